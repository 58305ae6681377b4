package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK's entry point (ad services are not rebuilt here): it only starts. */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
