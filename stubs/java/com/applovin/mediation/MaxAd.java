package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's MAX ad, as handed to a listener. */
public class MaxAd {

    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
