package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's entry point (ad services are not rebuilt here): it only starts. */
public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
