/*
 * Checks InterstitialAds' MAX interstitial: showMaxInterstitial counts calls against an interval
 * and shows only a loaded ad, reloading after each show. Every show() call drains the main looper
 * so load and show callbacks land before asserting.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.torreza.mncrftpe.Fixtures;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Fixtures.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void show(int interval) {
        InterstitialAds.showMaxInterstitial(activity, "APP", "ID", "ALT", interval);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theIntervalLetsThatManyCallsPassBetweenTwoShownAds() {
        AdServer.filling.add("max");
        InterstitialAds.loadMaxInterstitial(activity, "APP", "ID", "ALT");
        shadowOf(Looper.getMainLooper()).idle();

        show(2);
        show(2);
        assertTrue(AdServer.shown.isEmpty());
        assertEquals(1, AdServer.loads.size());
        show(2);
        assertEquals(Collections.singletonList("max:ID"), AdServer.shown);
        assertEquals(2, AdServer.loads.size());

        show(2);
        show(2);
        assertEquals(1, AdServer.shown.size());
        show(2);
        assertEquals(2, AdServer.shown.size());
    }

    @Test
    public void withNothingLoadedAShowCallLoadsInsteadOfShowing() {
        show(0);

        assertTrue(AdServer.shown.isEmpty());
        assertEquals(Arrays.asList("max:ID", "max:ALT"), AdServer.loads);
    }
}
