package com.dralelio.new_adspage;

import android.net.Uri;

public class API {

    /**
     * PACKAGE_NAME and CLASS_NAME name this app's own package and its ut_Unlock_Activitygirl
     * class, so both must change with any package or class rename.
     */
    public static String PACKAGE_NAME =  "universal.magic.girltouch" ;
    public static String CLASS_NAME=  "universal.magic.girltouch.ut_Unlock_Activitygirl";
    public static boolean ADCONST = true;

    /**
     * These placement ids repeat the ones in Universal_Const, but the activities here read
     * Universal_Const, so editing only these leaves them unchanged.
     */
    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

    /**
     * Parsed once when the class loads.
     */
    public static Uri PRIVACY_POLICY = Uri.parse("http://privacy-policy.example/privacy-policy.html");
    ////////////////////////////////////////////////////////////////////////////////////////////


    public static String IP = "203.0.113.10";

    // for categories
    public static String APICAT = "http://ads-host.example/localads/web/api/show_categories.php";

    // for subcategories
    public static String APISUBCAT = "http://ads-host.example/localads/web/api/show_sub_categories.php";

    // for hot fet
    public static String APIHOTFET = "http://ads-host.example/localads/web/api/hot_fet.php";

    // for baner ad
    public static String APIHBANNER = "http://ads-host.example/localads/web/api/bannerad.php";

    ///// ALl CAT WISE APP  LIST API
    public static String APICATWISEAPP = "http://ads-host.example/localads/web/api/show_application.php";


    ////// ALL TOP APP LIST API
    public static String APITOPAPPS = "http://ads-host.example/localads/web/api/show_topapps.php";

    ////// ALL More Hot App LIST API
    public static String APIMOREHOT = "http://ads-host.example/localads/web/api/morehotapps.php";

    ////// ADD MORE E-PICKS LIST API
    public static String APIMOREEPICKS = "http://ads-host.example/localads/web/api/moreepicks.php";

    // ALL ADS

    public static String APIALLADS = "http://ads-host.example/prank_adservice/getallads.php";

    //category path
    public static String APICATPATH = "http://ads-host.example/localads/web/";

    // for Download Count

    public static String APIDOWNLOADCOUNT = "http://ads-host.example/prank_adservice/updatedownloadcount.php";

}
