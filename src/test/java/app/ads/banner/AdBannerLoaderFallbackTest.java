/*
 * Checks, for every primary loader, that a primary which gets no fill hands over to the backup
 * network named in the row. Each row gives a lambda that calls one AdBannerLoader method with
 * fixed "MAIN" and "BACKUP" units, the backup label to pass as its network argument, and the view
 * class the backup should add to the container. The single test runs the lambda, drains the main
 * looper so queued callbacks fire, then looks for a child of exactly that class. Fixtures.setUp
 * empties AdServer.filling before each case, so no network fills unless a test adds it.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.torreza.mncrftpe.Fixtures;
import com.unity3d.services.banners.BannerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import standin.AdServer;
import standin.StandInAdView;

/** Each primary loader's failure callback builds the backup network's view with the backup unit. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdBannerLoaderFallbackTest {

    /**
     * Common call shape for the rows, so one test body can drive loaders that take different
     * trailing arguments; network receives the backup label.
     */
    interface Loader {
        void load(Activity activity, RelativeLayout container, String network);
    }

    /**
     * Rows hold the primary label, the loader, the backup label and the expected backup view
     * class. Only the two labels feed the display name, e.g. "ADMOB primary, FACEBOOK backup", and
     * ADMOB and APPLOVIN-M each appear with two different backups.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} primary, {2} backup")
    public static List<Object[]> primaries() {
        return Arrays.asList(new Object[][] {
                {"ADMOB", (Loader) (a, c, n) -> AdBannerLoader.loadAdMobBannerWithFallback(a, c, n, "MAIN", "BACKUP", "k1", "k2", "k3", "k4", "k5"),
                        "FACEBOOK", com.facebook.ads.AdView.class},
                {"ADMOB", (Loader) (a, c, n) -> AdBannerLoader.loadAdMobBannerWithFallback(a, c, n, "MAIN", "BACKUP", "k1", "k2", "k3", "k4", "k5"),
                        "APPLOVIN-D", AppLovinAdView.class},
                {"APPLOVIN-D", (Loader) (a, c, n) -> AdBannerLoader.loadAppLovinMrec(a, c, n, "MAIN", "BACKUP"), "ADMOB", AdView.class},
                {"APPLOVIN-M", (Loader) (a, c, n) -> AdBannerLoader.loadMaxBanner(a, c, n, "MAIN", "BACKUP"), "GOOGLE-ADS", AdManagerAdView.class},
                {"APPLOVIN-M", (Loader) (a, c, n) -> AdBannerLoader.loadMaxBanner(a, c, n, "MAIN", "BACKUP"), "APPLOVIN-D", AppLovinAdView.class},
                {"FAN", (Loader) (a, c, n) -> AdBannerLoader.loadFacebookBanner(a, c, n, "MAIN", "BACKUP"), "IRON", IronSourceBannerLayout.class},
                {"GOOGLE-ADS", (Loader) (a, c, n) -> AdBannerLoader.loadAdManagerBanner(a, c, n, "MAIN", "BACKUP"), "APPLOVIN-M", MaxAdView.class},
                {"IRON", (Loader) (a, c, n) -> AdBannerLoader.loadIronSourceBanner(a, c, n, "MAIN", "BACKUP"), "UNITY", BannerView.class},
                {"STARTAPP", (Loader) (a, c, n) -> AdBannerLoader.loadStartAppMrec(a, c, n, "BACKUP"), "FACEBOOK", com.facebook.ads.AdView.class},
                {"UNITY", (Loader) (a, c, n) -> AdBannerLoader.loadUnityBanner(a, c, n, "MAIN", "BACKUP"), "GOOGLE-ADS", AdManagerAdView.class},
        });
    }

    private final Loader primary;
    private final String backup;
    private final Class<?> backupView;

    /**
     * name exists only for the runner's display name and is not stored.
     */
    public AdBannerLoaderFallbackTest(String name, Loader primary, String backup, Class<?> backupView) {
        this.primary = primary;
        this.backup = backup;
        this.backupView = backupView;
    }

    @Before
    public void setUp() throws Exception {
        Fixtures.setUp();
    }

    @Test
    public void aFailedPrimaryAddsTheBackupViewWithTheBackupUnit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        // The row's backup label goes in as the loader's network argument.
        primary.load(activity, container, backup);
        // Loader callbacks are queued on the main looper; without idling, no failure callback runs
        // and the container never gets a backup view.
        shadowOf(Looper.getMainLooper()).idle();

        StandInAdView added = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Exact class comparison, so a subclass of backupView would not match; if several
            // children match, the last one wins.
            if (child.getClass() == backupView) {
                // The cast needs the backup view to extend StandInAdView; if no child matched,
                // added stays null and the next line fails with a NullPointerException.
                added = (StandInAdView) child;
            }
        }
        assertEquals("BACKUP", added.adUnitId);
        // Loads are recorded as "sdk:unit", so this requires the last request made to be for the
        // BACKUP unit, after the primary's own.
        assertTrue(AdServer.loads.get(AdServer.loads.size() - 1).endsWith(":BACKUP"));
    }
}
