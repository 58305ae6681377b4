package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/** Stand-in for StartApp's display listener (ad services are not rebuilt here). */
public interface AdDisplayListener {
    void adHidden(Ad ad);
}
