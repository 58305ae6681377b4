package com.google.ads.consent;

/** Stand-in for the consent library's debug geography (consent services are not rebuilt here). */
public enum DebugGeography { DEBUG_GEOGRAPHY_DISABLED, DEBUG_GEOGRAPHY_EEA, DEBUG_GEOGRAPHY_NOT_EEA }
