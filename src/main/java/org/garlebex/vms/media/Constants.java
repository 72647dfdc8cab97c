package org.garlebex.vms.media;

/**
 * Holds app-wide settings as mutable public static fields: the display title and description, the
 * fully qualified name of the main activity, a fetch timeout, ad position identifiers and a
 * banner-loop flag that is false by default.
 */
public class Constants {

    /**
     * APP基本信息
     */
    public static String APP_TITLE = "火柴人探险";
    public static String APP_DESC = "火柴人探险";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    /**
     * In milliseconds: 5 seconds.
     */
    public static int FETCH_TIMEOUT = 5 * 1000;

    public static String APP_ID = "YOUR_APP_ID";
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static boolean IS_BANNER_LOOP = false;
}
