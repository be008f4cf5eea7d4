package com.facebook.ads;

import android.content.Context;

import standin.AdServer;
import standin.StandInAdView;

/**
 * Stand-in for the Meta Audience Network SDK's banner view: a load asks the stand-in ad server and tells the listener of its load
 * config the answer.
 */
public class AdView extends StandInAdView implements Ad {

    /**
     * The size is ignored, unlike the SDK, where it sets the banner's height.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, placementId);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd() {
        loadAd(new AdViewLoadConfig());
    }

    public void loadAd(AdViewLoadConfig config) {
        AdServer.load("facebook", adUnitId, () -> {
            if (config.listener != null) config.listener.onAdLoaded(this);
        }, () -> {
            if (config.listener != null) config.listener.onError(this, new AdError("No fill"));
        });
    }

    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
