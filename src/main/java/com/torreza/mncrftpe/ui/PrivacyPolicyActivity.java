/*
 * Shows the privacy policy PDF from the app's assets with a banner ad underneath, choosing the
 * banner loader by AdConfig.adNetwork as the main menu does but loading no interstitial. Back
 * leads to HomeActivity.
 */
package com.torreza.mncrftpe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ads.banner.AdBannerLoader;

import com.github.barteksc.pdfviewer.PDFView;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import pdf.AssetPdfSource;

public class PrivacyPolicyActivity extends Activity {

    public RelativeLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

        PDFView pdfView = findViewById(R.id.pdfView);
        // Configurator is an inner class of PDFView, so it is created through the pdfView
        // instance; the source reads privacypolicy.pdf from assets and the second argument is
        // passed as null.
        PDFView.Configurator pdfLoader = pdfView.new Configurator(new AssetPdfSource("privacypolicy.pdf"), null);
        pdfLoader.b = true;
        // Settings on pdfLoader, such as b above, are made before load() starts the document.
        pdfLoader.load();

        adsLayout = findViewById(R.id.layAds);

        // Load banner based on ad network
        switch (AdConfig.adNetwork) {
            // Same label matching as the main menu: an unknown label loads no banner and a null
            // one throws NullPointerException.
            case "GOOGLE-ADS":
                AdBannerLoader.loadAdManagerBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);
                break;

            case "FAN":
                AdBannerLoader.loadFacebookBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId,  AdConfig.mrecId);
                break;

            case "IRON":
                AdBannerLoader.loadIronSourceBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);
                break;

            case "ADMOB":
                AdBannerLoader.loadAdMobBannerWithFallback(
                        this,
                        adsLayout,
                        AdConfig.appId,
                        AdConfig.bannerId,
                        AdConfig.mrecId,
                        AdConfig.admobBannerId,
                        AdConfig.admobInterstitialId,
                        AdConfig.admobNativeId,
                        AdConfig.admobRewardedId,
                        AdConfig.admobAppOpenId
                );
                break;

            case "UNITY":
                AdBannerLoader.loadUnityBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);
                break;

            case "APPLOVIN-D":
                AdBannerLoader.loadAppLovinMrec(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);
                break;

            case "APPLOVIN-M":
                AdBannerLoader.loadMaxBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);
                break;

            case "STARTAPP":
                // STARTAPP passes only the app id and mrecId, leaving bannerId unused.
                AdBannerLoader.loadStartAppMrec(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.mrecId);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen and explicitly starts HomeActivity, so where it lands does not
        // depend on which screen lies below.
        super.onBackPressed();
        startActivity(new Intent(PrivacyPolicyActivity.this, HomeActivity.class));
        finish();
    }
}
