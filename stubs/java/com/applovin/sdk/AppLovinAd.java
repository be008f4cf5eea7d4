package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad, as handed to a load listener. */
public class AppLovinAd {

    public final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
