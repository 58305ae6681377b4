package com.applovin.sdk;

import java.util.List;

/** Stand-in for AppLovin's settings (ad services are not rebuilt here); nothing reads them. */
public class AppLovinSdkSettings {
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }

    public void setVerboseLogging(boolean verbose) {
    }
}
