/*
 * Loads and shows full-screen ads for whichever of eight networks the caller picks, with one
 * static slot per network. A load stores the ad in its slot only from the network's success
 * callback, so the slot stays null until loading finishes. A show call checks that slot, shows the
 * ad and clears the slot, then starts the next load. All networks share the one passedCalls
 * counter, so the interval spacing is counted across every show method together.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Each load method loads one network's interstitial with interstitialId and, when that load
 * fails, once more with interstitialAltId, the network's alternative unit. Unity and StartApp get
 * only interstitialAltId and load that. The loaded interstitial is kept in its network's field
 * until it is shown. Each show method lets interval calls pass without an ad between two shown
 * ones; when an ad may show, the loaded one is shown, and the next one is loaded with the same
 * ids.
 */
public class InterstitialAds {

    /**
     * Each slot holds a ready ad, or null while none is loaded; a show method clears its slot
     * right after showing, so one ad is never shown twice.
     */
    public static InterstitialAd adMobInterstitial;
    public static AdManagerInterstitialAd adManagerInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * IronSource and Unity keep no ad object: their slot holds the unit or placement id that
     * reported ready, and the show call passes that id back to the SDK.
     */
    public static String ironSourceInterstitial;
    public static AppLovinAd appLovinInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    public static String unityInterstitial;
    public static StartAppAd startAppInterstitial;

    /** Show calls that passed without an ad since the last one shown. */
    public static int passedCalls;

    /** Loads one unit of a network and runs onFailed when that load fails. */
    interface UnitLoader {
        /**
         * onFailed is run from the network's failure callback only; the success callback stores
         * the ad itself instead.
         */
        void load(String unitId, Runnable onFailed);
    }

    /**
     * Tries unitId first, and only its failure starts a load of altUnitId. That second load's
     * failure runs an empty callback, so one call makes at most two attempts and never loops. A
     * success on either unit writes the same slot.
     */
    static void loadWithAlternative(UnitLoader loader, String unitId, String altUnitId) {
        loader.load(unitId, () -> loader.load(altUnitId, () -> { }));
    }

    /**
     * Shows the loaded ad, if the interval lets this call show one, and then loads the next; a
     * call that the interval lets pass does neither.
     */
    static void showAndLoadNext(Object loaded, int interval, Runnable show, Runnable loadNext) {
        // Example with interval 2 from a fresh count: calls one and two only raise passedCalls to
        // 1 and 2. Call three finds 2 < 2 false, shows the ad if one is loaded, resets the count
        // to 0 and starts a load. An interval of 0 or below lets every call through.
        if (passedCalls < interval) {
            passedCalls++;
            return;
        }
        // When nothing has loaded yet, passedCalls is not reset, so every later call gets through
        // again and retries the load until an ad is ready.
        if (loaded != null) {
            show.run();
            passedCalls = 0;
        }
        // The next load starts even after a show, so the slot is refilled in the background for
        // the call after the interval.
        loadNext.run();
    }

    // AdMob takes its app id from the manifest, so appId is not used here.
    public static void loadAdMobInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, String firstKeyword,
            String secondKeyword, String thirdKeyword, String fourthKeyword, String fifthKeyword) {
        // The request carrying the five keywords is built once and reused for both the main and
        // the alternative unit.
        final AdRequest request = new AdRequest.Builder()
                .addKeyword(firstKeyword)
                .addKeyword(secondKeyword)
                .addKeyword(thirdKeyword)
                .addKeyword(fourthKeyword)
                .addKeyword(fifthKeyword)
                .build();
        loadWithAlternative((unitId, onFailed) -> InterstitialAd.load(activity, unitId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        adMobInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        onFailed.run();
                    }
                }), interstitialId, interstitialAltId);
    }

    public static void loadAdManagerInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId) {
        // AdManagerRequestFactory makes a new request for each attempt, the alternative included.
        loadWithAlternative((unitId, onFailed) -> AdManagerInterstitialAd.load(activity, unitId,
                AdManagerRequestFactory.create(), new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        adManagerInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        onFailed.run();
                    }
                }), interstitialId, interstitialAltId);
    }

    public static void loadFacebookInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId) {
        loadWithAlternative((unitId, onFailed) -> {
            // A new Facebook ad object is made for each unit id and stored only once its listener
            // reports a load, so a failed object is left behind and the alternative gets its own.
            final com.facebook.ads.InterstitialAd interstitial =
                    new com.facebook.ads.InterstitialAd(activity, unitId);
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    onFailed.run();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitial = interstitial;
                }

                // Clicks and impressions need no handling here; the two empty bodies are there
                // because the listener interface declares them.
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }, interstitialId, interstitialAltId);
    }

    public static void loadIronSourceInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId) {
        // The SDK is initialised with appId before each load, and that includes every reload
        // started from showIronSourceInterstitial.
        IronSource.init(activity, appId);
        loadWithAlternative((unitId, onFailed) -> IronSource.loadInterstitial(unitId, new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // The ready unit's id becomes the slot value, which both marks readiness and tells
                // showInterstitial which unit to show.
                ironSourceInterstitial = unitId;
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                onFailed.run();
            }
        }), interstitialId, interstitialAltId);
    }

    public static void loadAppLovinInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId) {
        // Ads come from the AppLovin ad service by zone id; the received ad object is what
        // showAppLovinInterstitial later renders.
        loadWithAlternative((unitId, onFailed) -> AppLovinSdk.getInstance(activity).getAdService()
                .loadNextAdForZoneId(unitId, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        appLovinInterstitial = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        onFailed.run();
                    }
                }), interstitialId, interstitialAltId);
    }

    public static void loadMaxInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId) {
        loadWithAlternative((unitId, onFailed) -> {
            // A new MaxInterstitialAd is made for each unit id, and the listener is set before
            // loadAd so the load's result reaches it.
            final MaxInterstitialAd interstitial = new MaxInterstitialAd(unitId, activity);
            interstitial.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    maxInterstitial = interstitial;
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    onFailed.run();
                }
            });
            interstitial.loadAd();
        }, interstitialId, interstitialAltId);
    }

    /**
     * Unity takes only the alternative placement and makes no second try: its failure callback
     * does nothing, so the slot stays null until a later show call reloads.
     */
    public static void loadUnityInterstitial(Activity activity, String appId, String interstitialAltId) {
        UnityAds.initialize(activity, appId);
        UnityAds.load(interstitialAltId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The placement id reported by the SDK becomes the slot value that is later passed
                // to UnityAds.show.
                unityInterstitial = placementId;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId) {
            }
        });
    }

    /**
     * StartApp is initialised with appId and loads the alternative id only; on failure the slot
     * simply stays null.
     */
    public static void loadStartAppInterstitial(Activity activity, String appId, String interstitialAltId) {
        StartAppSDK.init(activity, appId);
        final StartAppAd interstitial = new StartAppAd(activity);
        interstitial.loadAd(interstitialAltId, new AdEventListener() {
            @Override
            public void onReceiveAd(StartAppAd ad) {
                // The outer StartAppAd object is stored, not the callback argument, and its showAd
                // runs later.
                startAppInterstitial = interstitial;
            }

            @Override
            public void onFailedToReceiveAd(StartAppAd ad) {
            }
        });
    }

    /**
     * The keywords are only passed on to the next load; the show itself uses the ad already in
     * adMobInterstitial.
     */
    public static void showAdMobInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval, String firstKeyword,
            String secondKeyword, String thirdKeyword, String fourthKeyword, String fifthKeyword) {
        showAndLoadNext(adMobInterstitial, interval, () -> {
            // Clearing the slot right after show keeps the same ad object from being shown again;
            // the reload then fills the slot anew.
            adMobInterstitial.show(activity);
            adMobInterstitial = null;
        }, () -> loadAdMobInterstitial(activity, appId, interstitialId, interstitialAltId,
                firstKeyword, secondKeyword, thirdKeyword, fourthKeyword, fifthKeyword));
    }

    public static void showAdManagerInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        showAndLoadNext(adManagerInterstitial, interval, () -> {
            adManagerInterstitial.show(activity);
            adManagerInterstitial = null;
        }, () -> loadAdManagerInterstitial(activity, appId, interstitialId, interstitialAltId));
    }

    public static void showFacebookInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        showAndLoadNext(facebookInterstitial, interval, () -> {
            facebookInterstitial.show();
            facebookInterstitial = null;
        }, () -> loadFacebookInterstitial(activity, appId, interstitialId, interstitialAltId));
    }

    public static void showIronSourceInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        showAndLoadNext(ironSourceInterstitial, interval, () -> {
            // The stored unit id picks which ironSource unit is shown.
            IronSource.showInterstitial(ironSourceInterstitial);
            ironSourceInterstitial = null;
        }, () -> loadIronSourceInterstitial(activity, appId, interstitialId, interstitialAltId));
    }

    public static void showAppLovinInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        showAndLoadNext(appLovinInterstitial, interval, () -> {
            // A fresh interstitial view bound to this activity is created for each show, and it
            // renders the ad object kept at load time.
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity)
                    .showAndRender(appLovinInterstitial);
            appLovinInterstitial = null;
        }, () -> loadAppLovinInterstitial(activity, appId, interstitialId, interstitialAltId));
    }

    public static void showMaxInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        showAndLoadNext(maxInterstitial, interval, () -> {
            maxInterstitial.showAd();
            maxInterstitial = null;
        }, () -> loadMaxInterstitial(activity, appId, interstitialId, interstitialAltId));
    }

    public static void showUnityInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        // interstitialId plays no part here: the reload passes only interstitialAltId.
        showAndLoadNext(unityInterstitial, interval, () -> {
            UnityAds.show(activity, unityInterstitial);
            unityInterstitial = null;
        }, () -> loadUnityInterstitial(activity, appId, interstitialAltId));
    }

    public static void showStartAppInterstitial(Activity activity, String appId,
            String interstitialId, String interstitialAltId, int interval) {
        // As with Unity, only interstitialAltId reaches the reload.
        showAndLoadNext(startAppInterstitial, interval, () -> {
            startAppInterstitial.showAd();
            startAppInterstitial = null;
        }, () -> loadStartAppInterstitial(activity, appId, interstitialAltId));
    }
}
