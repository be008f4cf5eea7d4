package com.facebook.ads;

import android.content.Context;

import standin.AdServer;

/**
 * Stand-in for the Meta Audience Network SDK's interstitial: loaded from the stand-in ad server, whose answer goes to the listener of
 * its load config; show() marks it shown there.
 */
public class InterstitialAd implements Ad {

    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        AdServer.load("facebook", placementId, () -> config.listener.onAdLoaded(this),
                () -> config.listener.onError(this, new AdError("No fill")));
    }

    /**
     * Displays nothing, unlike the SDK's full-screen ad; it only passes the placement to
     * AdServer.show.
     */
    public void show() {
        AdServer.show("facebook", placementId);
    }

    public static class InterstitialLoadAdConfig {
        private AdListener listener;

        public InterstitialLoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
