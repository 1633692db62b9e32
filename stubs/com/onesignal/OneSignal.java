/* Stand-in for the OneSignal push SDK (not rebuilt here): start-up calls only, no push. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Starts nothing here, whereas the SDK's init registers the device for push.
         */
        public void init() {
        }
    }
}
