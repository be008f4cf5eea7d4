package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import standin.AdServer;

/** Stand-in for the Google Mobile Ads SDK's interstitial: loaded from the stand-in ad server; show() marks it shown there. */
public class InterstitialAd {

    public final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        AdServer.load("google", adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)),
                () -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    /**
     * Displays nothing, unlike the library; it only passes the ad unit to AdServer.show.
     */
    public void show(Activity activity) {
        AdServer.show("google", adUnitId);
    }
}
