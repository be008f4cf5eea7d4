/*
 * Sets the catalogue.url system property before any activity exists, so RequestQueueProvider's
 * rewriter sends every catalogue request to CatalogueServer. The server is stopped in finally, so
 * a failed step does not leave it running. launch turns an intent's component name into an
 * activity class and runs it through Robolectric's lifecycle, and print walks the resulting view
 * tree.
 */
package com.torreza.mncrftpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import catalogue.CatalogueServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as its users do, from the manifest's launcher intent, under
 * Robolectric, with the stand-in catalogue server running and the app pointed at it. It lets the
 * splash's 5 seconds pass, follows the activity that the splash starts, and prints the resumed
 * activity's class and the texts it shows.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        CatalogueServer server = new CatalogueServer();
        // This must happen before the launch so that the first catalogue request already goes to
        // the server's address.
        System.setProperty("catalogue.url", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launcher intent is the one the manifest declares, so the run begins where a tap
            // on the app's icon would.
            Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Runs every main-looper task posted within the next five seconds, delayed ones such
            // as the splash's timer included, without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // getNextStartedActivity returns the intent the splash passed to startActivity, or
            // null if it started none, in which case launch fails on getComponent.
            Activity shown = launch(shadowOf(splash).getNextStartedActivity());
            System.out.println("Resumed: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Resolves the intent's explicit component to a class and lets setup() run create, start,
     * resume and visible, so the returned activity's views are attached and shown.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Visits views depth-first in child order. Buttons are TextViews, so their labels print too,
     * and isShown skips views hidden directly or through a parent.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
