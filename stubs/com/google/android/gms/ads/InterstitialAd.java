/* Stand-in for the Google Mobile Ads SDK (AdMob; not rebuilt here): only what this app calls, showing no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A load is ready at once; a show logs "show" and is closed at once, as if the viewer closed it. */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ready at once, with onAdLoaded called synchronously, whereas the SDK loads over the network
     * and calls back later.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.i("InterstitialAd", "show");
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
