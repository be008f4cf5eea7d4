package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import standin.AdServer;
import standin.StandInAdView;

/** Stand-in for the AppLovin SDK's MAX banner view: loadAd asks the stand-in ad server and tells the listener its answer. */
public class MaxAdView extends StandInAdView {

    private MaxAdViewAdListener listener;

    /**
     * The format is ignored, unlike the SDK, where it sets the kind and size of the ad.
     */
    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context, adUnitId);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in never refreshes, so there is nothing to stop. */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        AdServer.load("max", adUnitId, () -> {
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId));
        }, () -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
        });
    }
}
