package com.google.ads.consent;

/** Stand-in for the consent library's status (consent services are not rebuilt here). */
public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
