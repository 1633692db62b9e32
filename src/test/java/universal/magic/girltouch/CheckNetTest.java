/*
 * Checks ut_Utilsgirl.CheckNet against a Robolectric ConnectivityManager whose per-type and active
 * network infos the test sets in turn. A connected active Wi-Fi network gives true, and so does a
 * connected active mobile one. A connected active Ethernet network, with Wi-Fi and mobile both
 * disconnected, gives false, and so does no active network at all. The steps build on each other
 * in one test, so each swap first marks the previous type disconnected.
 */
package universal.magic.girltouch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CheckNetTest {

    /**
     * Builds an available NetworkInfo with subtype 0 whose detailed and coarse states agree: both
     * CONNECTED or both DISCONNECTED.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void trueOnlyForAConnectedWifiOrMobileNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Mobile starts disconnected, so the first true can come only from Wi-Fi.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));

        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, true);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        cm.setActiveNetworkInfo(wifi);
        assertTrue(ut_Utilsgirl.CheckNet(context));

        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, true);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        cm.setActiveNetworkInfo(mobile);
        assertTrue(ut_Utilsgirl.CheckNet(context));

        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        // The active network is connected here, yet false is expected, so a connected network of
        // another type is not enough.
        cm.setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
        assertFalse(ut_Utilsgirl.CheckNet(context));

        cm.setActiveNetworkInfo(null);
        assertFalse(ut_Utilsgirl.CheckNet(context));
    }
}
