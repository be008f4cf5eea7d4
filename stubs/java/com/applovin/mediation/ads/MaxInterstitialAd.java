package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.AdServer;

/** Stand-in for the AppLovin SDK's MAX interstitial: loaded from the stand-in ad server; showAd marks it shown there. */
public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load("max", adUnitId, () -> listener.onAdLoaded(new MaxAd(adUnitId)),
                () -> listener.onAdLoadFailed(adUnitId, new MaxError("No fill")));
    }

    /**
     * Shows nothing, unlike the SDK; it only passes the ad unit to AdServer.show.
     */
    public void showAd() {
        AdServer.show("max", adUnitId);
    }
}
