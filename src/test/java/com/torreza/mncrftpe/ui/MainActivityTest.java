/*
 * Checks the menu screen with AdConfig.adNetwork set to ADMOB. Each card starts its screen or a
 * share or store intent, and back returns home. A filled interstitial loaded at start is shown on
 * a card tap and then reloaded.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected both in the share text and as the rate intent's data.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.torreza.mncrftpe";

    @Before
    public void setUp() throws Exception {
        Fixtures.setUp();
        // Fixtures.setUp leaves AdConfig alone, so the network is set here for every test.
        AdConfig.adNetwork = "ADMOB";
    }

    @Test
    public void cardsOpenTheirScreensShareAndRateAndBackOpensHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.cd_skin).performClick();
        // Each nextStarted call consumes one started intent, so every card is checked against its
        // own start.
        assertEquals(ListAvatarActivity.class.getName(), Fixtures.nextStarted(main));
        main.findViewById(R.id.cd_adds).performClick();
        assertEquals(ListAddonsActivity.class.getName(), Fixtures.nextStarted(main));
        main.findViewById(R.id.cd_map).performClick();
        assertEquals(ListMapActivity.class.getName(), Fixtures.nextStarted(main));
        main.findViewById(R.id.cd_more).performClick();
        assertEquals(ListMoreActivity.class.getName(), Fixtures.nextStarted(main));

        main.findViewById(R.id.cd_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the shareit string, a space, then the store link.
        assertEquals(main.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.cd_rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // Rating also finishes the menu.
        assertTrue(main.isFinishing());

        // A fresh menu, since the first one is already finishing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Fixtures.nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aFilledInterstitialIsShownOnACardTapAndTheNextIsLoaded() throws Exception {
        AdServer.filling.add("google");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until both startup loads are recorded: the banner first, then the interstitial.
        Fixtures.until(() -> AdServer.loads.size() >= 2, 0);
        assertEquals(Arrays.asList("google:YOUR_BANNER_AD_UNIT_ID", "google:YOUR_INTERSTITIAL_AD_UNIT_ID"), AdServer.loads);

        main.findViewById(R.id.cd_adds).performClick();
        assertEquals(Collections.singletonList("google:YOUR_INTERSTITIAL_AD_UNIT_ID"), AdServer.shown);
        // Showing triggers a load of the same unit, the third recorded load.
        assertEquals("google:YOUR_INTERSTITIAL_AD_UNIT_ID", AdServer.loads.get(2));

        main.findViewById(R.id.cd_more).performClick();
        // The second card tap shows no further interstitial, so shown stays at one.
        assertEquals(1, AdServer.shown.size());
    }
}
