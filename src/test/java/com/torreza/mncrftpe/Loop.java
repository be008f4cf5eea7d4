package com.torreza.mncrftpe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds. */
public final class Loop {

    private Loop() {
    }

    /** Idles the main looper, advancing its clock by stepMillis a turn, until done holds (10 s at most). */
    public static void until(BooleanSupplier done, long stepMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            Thread.sleep(10);
        }
    }
}
