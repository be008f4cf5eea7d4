package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import standin.AdServer;

/** Stand-in for the Unity Ads SDK's entry point: a placement is loaded from the stand-in ad server; show marks it shown. */
public class UnityAds {

    /** The stand-in has no SDK to start with the game id. */
    public static void initialize(Context context, String gameId) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdServer.load("unity", placementId, () -> listener.onUnityAdsAdLoaded(placementId),
                () -> listener.onUnityAdsFailedToLoad(placementId));
    }

    /**
     * Displays nothing and ignores the activity, unlike the SDK; it only reports the placement.
     */
    public static void show(Activity activity, String placementId) {
        AdServer.show("unity", placementId);
    }
}
