/*
 * Runs one case per adNetwork label across every screen. Each case points AdConfig at the label
 * and a backup label, leaves every network unfilled and the device offline, and builds each screen
 * in turn. It reads each screen's layAds children as "class:unit" strings, then filters the
 * recorded loads for interstitial requests. The rows carry the primary banner class, the SDK
 * prefix the loads are recorded under, whether the interstitialId load precedes the alternative
 * one, and the backup label with its banner class.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Mrec;
import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;
import com.unity3d.services.banners.BannerView;

import config.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;
import standin.StandInAdView;

/**
 * Each adNetwork label: every screen starts that network's banner, the list screens with their backup
 * network's banner when no network fills, and the menu loads the network's interstitial.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdNetworksTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        // Columns are label, primary banner class, SDK prefix, whether interstitialId is loaded
        // before interstitialAltId, backup label and backup banner class; only the label feeds the
        // display name.
        return Arrays.asList(new Object[][] {
                {"GOOGLE-ADS", AdManagerAdView.class, "google", true, "APPLOVIN-M", MaxAdView.class},
                {"FAN", com.facebook.ads.AdView.class, "facebook", true, "APPLOVIN-M", MaxAdView.class},
                {"IRON", IronSourceBannerLayout.class, "ironsource", true, "APPLOVIN-M", MaxAdView.class},
                {"ADMOB", AdView.class, "google", true, "APPLOVIN-M", MaxAdView.class},
                {"UNITY", BannerView.class, "unity", false, "APPLOVIN-M", MaxAdView.class},
                {"APPLOVIN-D", AppLovinAdView.class, "applovin", true, "APPLOVIN-M", MaxAdView.class},
                {"APPLOVIN-M", MaxAdView.class, "max", true, "FACEBOOK", com.facebook.ads.AdView.class},
                // the list screens hand StartApp no backup network
                {"STARTAPP", Mrec.class, "startapp", false, "APPLOVIN-M", null},
        });
    }

    private final String label;
    private final Class<?> banner;
    private final String sdk;
    /**
     * False for UNITY and STARTAPP, whose cases expect only the interstitialAltId load.
     */
    private final boolean interstitialIdFirst;
    private final String backup;
    /**
     * Null when the list screens are expected to add no backup view.
     */
    private final Class<?> backupBanner;

    public AdNetworksTest(String label, Class<?> banner, String sdk, boolean interstitialIdFirst, String backup,
            Class<?> backupBanner) {
        this.label = label;
        this.banner = banner;
        this.sdk = sdk;
        this.interstitialIdFirst = interstitialIdFirst;
        this.backup = backup;
        this.backupBanner = backupBanner;
    }

    /** The banner views in a screen's layAds after no network filled, as "class:unit". */
    private static List<String> banners(Class<? extends Activity> screen) {
        // Building the activity starts its banners; the looper is drained next so queued load
        // callbacks, including backup ones, run before the children are read.
        RelativeLayout layAds = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.layAds);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> banners = new ArrayList<>();
        for (int i = 0; i < layAds.getChildCount(); i++) {
            // Every child of layAds must be a StandInAdView, or the cast fails.
            banners.add(layAds.getChildAt(i).getClass().getName() + ":" + ((StandInAdView) layAds.getChildAt(i)).adUnitId);
        }
        return banners;
    }

    @Test
    public void everyScreenStartsTheNetworksBannerWithItsBackupAndTheMenuItsInterstitial() throws Exception {
        // The reset runs before AdConfig is set, and Fixtures.setUp does not touch AdConfig, so
        // every case sets both labels itself.
        Fixtures.setUp();
        AdConfig.adNetwork = label;
        AdConfig.backupAdNetwork = backup;
        // Offline, so the list screens don't reach a catalogue server while their banners are
        // checked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // StartApp's view is given no unit; Unity's joins the layout only once loaded
        boolean unitless = label.equals("STARTAPP");
        boolean shown = !label.equals("UNITY");

        // the menu and the privacy screen name no backup network
        List<String> expected = new ArrayList<>();
        if (shown) {
            // StartApp's entry reads "class:null", because string concatenation prints the null
            // unit.
            expected.add(banner.getName() + ":" + (unitless ? null : AdConfig.bannerId));
        }
        assertEquals(expected, banners(MainActivity.class));
        assertEquals(expected, banners(PrivacyPolicyActivity.class));

        expected.clear();
        if (shown) {
            expected.add(banner.getName() + ":" + (unitless ? null : AdConfig.mainAdId));
        }
        // The list screens expect primary then backup. For ADMOB that is the AdView with mainAdId
        // followed by the MaxAdView with backupAdId; for UNITY only the MaxAdView; for STARTAPP
        // only the Mrec with a null unit.
        if (backupBanner != null) {
            expected.add(backupBanner.getName() + ":" + AdConfig.backupAdId);
        }
        for (Class<? extends Activity> list : Arrays.asList(ListAddonsActivity.class, ListAvatarActivity.class,
                ListMapActivity.class, ListMoreActivity.class)) {
            assertEquals(list.getName(), expected, banners(list));
        }

        // AdServer.loads holds the loads from all six screens; keeping those that contain
        // "INTERSTITIAL" relies on interstitial unit ids containing that word and banner ones not.
        List<String> interstitialLoads = new ArrayList<>();
        for (String load : AdServer.loads) {
            if (load.contains("INTERSTITIAL")) {
                interstitialLoads.add(load);
            }
        }
        expected.clear();
        // E.g. ADMOB expects "google:" with interstitialId, then with interstitialAltId; UNITY
        // expects only "unity:" with interstitialAltId.
        if (interstitialIdFirst) {
            expected.add(sdk + ":" + AdConfig.interstitialId);
        }
        expected.add(sdk + ":" + AdConfig.interstitialAltId);
        assertEquals(expected, interstitialLoads);
    }
}
