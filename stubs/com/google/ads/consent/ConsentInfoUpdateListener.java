package com.google.ads.consent;

/** Stand-in for the consent library's update listener (consent services are not rebuilt here). */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
