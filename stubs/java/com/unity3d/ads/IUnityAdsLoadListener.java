package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's load listener. */
public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId);
}
