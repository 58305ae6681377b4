package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's entry point (ad services are not rebuilt here): it only starts. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
