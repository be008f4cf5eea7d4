package com.google.android.gms.ads;

import android.content.Context;

import standin.AdServer;
import standin.StandInAdView;

/** Stand-in for the Google Mobile Ads SDK's banner view: a load asks the stand-in ad server and tells the listener its answer. */
public class AdView extends StandInAdView {

    public AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context, null);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored, so its keywords and extras never change the answer, unlike the
     * library.
     */
    public void loadAd(AdRequest request) {
        AdServer.load("google", adUnitId, () -> {
            if (listener != null) listener.onAdLoaded();
        }, () -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }
}
