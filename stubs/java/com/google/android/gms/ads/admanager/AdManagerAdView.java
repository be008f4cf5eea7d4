package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in for the Google Mobile Ads SDK's Ad Manager banner view; it loads as AdView does. */
public class AdManagerAdView extends AdView {

    public AdManagerAdView(Context context) {
        super(context);
    }
}
