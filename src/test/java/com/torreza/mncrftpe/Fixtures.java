/*
 * Static helpers shared by the tests. until drives the Robolectric main looper while real threads
 * catch up. setUp resets ad state so parameterized runs don't leak fills, loads or held views into
 * each other, and nextStarted reads started activities one at a time.
 */
package com.torreza.mncrftpe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.banner.AdBannerLoader;
import app.ads.banner.InterstitialAds;

import com.vandroid.ivanads.IvanOpenAds;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.AdServer;

/** What the tests share: running the main looper, clearing the ads' shared state, started screens. */
public final class Fixtures {

    private Fixtures() {
    }

    /** Idles the main looper, advancing its clock by stepMillis a turn, until done holds (10 s at most). */
    public static void until(BooleanSupplier done, long stepMillis) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, so the loop gives up after ten real
        // seconds whatever stepMillis is.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // With stepMillis 0 this only runs tasks already due; a positive step also fires
            // delayed ones, e.g. a step of 50 reaches a task posted with a 40 ms delay in one
            // turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            // The real sleep gives work on other threads, such as a network request, time to post
            // its result before done is checked again.
            Thread.sleep(10);
        }
    }

    /** Clears what earlier tests left in the ad stand-ins and in the ad classes' static fields. */
    public static void setUp() throws IllegalAccessException {
        AdServer.filling.clear();
        AdServer.loads.clear();
        AdServer.shown.clear();
        IvanOpenAds.appOpenAd = null;
        for (Class<?> type : new Class<?>[] {AdBannerLoader.class, InterstitialAds.class}) {
            // getFields sees only public fields, and each one is set with a null target, so each
            // must be static.
            for (Field field : type.getFields()) {
                if (!Modifier.isFinal(field.getModifiers())) {
                    // int fields go back to 0 and all others to null; a public non-final field of
                    // any other primitive type would make set throw.
                    field.set(null, field.getType() == int.class ? (Object) 0 : null);
                }
            }
        }
    }

    /** The class name of the next activity that the given one started. */
    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so two calls report two successive
        // starts; null means none started.
        return next == null ? null : next.getComponent().getClassName();
    }
}
