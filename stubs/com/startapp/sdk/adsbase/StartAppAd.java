package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Stand-in for StartApp's ad object (ad services are not rebuilt here). Nothing is fetched: no
 * interstitial or video is ever ready, so showAd shows nothing, and a video completes only when a
 * test invokes the VideoListener that the app registered.
 */
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String devId, String appId) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
    }

    public boolean showAd(AdDisplayListener listener) {
        return isReady();
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void onBackPressed() {
    }
}
