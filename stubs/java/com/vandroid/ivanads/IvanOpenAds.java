package com.vandroid.ivanads;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the ivanads library's app-open ad holder. Set up as the app's Application, as the
 * library is, it keeps the app's context from the start; loadCallback keeps the ad it is handed.
 */
public class IvanOpenAds extends Application {

    public static String adUnitId;
    public static Context context;
    public static AppOpenAd appOpenAd;

    public static AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
