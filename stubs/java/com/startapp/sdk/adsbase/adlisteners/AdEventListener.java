package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.StartAppAd;

/** Stand-in for the Start.io (StartApp) SDK's interstitial load listener. */
public interface AdEventListener {

    void onReceiveAd(StartAppAd ad);

    void onFailedToReceiveAd(StartAppAd ad);
}
