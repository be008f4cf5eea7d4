package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.BannerListener;

import standin.StandInAdView;

/** Stand-in for the ironSource SDK's banner view, made and loaded through IronSource. */
public class IronSourceBannerLayout extends StandInAdView {

    BannerListener listener;

    IronSourceBannerLayout(Activity activity) {
        super(activity, null);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
