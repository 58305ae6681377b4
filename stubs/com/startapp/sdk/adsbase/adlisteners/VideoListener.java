package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for StartApp's rewarded video listener (ad services are not rebuilt here). */
public interface VideoListener {
    void onVideoCompleted();
}
