/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): only what this app calls, loading and showing no ads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Takes a 320x50 banner's place and shows nothing. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }

    /**
     * Requests nothing here, whereas the SDK's loadAd fetches a banner over the network.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
