/*
 * Checks what the banner loaders do around fills. A filled primary must destroy the view a backup
 * network still holds in AdBannerLoader's static fields, and a StartApp backup must not replace a
 * filled Unity or IronSource view. An unrecognised backup label must add and load nothing, and a
 * Unity view must wait for its load callback before joining the container. Each test starts from
 * state cleared by Fixtures.setUp and drains the main looper so queued callbacks run before
 * asserting.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.torreza.mncrftpe.Fixtures;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdBannerLoaderTest {

    private Activity activity;
    private RelativeLayout container;

    /**
     * Fixtures.setUp runs first, so static views and AdServer lists left by a previous test are
     * cleared before the new activity and container are made.
     */
    @Before
    public void setUp() throws Exception {
        Fixtures.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new RelativeLayout(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFilledPrimaryDestroysTheBackupsHeldView() {
        IronSourceBannerLayout heldIronSource = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
        // Seeds the static field as if IronSource already held a banner; the AdMob success path
        // must destroy it.
        AdBannerLoader.ironSourceBanner = heldIronSource;
        AdServer.filling.add("google");
        AdBannerLoader.loadAdMobBannerWithFallback(activity, container, "IRON", "MAIN", "BACKUP", "k1", "k2", "k3", "k4", "k5");
        idle();
        assertTrue(heldIronSource.destroyed);

        com.facebook.ads.AdView heldFacebook = new com.facebook.ads.AdView(activity, "OLD", com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        AdBannerLoader.facebookBanner = heldFacebook;
        // filling now holds both "google" and "max"; it is not cleared between the two halves,
        // since each half fills a different SDK.
        AdServer.filling.add("max");
        AdBannerLoader.loadMaxBanner(activity, container, "FACEBOOK", "MAIN", "BACKUP");
        idle();
        assertTrue(heldFacebook.destroyed);
    }

    @Test
    public void startAppAsBackupOfAFilledUnityOrIronSourcePrimaryLeavesThePrimaryShown() {
        AdServer.filling.add("unity");
        AdServer.filling.add("ironsource");
        AdBannerLoader.loadUnityBanner(activity, container, "STARTAPP", "MAIN", "BACKUP");
        AdBannerLoader.loadIronSourceBanner(activity, container, "STARTAPP", "MAIN", "BACKUP");
        idle();

        // Two views: IronSource ends up at index 0 although Unity was called first, because
        // Unity's view only joins once its queued load callback runs during idle().
        assertEquals(2, container.getChildCount());
        assertEquals(IronSourceBannerLayout.class, container.getChildAt(0).getClass());
        assertEquals(BannerView.class, container.getChildAt(1).getClass());
    }

    @Test
    public void anUnknownBackupLabelAddsNothing() {
        AdBannerLoader.loadAdMobBannerWithFallback(activity, container, "NONE", "MAIN", "BACKUP", "k1", "k2", "k3", "k4", "k5");
        idle();

        // The one child is the AdMob primary view, and the only recorded load is its own, so
        // "NONE" starts no backup request.
        assertEquals(1, container.getChildCount());
        assertEquals(AdServer.loads.toString(), 1, AdServer.loads.size());
    }

    @Test
    public void unitysViewJoinsTheContainerOnlyOnceLoaded() {
        AdBannerLoader.loadUnityBanner(activity, container, "NONE", "MAIN", "BACKUP");
        idle();
        // Nothing fills, so the Unity view is never added.
        assertEquals(0, container.getChildCount());

        AdServer.filling.add("unity");
        AdBannerLoader.loadUnityBanner(activity, container, "NONE", "MAIN", "BACKUP");
        // The unit now fills, but the load callback has not run before idling, so the view is
        // still absent.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(BannerView.class, container.getChildAt(0).getClass());
    }
}
