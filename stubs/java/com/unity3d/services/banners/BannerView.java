package com.unity3d.services.banners;

import android.app.Activity;

import standin.AdServer;
import standin.StandInAdView;

/** Stand-in for the Unity Ads SDK's banner view: load() asks the stand-in ad server and tells the listener its answer. */
public class BannerView extends StandInAdView {

    private IListener listener;

    /**
     * The size is ignored, unlike the SDK, which lays the banner out at it.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity, placementId);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdServer.load("unity", adUnitId, () -> {
            if (listener != null) listener.onBannerLoaded(this);
        }, () -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
