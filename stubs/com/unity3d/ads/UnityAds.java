package com.unity3d.ads;

import android.app.Activity;

/** Stand-in for the Unity Ads SDK (ad services are not rebuilt here): it only starts, and no ad fills. */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, INVALID_ARGUMENT, SHOW_ERROR }

    public static void initialize(Activity activity, String gameId, boolean testMode, boolean perPlacementLoad) {
    }
}
