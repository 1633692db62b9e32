/* Stand-in for the Google Mobile Ads SDK (AdMob; not rebuilt here): only what this app calls, showing no ads. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The id is ignored here, whereas the SDK's builder keeps it to mark test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
