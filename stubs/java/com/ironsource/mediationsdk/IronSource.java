package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import standin.AdServer;

/**
 * Stand-in for the ironSource SDK's entry point: banners and interstitials are asked of the stand-in ad server, whose
 * answer goes to their listeners.
 */
public class IronSource {

    /** The stand-in has no SDK to start with the app key. */
    public static void init(Activity activity, String appKey) {
    }

    /**
     * The size is ignored, unlike the SDK, which lays the banner out at it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.adUnitId = placementName;
        AdServer.load("ironsource", placementName, () -> {
            if (banner.listener != null) banner.listener.onBannerAdLoaded();
        }, () -> {
            if (banner.listener != null) banner.listener.onBannerAdLoadFailed(new IronSourceError("No fill"));
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void loadInterstitial(String placementName, InterstitialListener listener) {
        AdServer.load("ironsource", placementName, listener::onInterstitialAdReady,
                () -> listener.onInterstitialAdLoadFailed(new IronSourceError("No fill")));
    }

    /**
     * Displays nothing, unlike the SDK; it only passes the placement to AdServer.show.
     */
    public static void showInterstitial(String placementName) {
        AdServer.show("ironsource", placementName);
    }
}
