/*
 * Reports whether the device has a connected or connecting network, counting only Wi-Fi or mobile
 * data as a usable link.
 */
package universal.magic.girltouch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ut_Utilsgirl {

    public static Boolean CheckNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, for example in airplane mode, the method returns false before
        // checking each type.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // If some other network type is active while Wi-Fi and mobile are both down, the
            // result is still false.
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }
}
