package com.startapp.sdk.adsbase;

/** Stand-in for a StartApp ad (ad services are not rebuilt here): no ad ever fills, so none is ready. */
public class Ad {
    public boolean isReady() {
        return false;
    }
}
