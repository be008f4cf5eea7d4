/*
 * Builds a medium-rectangle ad slot inside a caller's RelativeLayout from one primary ad network,
 * with a backup network named by a string. Each public loader creates the primary view, stores it
 * in the matching static field, adds it to the container and starts a load, and its listener then
 * switches on the network string. On failure the listener builds a backup view for that network
 * from fallbackUnitId and loads it into the same container; on success it destroys whatever view
 * that network's static field holds. All loaders share the eight static view fields, so calls made
 * one after another see each other's views.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ApplovinAdapter;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vandroid.ivanads.AppLovinCustomEventBanner;

import settings.NativeBannerSettings;

/**
 * Has no instance state: every member is static, and the static view fields form one shared
 * registry of the most recently created view per network. Every loader's success callback reads
 * that registry, and every loader and backup branch writes to it.
 */
public class AdBannerLoader {

    /**
     * Last AdMob view created, either by the AdMob loader or by an "ADMOB" backup branch in
     * another loader's failure callback. Other loaders' success callbacks destroy it when their
     * network string is "ADMOB". Each new creation overwrites the reference, so only the newest
     * AdMob view can be reached through this field.
     */
    public static AdView adMobBanner;
    /**
     * Last Ad Manager view, set by loadAdManagerBanner or by a "GOOGLE-ADS" backup branch; the
     * "GOOGLE-ADS" string selects it in the success switches.
     */
    public static AdManagerAdView adManagerBanner;
    /**
     * Last AppLovin view built directly from a zone id, set by loadAppLovinMrec or by an
     * "APPLOVIN-D" backup branch; the "APPLOVIN-D" string selects it for destruction.
     */
    public static AppLovinAdView appLovinBanner;
    /**
     * Last ironSource banner layout. Every success switch that handles "IRON" releases it through
     * IronSource.destroyBanner rather than through a method on the view.
     */
    public static IronSourceBannerLayout ironSourceBanner;
    /**
     * Written with the full package name because the imported AdMob AdView already takes the
     * simple name AdView in this class.
     */
    public static com.facebook.ads.AdView facebookBanner;
    /**
     * Last StartApp Mrec. No success switch destroys it: each "STARTAPP" case there only breaks,
     * so a StartApp view stays as it is after another network loads.
     */
    public static Mrec startAppBanner;
    /**
     * Last Unity BannerView. This class always builds it with the 320 by 50 size, both as the
     * primary ad and as a backup.
     */
    public static BannerView unityBanner;
    /**
     * Last AppLovin MAX view. Every site that creates one calls stopAutoRefresh on it before
     * loading.
     */
    public static MaxAdView maxBanner;

    /**
     * Loads the AdMob banner, falling back to the given network if it fails.
     */
    public static void loadAdMobBannerWithFallback(Activity activity,
            final RelativeLayout container, final String network,
            String unit, String fallbackUnitId, String firstKeyword, String secondKeyword,
            String thirdKeyword, String fourthKeyword, String fifthKeyword) {
        // Extras for the AdMob mediation adapters. The AppLovin adapter gets the bundle from
        // AdRequestExtras.create(true), and the Facebook adapter gets a bundle with the
        // "native_banner" flag. Both bundles are attached to the request below through
        // addNetworkExtrasBundle, keyed by adapter class.
        Bundle applovinBundle = AdRequestExtras.create(true);
        // The shared flag is set just before it is read into the bundle, so "native_banner" is
        // always true here. The flag also stays true afterwards for any other code that reads
        // NativeBannerSettings.enabled.
        NativeBannerSettings.enabled = true;
        Bundle fbBundle = new Bundle();
        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
        // The request carries the five caller keywords in the order given. The AdMob backup
        // branches in the other loaders build the same adapter extras but add no keywords.
        AdRequest request = new AdRequest.Builder()
                .addKeyword(firstKeyword)
                .addKeyword(secondKeyword)
                .addKeyword(thirdKeyword)
                .addKeyword(fourthKeyword)
                .addKeyword(fifthKeyword)
                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                .build();

        // The view is added to the container before its size is set and its load starts. It stays
        // in the container whether the load succeeds or fails, because a backup view is added next
        // to it rather than in its place.
        adMobBanner = new AdView(activity);
        adMobBanner.setAdUnitId(unit);
        container.addView(adMobBanner);
        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adMobBanner.loadAd(request);
        // Load failure builds the backup view from fallbackUnitId, and load success tears down any
        // backup view already held in the shared fields. Only the network strings listed in the
        // switches have branches, so "ADMOB", "GOOGLE-ADS" and any unknown value fall to default
        // and do nothing.
        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Example: with network "FACEBOOK", a failed AdMob load creates a Facebook
                // rectangle for fallbackUnitId, adds it to the container and loads it. With
                // network "OTHER", nothing happens and the AdMob view is left with no ad.
                switch (network){
                    default: break;
                    case "APPLOVIN-M":
                        // This replaces the maxBanner reference, so an earlier MAX view can no
                        // longer be reached through the field. Auto refresh is stopped straight
                        // after construction, before the view is sized, added or loaded.
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        // dpToPx scales by screen density. At a density of 2.0 the view is 600 by
                        // 500 pixels, and at 3.0 it is 900 by 750.
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        // The size is fixed in pixels through these params. On addView the
                        // RelativeLayout converts them to its own params type but keeps the width
                        // and height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder()
                                .addKeyword(firstKeyword)
                                .addKeyword(secondKeyword)
                                .addKeyword(thirdKeyword)
                                .addKeyword(fourthKeyword)
                                .addKeyword(fifthKeyword);
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        // The AppLovin view takes the MREC size and zone id in its constructor. It
                        // is added to the container before loadNextAd, so it holds its place in
                        // the layout while the request runs.
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "STARTAPP":
                        // The StartApp Mrec is only constructed and added here, with no listener.
                        // It wraps its own content and is centered horizontally through a
                        // RelativeLayout rule.
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        // ironSource banners come from the static IronSource factory with the
                        // RECTANGLE size rather than from a constructor.
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Index 0 makes the banner the first child, so it is drawn before the
                        // views already in the container. Its width matches the parent and its
                        // height wraps the content.
                        container.addView(ironSourceBanner, 0, layoutParams);
                        // The placement name is passed only here, at load time; the banner was
                        // created without one.
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "FACEBOOK":
                        // The Facebook backup is created with its placement id and loaded with the
                        // plain loadAd, without a listener, so its outcome reaches no code in this
                        // class.
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                    case "UNITY":
                        // The Unity backup uses the same 320 by 50 size as every Unity view here
                        // and has no listener. It is added before load is called.
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        container.addView(unityBanner);
                        unityBanner.load();
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                // On success, the view for the backup network is destroyed if the shared field
                // holds one. Because the fields are static, that view may come from an earlier
                // call of any loader in this class, not only from this listener's failure branch.
                switch (network){
                    default: break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "APPLOVIN-D":
                        if (appLovinBanner != null) {
                            appLovinBanner.destroy();
                        }
                        break;
                    // StartApp has no destroy step, so a StartApp backup view is left untouched.
                    case "STARTAPP":
                        break;
                    case "IRON":
                        if (ironSourceBanner != null) {
                            IronSource.destroyBanner(ironSourceBanner);
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookBanner != null) {
                            facebookBanner.destroy();
                        }
                        break;
                    case "UNITY":
                        if (unityBanner != null) {
                            unityBanner.destroy();
                        }
                        break;
                }
            }

            // The remaining AdMob callbacks are empty; only load success and load failure drive
            // the backup logic.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Loads an AppLovin medium rectangle by zone id as the primary ad, using the same backup
     * scheme. Unlike the AdMob loader, it handles "ADMOB" and "GOOGLE-ADS" as backups but has no
     * "APPLOVIN-D" branch, so naming its own network as the backup does nothing.
     */
    public static void loadAppLovinMrec(
            Activity activity, final RelativeLayout container, final String network,
            String applovinDiscoveryZoneId, String fallbackUnitId)
    {

        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
        final Bundle zoneBundle = new Bundle();
        zoneBundle.putString("zone_id", applovinDiscoveryZoneId);
        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);

        // The zone id and the MREC size go into the constructor. The listener is attached before
        // the view is added and before loadNextAd, so the load started at the end of this method
        // reports to it.
        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, applovinDiscoveryZoneId, activity);
        appLovinBanner.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override public void adReceived(final AppLovinAd appLovinAd) {

                // adReceived only tears down the backup network's view held in the shared field;
                // the AppLovin view is already in the container by this point.
                switch (network){
                    default: break;
                    case "ADMOB":
                        if (adMobBanner != null) {
                            adMobBanner.destroy();
                        }
                        break;
                    case "GOOGLE-ADS":
                        if (adManagerBanner != null) {
                            adManagerBanner.destroy();
                        }
                        break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "STARTAPP":
                        break;
                    case "IRON":
                        if (ironSourceBanner != null) {
                            IronSource.destroyBanner(ironSourceBanner);
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookBanner != null) {
                            facebookBanner.destroy();
                        }
                        break;
                    case "UNITY":
                        if (unityBanner != null) {
                            unityBanner.destroy();
                        }
                        break;
                }
            }

            // Every failure takes the same path, chosen only from the network string, whatever
            // errorCode is.
            @Override public void failedToReceiveAd(final int errorCode) {
                switch (network){
                    default: break;
                    case "ADMOB":
                        // This AdMob backup carries the same adapter extras as the AdMob loader,
                        // but no keywords, and uses fallbackUnitId as its ad unit.
                        Bundle applovinBundle = AdRequestExtras.create(true);
                        NativeBannerSettings.enabled = true;
                        Bundle fbBundle = new Bundle();
                        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                        AdRequest request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                .build();
                        // This replaces the adMobBanner reference. An AdMob view created earlier
                        // stays wherever it already is in the container.
                        adMobBanner = new AdView(activity);
                        adMobBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adMobBanner);
                        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adMobBanner.loadAd(request);
                        break;
                    case "GOOGLE-ADS":
                        // The Ad Manager request comes from AdManagerRequestFactory.create(). The
                        // view gets fallbackUnitId and the MEDIUM_RECTANGLE size, and it is added
                        // to the container before loading.
                        AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                        adManagerBanner = new AdManagerAdView(activity);
                        adManagerBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adManagerBanner);
                        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adManagerBanner.loadAd(adManagerRequest);
                        break;
                    case "APPLOVIN-M":
                        // Same MAX construction as in the AdMob loader: auto refresh is stopped at
                        // once, and the view is sized in pixels from 300 by 250 dp.
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        // ironSource backup: created with the RECTANGLE size, inserted at child
                        // index 0, then loaded with fallbackUnitId as the placement name.
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        container.addView(ironSourceBanner, 0, layoutParams);
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "FACEBOOK":
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                    case "UNITY":
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        // In this branch the Unity view is loaded before it is added, the reverse
                        // of the AdMob loader's order. Either way it ends up in the container with
                        // no listener.
                        unityBanner.load();
                        container.addView(unityBanner);
                        break;
                }
            }
        });

        // Add the ad view to your view hierarchy.

        container.addView(appLovinBanner);
        // The load starts only after the listener is set and the view is in the container, so both
        // callbacks find the view attached.
        appLovinBanner.loadNextAd();
    }

    /**
     * Loads an AppLovin MAX medium rectangle as the primary ad. Its two load callbacks follow the
     * shared backup scheme, and neither switch has an "APPLOVIN-M" branch. The six display and
     * interaction callbacks are left empty.
     */
    public static void loadMaxBanner(
            Activity activity, final RelativeLayout container, final String network,
            String applovinMaxID, String fallbackUnitId)
    {
        // The view goes into the shared field first. From here on, another loader's success
        // callback with network "APPLOVIN-M" would destroy this view.
        maxBanner = new MaxAdView(applovinMaxID, MaxAdFormat.MREC, activity);
        maxBanner.stopAutoRefresh();
        MaxAdViewAdListener maxListener = new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                    // A MAX load success destroys the backup network's view from the shared
                    // fields, chosen only by the network string.
                    switch (network){
                        default: break;
                        case "ADMOB":
                            if (adMobBanner != null) {
                                adMobBanner.destroy();
                            }
                            break;
                        case "GOOGLE-ADS":
                            if (adManagerBanner != null) {
                                adManagerBanner.destroy();
                            }
                            break;
                        case "APPLOVIN-D":
                            if (appLovinBanner != null) {
                                appLovinBanner.destroy();
                            }
                            break;
                        case "STARTAPP":
                            break;
                        case "IRON":
                            if (ironSourceBanner != null) {
                                IronSource.destroyBanner(ironSourceBanner);
                            }
                            break;
                        case "FACEBOOK":
                            if (facebookBanner != null) {
                                facebookBanner.destroy();
                            }
                            break;
                        case "UNITY":
                            if (unityBanner != null) {
                                unityBanner.destroy();
                            }
                            break;
                    }

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The backup is chosen only from network, whatever unit id or error is reported.
                // The "APPLOVIN-D" branch builds an AppLovin zone view from fallbackUnitId, and
                // the other branches repeat the other loaders' branches.
                switch (network){
                    default: break;
                    case "ADMOB":
                        Bundle applovinBundle = AdRequestExtras.create(true);
                        NativeBannerSettings.enabled = true;
                        Bundle fbBundle = new Bundle();
                        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                        AdRequest request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                .build();
                        adMobBanner = new AdView(activity);
                        adMobBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adMobBanner);
                        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adMobBanner.loadAd(request);
                        break;
                    case "GOOGLE-ADS":
                        AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                        adManagerBanner = new AdManagerAdView(activity);
                        adManagerBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adManagerBanner);
                        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adManagerBanner.loadAd(adManagerRequest);
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        container.addView(ironSourceBanner, 0, layoutParams);
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "FACEBOOK":
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                    case "UNITY":
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        unityBanner.load();
                        container.addView(unityBanner);
                        break;
                }
            }

            // Display failure, click, expand, collapse, display and hide events are received but
            // do nothing.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }
        };
        // The listener is attached before the view is sized, added and loaded, so both outcomes of
        // the load reach it.
        maxBanner.setListener(maxListener);

        // Auto refresh is stopped a second time after the listener is set; both calls come before
        // loadAd.
        maxBanner.stopAutoRefresh();
        // Create and add ad view
        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
        // Same pixel size as the MAX backup branches, for example 600 by 500 pixels at density
        // 2.0.
        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
        container.addView(maxBanner);
        maxBanner.loadAd();

    }

    /**
     * Loads a Facebook Audience Network rectangle as the primary ad, with the shared backup scheme
     * driven by a listener passed in the load config. Neither switch has a "FACEBOOK" branch, so
     * naming this network as the backup does nothing.
     */
    public static void loadFacebookBanner(
            Activity activity, final RelativeLayout container, final String network,
            String facebookBannerID, String fallbackUnitId) {

        // The placement id and the RECTANGLE_HEIGHT_250 size are fixed at construction. The view
        // is added to the container before the listener exists and before loading.
        facebookBanner =
                new com.facebook.ads.AdView(activity, facebookBannerID, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

        // Add the ad view to your activity layout
        container.addView(facebookBanner);

        // Only onError and onAdLoaded carry logic; the click and impression callbacks are empty.
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
                switch (network){
                    // Any error leads to the backup named by network, chosen without looking at
                    // the error details. An unknown name leaves only the Facebook view in place.
                    default: break;
                    case "ADMOB":
                        Bundle applovinBundle = AdRequestExtras.create(true);
                        NativeBannerSettings.enabled = true;
                        Bundle fbBundle = new Bundle();
                        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                        AdRequest request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                .build();
                        adMobBanner = new AdView(activity);
                        adMobBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adMobBanner);
                        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adMobBanner.loadAd(request);
                        break;
                    case "GOOGLE-ADS":
                        AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                        adManagerBanner = new AdManagerAdView(activity);
                        adManagerBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adManagerBanner);
                        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adManagerBanner.loadAd(adManagerRequest);
                        break;
                    case "APPLOVIN-M":
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        container.addView(ironSourceBanner, 0, layoutParams);
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "UNITY":
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        container.addView(unityBanner);
                        unityBanner.load();
                        break;

                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                switch (network){
                    // On success, the backup network's view is destroyed if its shared field holds
                    // one; "STARTAPP" again has no step.
                    default: break;
                    case "ADMOB":
                        if (adMobBanner != null) {
                            adMobBanner.destroy();
                        }
                        break;
                    case "GOOGLE-ADS":
                        if (adManagerBanner != null) {
                            adManagerBanner.destroy();
                        }
                        break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "APPLOVIN-D":
                        if (appLovinBanner != null) {
                            appLovinBanner.destroy();
                        }
                        break;
                    case "STARTAPP":
                        break;
                    case "IRON":
                        if (ironSourceBanner != null) {
                            IronSource.destroyBanner(ironSourceBanner);
                        }
                        break;
                    case "UNITY":
                        if (unityBanner != null) {
                            unityBanner.destroy();
                        }
                        break;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };


        // The listener reaches the view only through this config. Building the config from the
        // view and passing it to loadAd starts the request with the listener already attached.
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig().withAdListener(adListener).build();
        facebookBanner.loadAd(loadAdConfig);
    }

    /**
     * Loads a Google Ad Manager medium rectangle as the primary ad. Its switches match the AdMob
     * loader: backups exist for MAX, AppLovin zone, StartApp, ironSource, Facebook and Unity,
     * while "ADMOB" and "GOOGLE-ADS" fall to default.
     */
    public static void loadAdManagerBanner(
            Activity activity, final RelativeLayout container, final String network,
            String admanagerID, String fallbackUnitId)
    {

        // AdManagerRequestFactory.create() builds the request once here. The same factory builds
        // the request for every "GOOGLE-ADS" backup in this class.
        final AdManagerAdRequest request = AdManagerRequestFactory.create();

        // The view is stored, given the admanagerID unit, added to the container, sized
        // MEDIUM_RECTANGLE and loaded, in that order.
        adManagerBanner = new AdManagerAdView(activity);
        adManagerBanner.setAdUnitId(admanagerID);
        container.addView(adManagerBanner);
        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adManagerBanner.loadAd(request);
        adManagerBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Failure builds the backup view for network from fallbackUnitId. It is added next
                // to the Ad Manager view, which stays in the container.
                switch (network){
                    default: break;
                    case "APPLOVIN-M":
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        container.addView(ironSourceBanner, 0, layoutParams);
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "FACEBOOK":
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                    case "UNITY":
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        container.addView(unityBanner);
                        unityBanner.load();
                        break;

                }
            }

            @Override
            public void onAdLoaded() {


                // Success destroys the backup network's view if one is held, so a backup left by
                // an earlier call is torn down once the Ad Manager ad arrives.
                switch (network){
                    default: break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "APPLOVIN-D":
                        if (appLovinBanner != null) {
                            appLovinBanner.destroy();
                        }
                        break;
                    case "STARTAPP":
                        break;
                    case "IRON":
                        if (ironSourceBanner != null) {
                            IronSource.destroyBanner(ironSourceBanner);
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookBanner != null) {
                            facebookBanner.destroy();
                        }
                        break;
                    case "UNITY":
                        if (unityBanner != null) {
                            unityBanner.destroy();
                        }
                        break;
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Loads an ironSource banner as the primary ad through the static IronSource API. The switches
     * cover every network string except "IRON".
     */
    public static void loadIronSourceBanner(
            Activity activity, final RelativeLayout container, final String network,
            String ironsourceUnitID, String fallbackUnitId)
    {

        // The banner layout is created with the RECTANGLE size and placed at child index 0, full
        // width with wrapped height, before any listener is set or load starts.
        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        container.addView(ironSourceBanner, 0, layoutParams);

        // set banner listener
        BannerListener ironSourceBannerListener = new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // A loaded ironSource banner destroys the backup network's view held in the shared
                // fields; for "STARTAPP" nothing is destroyed.
                switch (network){
                    default: break;
                    case "ADMOB":
                        if (adMobBanner != null) {
                            adMobBanner.destroy();
                        }
                        break;
                    case "GOOGLE-ADS":
                        if (adManagerBanner != null) {
                            adManagerBanner.destroy();
                        }
                        break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "APPLOVIN-D":
                        if (appLovinBanner != null) {
                            appLovinBanner.destroy();
                        }
                        break;
                    case "STARTAPP":
                        break;
                    case "FACEBOOK":
                        if (facebookBanner != null) {
                            facebookBanner.destroy();
                        }
                        break;
                    case "UNITY":
                        if (unityBanner != null) {
                            unityBanner.destroy();
                        }
                        break;
                }

            }
            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The backup is chosen only from network, whatever the error, and uses
                // fallbackUnitId as its id or placement.
                switch (network){
                    default: break;
                    case "ADMOB":
                        Bundle applovinBundle = AdRequestExtras.create(true);
                        NativeBannerSettings.enabled = true;
                        Bundle fbBundle = new Bundle();
                        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                        AdRequest request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                .build();
                        adMobBanner = new AdView(activity);
                        adMobBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adMobBanner);
                        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adMobBanner.loadAd(request);
                        break;
                    case "GOOGLE-ADS":
                        AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                        adManagerBanner = new AdManagerAdView(activity);
                        adManagerBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adManagerBanner);
                        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adManagerBanner.loadAd(adManagerRequest);
                        break;
                    case "APPLOVIN-M":
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "FACEBOOK":
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                    case "UNITY":
                        unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                        unityBanner.load();
                        container.addView(unityBanner);
                        break;
                }
            }
            @Override
            public void onBannerAdClicked() {
            }
            @Override
            public void onBannerAdScreenPresented() {
            }
            @Override
            public void onBannerAdScreenDismissed() {
            }
            @Override
            public void onBannerAdLeftApplication() {
            }
        };

        // The listener must be set before loadBanner so that both outcomes are reported. The
        // placement name is given here, at load time, not at creation.
        ironSourceBanner.setBannerListener(ironSourceBannerListener);
        IronSource.loadBanner(ironSourceBanner, ironsourceUnitID);
    }

    /**
     * Loads a StartApp Mrec as the primary ad. It takes no unit id of its own, only the backup's
     * fallbackUnitId. The listener is passed to the Mrec constructor, and the switches cover every
     * network but "STARTAPP".
     */
    public static void loadStartAppMrec(
            Activity activity, final RelativeLayout container, final String network,
            String fallbackUnitId) {

        // The listener is supplied at construction, so it is in place before the view is added to
        // the container below; no separate load call follows in this method.
        startAppBanner = new Mrec(activity,
                new com.startapp.sdk.ads.banner.BannerListener() {
                @Override
                public void onReceiveAd(View view) {


                    // onReceiveAd destroys the backup network's view if the shared field holds
                    // one, chosen only by the network string.
                    switch (network){
                        default: break;
                        case "ADMOB":
                            if (adMobBanner != null) {
                                adMobBanner.destroy();
                            }
                            break;
                        case "GOOGLE-ADS":
                            if (adManagerBanner != null) {
                                adManagerBanner.destroy();
                            }
                            break;
                        case "APPLOVIN-M":
                            if (maxBanner != null) maxBanner.destroy();
                            break;
                        case "APPLOVIN-D":
                            if (appLovinBanner != null) {
                                appLovinBanner.destroy();
                            }
                            break;
                        case "IRON":
                            if (ironSourceBanner != null) {
                                IronSource.destroyBanner(ironSourceBanner);
                            }
                            break;
                        case "FACEBOOK":
                            if (facebookBanner != null) {
                                facebookBanner.destroy();
                            }
                            break;
                        case "UNITY":
                            if (unityBanner != null) {
                                unityBanner.destroy();
                            }
                            break;
                    }
                }
                @Override
                public void onFailedToReceiveAd(View view) {
                    // Failure builds the backup view from fallbackUnitId for the named network. An
                    // unknown name leaves only the StartApp view in the container.
                    switch (network){
                        default: break;
                        case "ADMOB":
                            Bundle applovinBundle = AdRequestExtras.create(true);
                            NativeBannerSettings.enabled = true;
                            Bundle fbBundle = new Bundle();
                            fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                            AdRequest request = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                    .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                    .build();
                            adMobBanner = new AdView(activity);
                            adMobBanner.setAdUnitId(fallbackUnitId);
                            container.addView(adMobBanner);
                            adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adMobBanner.loadAd(request);
                            break;
                        case "GOOGLE-ADS":
                            AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                            adManagerBanner = new AdManagerAdView(activity);
                            adManagerBanner.setAdUnitId(fallbackUnitId);
                            container.addView(adManagerBanner);
                            adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adManagerBanner.loadAd(adManagerRequest);
                            break;
                        case "APPLOVIN-M":
                            maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                            maxBanner.stopAutoRefresh();
                            int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                            int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                            maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                            container.addView(maxBanner);
                            maxBanner.loadAd();
                            break;
                        case "APPLOVIN-D":
                            final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                            final Bundle zoneBundle = new Bundle();
                            zoneBundle.putString("zone_id", fallbackUnitId);
                            mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                            appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                            container.addView(appLovinBanner);
                            appLovinBanner.loadNextAd();
                            break;
                        case "IRON":
                            ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            container.addView(ironSourceBanner, 0, layoutParams);
                            IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                            break;
                        case "FACEBOOK":
                            facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                            container.addView(facebookBanner);
                            facebookBanner.loadAd();
                            break;
                        case "UNITY":
                            unityBanner = new BannerView(activity, fallbackUnitId, new UnityBannerSize(320, 50));
                            unityBanner.load();
                            container.addView(unityBanner);
                            break;
                    }
                }
                @Override
                public void onImpression(View view) {
                }
                @Override
                public void onClick(View view) {
                }
            });
        // The Mrec wraps its content and is centered horizontally, the same layout used for
        // StartApp backup views.
        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(startAppBanner, startAppBanner_lp);
    }

    /**
     * Loads a Unity banner as the primary ad. Unlike the other loaders, the view is added to the
     * container only once it has loaded, inside onBannerLoaded, so a failed load never adds it.
     * The switches handle every network string but "UNITY".
     */
    public static void loadUnityBanner(
            Activity activity, final RelativeLayout container, final String network,
            String unityPlacementID, String fallbackUnitId) {

        // The placement id and the 320 by 50 size are fixed at construction, and the view is
        // stored in the shared field before loading.
        unityBanner = new BannerView(activity, unityPlacementID, new UnityBannerSize(320, 50));
        BannerView.IListener unityBannerListener = new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                // bannerAdView is the loaded view handed back by the SDK. This is the only place
                // the primary Unity view joins the container, and it happens before the backup
                // view is destroyed.
                container.addView(bannerAdView);
                switch (network){
                    default: break;
                    case "ADMOB":
                        if (adMobBanner != null) {
                            adMobBanner.destroy();
                        }
                        break;
                    case "GOOGLE-ADS":
                        if (adManagerBanner != null) {
                            adManagerBanner.destroy();
                        }
                        break;
                    case "APPLOVIN-D":
                        if (appLovinBanner != null) {
                            appLovinBanner.destroy();
                        }
                        break;
                    case "APPLOVIN-M":
                        if (maxBanner != null) maxBanner.destroy();
                        break;
                    case "STARTAPP":
                        break;
                    case "IRON":
                        if (ironSourceBanner != null) {
                            IronSource.destroyBanner(ironSourceBanner);
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookBanner != null) {
                            facebookBanner.destroy();
                        }
                        break;
                }

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                // The backup comes only from network and fallbackUnitId. The Unity view was never
                // attached, so after a failure the container gains only the backup view, if any.
                switch (network){
                    default: break;
                    case "ADMOB":
                        Bundle applovinBundle = AdRequestExtras.create(true);
                        NativeBannerSettings.enabled = true;
                        Bundle fbBundle = new Bundle();
                        fbBundle.putBoolean("native_banner", NativeBannerSettings.enabled);
                        AdRequest request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter.class, fbBundle)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, applovinBundle)
                                .build();
                        adMobBanner = new AdView(activity);
                        adMobBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adMobBanner);
                        adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adMobBanner.loadAd(request);
                        break;
                    case "GOOGLE-ADS":
                        AdManagerAdRequest adManagerRequest = AdManagerRequestFactory.create();
                        adManagerBanner = new AdManagerAdView(activity);
                        adManagerBanner.setAdUnitId(fallbackUnitId);
                        container.addView(adManagerBanner);
                        adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adManagerBanner.loadAd(adManagerRequest);
                        break;
                    case "APPLOVIN-D":
                        final AdRequest.Builder mrecBuilder = new AdRequest.Builder();
                        final Bundle zoneBundle = new Bundle();
                        zoneBundle.putString("zone_id", fallbackUnitId);
                        mrecBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, zoneBundle);
                        appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC, fallbackUnitId, activity);
                        container.addView(appLovinBanner);
                        appLovinBanner.loadNextAd();
                        break;
                    case "APPLOVIN-M":
                        // Same MAX backup setup as in the other loaders: auto refresh is stopped,
                        // the view is sized in pixels from 300 by 250 dp, added, and then loaded.
                        maxBanner = new MaxAdView(fallbackUnitId, MaxAdFormat.MREC, activity);
                        maxBanner.stopAutoRefresh();
                        int adWidth = AppLovinSdkUtils.dpToPx(activity, 300); // 300 is the MREC width.
                        int adHeight = AppLovinSdkUtils.dpToPx(activity, 250); // 250 is the MREC height.
                        maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(adWidth, adHeight));
                        container.addView(maxBanner);
                        maxBanner.loadAd();
                        break;
                    case "STARTAPP":
                        startAppBanner = new Mrec(activity);
                        RelativeLayout.LayoutParams startAppBanner_lp = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        startAppBanner_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, startAppBanner_lp);
                        break;
                    case "IRON":
                        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        container.addView(ironSourceBanner, 0, layoutParams);
                        IronSource.loadBanner(ironSourceBanner, fallbackUnitId);
                        break;
                    case "FACEBOOK":
                        facebookBanner = new com.facebook.ads.AdView(activity, fallbackUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        container.addView(facebookBanner);
                        facebookBanner.loadAd();
                        break;
                }
            }

            // Click and leave-application events do nothing.
            @Override
            public void onBannerClick(BannerView bannerAdView) {

            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }
        };
        // The listener is attached before load so that onBannerLoaded, which does the adding, runs
        // when the load succeeds.
        unityBanner.setListener(unityBannerListener);
        unityBanner.load();
    }
}
