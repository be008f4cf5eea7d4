package com.startapp.sdk.ads.banner;

import android.app.Activity;

import standin.AdServer;
import standin.StandInAdView;

/**
 * Stand-in for the Start.io (StartApp) SDK's MREC view: as it is made it asks the stand-in ad server for its ad and tells the
 * listener, if it has one, the answer.
 */
public class Mrec extends StandInAdView {

    public Mrec(Activity activity) {
        this(activity, null);
    }

    public Mrec(Activity activity, BannerListener listener) {
        super(activity, null);
        AdServer.load("startapp", null, () -> {
            if (listener != null) listener.onReceiveAd(this);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this);
        });
    }
}
