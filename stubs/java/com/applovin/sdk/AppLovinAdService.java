package com.applovin.sdk;

import standin.AdServer;

/** Stand-in for the AppLovin SDK's ad service: a zone's ad is asked of the stand-in ad server. */
public class AppLovinAdService {

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        AdServer.load("applovin", zoneId, () -> listener.adReceived(new AppLovinAd(zoneId)),
                () -> listener.failedToReceiveAd(204));
    }
}
