package com.brivetec.home.company_03.constants;

/**
 * Ad settings and placeholder ids; replace the ids with the app's own before a release.
 */
public class Constants {
    /** 2 unlocks a rewarded entry on the next onResume; any other value unlocks it at once. */
    public static int rewardType = 1;
    /** Every this many opens of an unlocked entry goes through an interstitial. */
    public static int numberOfClickForAds = 3;
    /** 2 gives StartApp the back press before the app exits. */
    public static int exitAds = 2;
    public static boolean splashAds = true;
    public static String admobPublisherId = "pub-0000000000000000";
    public static String gdprUrl = "https://example.com/privacy-policy";
    public static String startAppDevid = "100000000";
    public static String startAppId = "200000000";
    public static String unityId = "3000000";
}
