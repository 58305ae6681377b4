package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp's settings (ad services are not rebuilt here); it keeps the consent it is given. */
public class StartAppSDK {
    private static Boolean consent;

    public static void enableReturnAds(boolean enable) {
    }

    public static void setTestAdsEnabled(boolean enable) {
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
        consent = enabled;
    }
}
