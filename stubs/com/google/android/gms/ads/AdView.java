/* Stand-in for the Google Mobile Ads SDK (AdMob; not rebuilt here): only what this app calls, showing no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a 320x50 banner's place and shows nothing. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }

    /**
     * Requests nothing here, whereas the SDK loads a banner and shows it.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
