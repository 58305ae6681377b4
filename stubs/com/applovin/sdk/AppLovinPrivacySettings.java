package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's privacy settings (ad services are not rebuilt here); it keeps the consent it is given. */
public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }
}
