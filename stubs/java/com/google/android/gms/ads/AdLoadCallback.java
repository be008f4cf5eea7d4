package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's callback of a full-screen ad's load. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
