/*
 * Runs the main menu screen: on creation it loads a banner into the layAds container and preloads
 * an interstitial for the network named by AdConfig.adNetwork, then wires the menu cards to open
 * list screens, share text or the store page. The avatar, addons and map cards start their list
 * screen and then call showInterstitialAd, which dispatches on the same network string, so the
 * load in onCreate and the show on click pair up through AdConfig. If adNetwork matches none of
 * the case labels, neither switch does anything and the screen runs with no ads.
 */
package com.torreza.mncrftpe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.banner.AdBannerLoader;
import app.ads.banner.InterstitialAds;

import com.torreza.mncrftpe.R;

import config.AdConfig;

public class MainActivity extends AppCompatActivity {

    /**
     * Container the banner loaders place their view into; it is looked up before the switch so
     * every banner call receives it.
     */
    public RelativeLayout adsLayout;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById returns null if the layout lacks layAds, and that null would be passed
        // straight to the banner loader.
        adsLayout = findViewById(R.id.layAds);

        // Load banner and interstitial based on ad network
        switch (AdConfig.adNetwork) {
            // Matching is by String.equals on the exact label, so case and hyphens must agree with
            // AdConfig.adNetwork; a null value throws NullPointerException here, as any switch on
            // a null String does.
            case "GOOGLE-ADS":
                AdBannerLoader.loadAdManagerBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);

                InterstitialAds.loadAdManagerInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialId, AdConfig.interstitialAltId);
                break;

            case "FAN":
                AdBannerLoader.loadFacebookBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId,  AdConfig.mrecId);

                InterstitialAds.loadFacebookInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialId, AdConfig.interstitialAltId);
                break;

            case "IRON":
                AdBannerLoader.loadIronSourceBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);

                InterstitialAds.loadIronSourceInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialId, AdConfig.interstitialAltId);
                break;

            case "ADMOB":
                // The ADMOB branch passes the shared ids together with the five admob-prefixed
                // ids, the only branch here that hands over a separate unit id for every format.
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

                InterstitialAds.loadAdMobInterstitial(
                        this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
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

                // The UNITY branch preloads with only the app id and interstitialAltId, while
                // showInterstitialAd passes interstitialId as well; the STARTAPP branch below does
                // the same and loads its MREC without bannerId.
                InterstitialAds.loadUnityInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialAltId);
                break;

            case "APPLOVIN-D":
                AdBannerLoader.loadAppLovinMrec(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);

                InterstitialAds.loadAppLovinInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialId, AdConfig.interstitialAltId);
                break;

            case "APPLOVIN-M":
                AdBannerLoader.loadMaxBanner(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.bannerId, AdConfig.mrecId);

                InterstitialAds.loadMaxInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialId, AdConfig.interstitialAltId);
                break;

            case "STARTAPP":
                AdBannerLoader.loadStartAppMrec(
                        this, adsLayout,
                        AdConfig.appId, AdConfig.mrecId);

                InterstitialAds.loadStartAppInterstitial(
                        this,
                        AdConfig.appId, AdConfig.interstitialAltId);
                break;
        }

        // Buttons
        CardView cd_more = findViewById(R.id.cd_more);
        // The more card opens ListMoreActivity without an interstitial, unlike the three content
        // cards below.
        cd_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(getBaseContext(), ListMoreActivity.class);
                startActivity(t);
            }
        });

        CardView cd_avatar = findViewById(R.id.cd_skin);
        cd_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(getBaseContext(), ListAvatarActivity.class);
                startActivity(t);
                // Called after startActivity, so the list screen launch is already requested when
                // the interstitial show is attempted from this activity.
                showInterstitialAd();
            }
        });

        CardView cd_adds = findViewById(R.id.cd_adds);
        cd_adds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(getBaseContext(), ListAddonsActivity.class);
                startActivity(t);
                showInterstitialAd();
            }
        });

        CardView cd_map = findViewById(R.id.cd_map);
        cd_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t = new Intent(getBaseContext(), ListMapActivity.class);
                startActivity(t);
                showInterstitialAd();
            }
        });

        // These three cards are set visible in code, whatever visibility the layout declares for
        // them.
        cd_avatar.setVisibility(View.VISIBLE);
        cd_adds.setVisibility(View.VISIBLE);
        cd_map.setVisibility(View.VISIBLE);

        CardView cd_share = findViewById(R.id.cd_share);
        cd_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the shareit string resource followed by the app's store
                // listing address, sent as plain text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.torreza.mncrftpe");
                sendIntent.setType("text/plain");
                // No chooser is wrapped around the intent, so the system's own resolution for
                // ACTION_SEND applies.
                startActivity(sendIntent);
            }
        });

        CardView cd_rate = findViewById(R.id.cd_rate);
        cd_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the app's store page with ACTION_VIEW and then finishes this screen, so
                // this menu is no longer on the back stack when the user leaves the store page.
                Intent iRate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torreza.mncrftpe"));
                startActivity(iRate);
                finish();
            }
        });
    }

    /**
     * Shows an interstitial through the same network branch used for the preload in onCreate; an
     * unmatched label shows nothing.
     */
    public void showInterstitialAd() {
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                InterstitialAds.showAdManagerInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            case "FAN":
                InterstitialAds.showFacebookInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            case "IRON":
                InterstitialAds.showIronSourceInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            // ADMOB again adds the five admob-prefixed ids after the shared arguments, matching
            // its preload call.
            case "ADMOB":
                InterstitialAds.showAdMobInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0,
                        AdConfig.admobBannerId,
                        AdConfig.admobInterstitialId,
                        AdConfig.admobNativeId,
                        AdConfig.admobRewardedId,
                        AdConfig.admobAppOpenId);
                break;
            case "UNITY":
                InterstitialAds.showUnityInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            case "APPLOVIN-D":
                InterstitialAds.showAppLovinInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            case "APPLOVIN-M":
                InterstitialAds.showMaxInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
            case "STARTAPP":
                InterstitialAds.showStartAppInterstitial(this,
                        AdConfig.appId,
                        AdConfig.interstitialId,
                        AdConfig.interstitialAltId,
                        0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity under default handling, and HomeActivity is
        // then started explicitly, so back lands on the home screen rather than on whatever screen
        // was below this one.
        super.onBackPressed();
        startActivity(new Intent(MainActivity.this, HomeActivity.class));
        finish();
    }
}
