package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

import standin.AdServer;

/** Stand-in for the AppLovin SDK's interstitial dialog: showAndRender marks the ad shown on the stand-in ad server. */
public class AppLovinInterstitialAdDialog {

    /**
     * Renders nothing, unlike the SDK; it only passes the zone to AdServer.show.
     */
    public void showAndRender(AppLovinAd ad) {
        AdServer.show("applovin", ad.zoneId);
    }
}
