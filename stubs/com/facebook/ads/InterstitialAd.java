/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): only what this app calls, loading and showing no ads. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * The listener is dropped, so none of its callbacks ever run, unlike the SDK.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void destroy() {
    }
}
