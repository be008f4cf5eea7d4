/*
 * Robolectric tests that start SplashActivity through the app's launcher intent, with a local
 * CatalogueServer as the catalogue address, and check three outcomes: the catalogue is saved to
 * skin_craft.json, the app-open ad is loaded through AdServer, and HomeActivity opens after five
 * seconds of main-looper time. Each test gets a fresh server and files-dir handle in setUp, and
 * tearDown stops the server and clears the property. Going offline means no request is sent and no
 * file is kept. Destroying the splash early means no home screen opens. A failed request shows a
 * toast containing Error.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import catalogue.CatalogueServer;

import com.torreza.mncrftpe.Fixtures;
import com.vandroid.ivanads.IvanOpenAds;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private CatalogueServer server;
    private Application app;
    private File kept;

    @Before
    public void setUp() throws Exception {
        server = new CatalogueServer();
        // Set before any launch so the activity's catalogue request goes to this test's server;
        // tearDown clears it so a later test never points at a stopped server.
        System.setProperty("catalogue.url", server.url());
        app = RuntimeEnvironment.getApplication();
        // The file the catalogue is kept in; only a successful request leaves it behind, which the
        // offline and failure tests rely on.
        kept = new File(app.getFilesDir(), "skin_craft.json");
        Fixtures.setUp();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("catalogue.url");
    }

    private SplashActivity launch() {
        // Starting from the package's launcher intent, and asserting its component, also checks
        // that SplashActivity is the entry the manifest declares.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherStartKeepsTheCatalogueLoadsTheAppOpenAdAndOpensHomeAfterFiveSeconds() throws Exception {
        AdServer.filling.add("google");
        SplashActivity splash = launch();

        // Waits for both the kept file and the loaded app-open ad, because the catalogue request
        // and the ad load each finish on their own schedule and in no fixed order.
        Fixtures.until(() -> kept.exists() && IvanOpenAds.appOpenAd != null, 0);
        assertTrue(new String(Files.readAllBytes(kept.toPath())).contains("Storm Queen"));
        // AdServer records each load as network:id, so the first load being this app-open unit on
        // the google network shows the ad was asked for through AppOpenAd.load.
        assertEquals("google:YOUR_APP_OPEN_AD_UNIT_ID", AdServer.loads.get(0));
        assertEquals("YOUR_APP_OPEN_AD_UNIT_ID", IvanOpenAds.appOpenAd.adUnitId);

        // Nothing is started when the loads finish; only advancing the main looper by the
        // five-second delay brings up HomeActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), Fixtures.nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartSendsNoCatalogueRequest() throws Exception {
        // With no active network the activity treats the device as offline and must skip the
        // catalogue request but still move on to the home screen.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Gives a request sent from another thread a moment to reach the server, so a late request
        // would still raise the count above zero.
        Thread.sleep(200);
        assertEquals(0, server.requests.get());
        assertFalse(kept.exists());
        assertEquals(HomeActivity.class.getName(), Fixtures.nextStarted(splash));
    }

    @Test
    public void aSplashDestroyedBeforeFiveSecondsOpensNoHomeScreen() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Built without the launcher intent and taken through pause, stop and destroy before any
        // looper time passes, so the null below holds only if destroying the activity cancels its
        // delayed start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(Fixtures.nextStarted(splash));
    }

    @Test
    public void failedCatalogueRequestIsShownInAToast() throws Exception {
        // Stopping the server before launch makes the catalogue request fail, which must end in an
        // error toast and no kept file.
        server.stop();
        launch();

        Fixtures.until(() -> ShadowToast.getTextOfLatestToast() != null, 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error"));
        assertFalse(kept.exists());
    }
}
