/* Stand-in for the Google Mobile Ads SDK (AdMob; not rebuilt here): only what this app calls, showing no ads. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
