package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's MAX load listener. */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
