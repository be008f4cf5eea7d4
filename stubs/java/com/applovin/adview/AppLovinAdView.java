package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

import standin.AdServer;
import standin.StandInAdView;

/** Stand-in for the AppLovin SDK's banner view: loadNextAd asks the stand-in ad server and tells the listener its answer. */
public class AppLovinAdView extends StandInAdView {

    private AppLovinAdLoadListener listener;

    /**
     * The size is ignored, unlike the SDK, which lays the view out at it.
     */
    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context, zoneId);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        AdServer.load("applovin", adUnitId, () -> {
            if (listener != null) listener.adReceived(new AppLovinAd(adUnitId));
        }, () -> {
            if (listener != null) listener.failedToReceiveAd(204);
        });
    }
}
