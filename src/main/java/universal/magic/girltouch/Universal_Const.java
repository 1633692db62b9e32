/*
 * Shared ad settings: placement IDs for interstitial, native and banner ads, plus one switch that
 * the activities check before they load any ad.
 */
package universal.magic.girltouch;

public class Universal_Const {
    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static boolean isActive_adMob = true; // Make it false to disable admob ads
}
