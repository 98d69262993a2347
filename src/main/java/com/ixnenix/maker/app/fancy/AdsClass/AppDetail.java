package com.ixnenix.maker.app.fancy.AdsClass;

/**
 * The app's settings. Each check_* names the ad network of one place: "admob", "fb", "startup" or
 * "off". The ids are placeholders for the ad units and placements of this app.
 */
public class AppDetail {

    public static String check_ad_native = "admob";
    public static String check_ad_native_banner = "admob";
    public static String check_start_inter = "admob";
    public static String check_tap_start_inter = "admob";
    public static String check_home_inter = "admob";

    public static String ad_native = "ca-app-pub-0000000000000000/1000000000";
    public static String ad_inter = "ca-app-pub-0000000000000000/2000000000";
    public static String fb_native = "000000000000000_100000000000000";
    public static String fb_native_banner = "000000000000000_200000000000000";
    public static String fb_inter = "000000000000000_300000000000000";

    /** Base address of the ads backend; StartActivity builds getallads.php and downloadcount.php from it. */
    public static String ads_backend = "https://ads-backend.example/appmanage/";
}
