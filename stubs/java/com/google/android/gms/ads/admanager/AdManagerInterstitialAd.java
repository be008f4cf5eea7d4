package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import standin.AdServer;

/** Stand-in for the Google Mobile Ads SDK's Ad Manager interstitial; it shows as InterstitialAd does. */
public class AdManagerInterstitialAd extends InterstitialAd {

    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The context and request are ignored, unlike the library; only the ad unit goes to
     * AdServer.load.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        AdServer.load("google", adUnitId, () -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)),
                () -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }
}
