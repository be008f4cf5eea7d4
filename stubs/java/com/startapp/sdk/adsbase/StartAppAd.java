package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import standin.AdServer;

/** Stand-in for the Start.io (StartApp) SDK's interstitial: loaded from the stand-in ad server; showAd marks it shown there. */
public class StartAppAd {

    private String adTag;

    public StartAppAd(Context context) {
    }

    public void loadAd(String adTag, AdEventListener listener) {
        this.adTag = adTag;
        AdServer.load("startapp", adTag, () -> listener.onReceiveAd(this),
                () -> listener.onFailedToReceiveAd(this));
    }

    /**
     * Displays nothing, unlike the SDK; it only reports the last load's tag.
     */
    public void showAd() {
        AdServer.show("startapp", adTag);
    }
}
