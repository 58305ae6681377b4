/*
 * Asks the Google consent SDK for the consent status tied to Constants.admobPublisherId. Only when
 * that status is UNKNOWN does it load and show a form offering personalized and non-personalized
 * ads. The choice made in the form is then forwarded to the StartApp and AppLovin SDKs. initialise
 * starts the whole flow, and the form is shown from its own load callback, so nothing appears
 * until loading finishes.
 */
package com.brivetec.home.company_03;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.brivetec.home.company_03.constants.Constants;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class GdprHelper {

    private static final String MARKET_URL_PAID_VERSION = "#";
    private final Activity context;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    public GdprHelper(final Activity context) {
        this.context = context;
    }

    public void initialise() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);

        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{Constants.admobPublisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.e("onConsentInfoUpdated: ", "asdasdasdadadd");
                // Only an UNKNOWN status opens the form; any decision the SDK already holds is
                // left as it is.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e("onFailedToUpdateConsentInfo", "asdasdasdadadd");
            }
        });
    }

    /**
     * Clears the consent state that the consent SDK has stored for this app.
     */
    public void resetConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.reset();
    }

    private void displayConsentForm() {
        // consentForm must be assigned before load() runs, because onConsentFormLoaded calls
        // show() on this field.
        consentForm = new ConsentForm.Builder(context, getPrivacyUrl()).withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                consentForm.show();
            }

            @Override
            public void onConsentFormOpened() {
            }

            @Override
            public void onConsentFormClosed(
                    ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Personalized consent passes true to both ad SDKs and non-personalized consent
                // passes false. The current time is sent to StartApp as the consent timestamp.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), true);
                    AppLovinPrivacySettings.setHasUserConsent(true, context);
                } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), false);
                    AppLovinPrivacySettings.setHasUserConsent(false, context);
                } else if (userPrefersAdFree) {
                    redirectToPaidVersion();
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                Log.e("onConsentFormError: ", errorDescription);
            }
        })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    private URL getPrivacyUrl() {
        // Returns null when Constants.gdprUrl cannot be parsed; the stack trace is printed and the
        // null is handed to the form builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Constants.gdprUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void redirectToPaidVersion() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PAID_VERSION));
        context.startActivity(intent);
    }
}
