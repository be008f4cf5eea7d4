/*
 * Runs each list screen against a local CatalogueServer started per test, whose url goes into the
 * catalogue.url system property before the screen is built. The screen fills a three-column grid
 * with the server's entries when online. It falls back to two bundled entries when offline or when
 * the request fails, and shows a JSON error toast with no adapter when an entry lacks its fields.
 * Tests wait on the main looper with Fixtures.until, then bind the first cell through the adapter
 * to read its name and trigger its click.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CatalogueAdapter;

import catalogue.CatalogueServer;

import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The four list screens, each with its own array of the catalogue. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListActivitiesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Columns are the screen, its JSON array key, the first server entry's name and link, and
        // the first bundled entry's name.
        return Arrays.asList(new Object[][] {
                {ListAddonsActivity.class, "Addons", "Laser Eyes", "https://skins.example/addons/laser_eyes.mcaddon", "Flight Pack"},
                {ListAvatarActivity.class, "Skin", "Storm Queen", "https://skins.example/skins/storm_queen.png", "Iron Knight"},
                {ListMapActivity.class, "Maps", "Villain Island", "https://skins.example/maps/villain_island.mcworld", "Hero City"},
                {ListMoreActivity.class, "More", "Monster Skins", "https://skins.example/more/monster_skins", "Villain Skins"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String array;
    private final String remoteName;
    private final String remoteLink;
    private final String bundledName;
    /**
     * A new server for every test, stopped in tearDown.
     */
    private CatalogueServer server;

    public ListActivitiesTest(Class<? extends Activity> screen, String array, String remoteName, String remoteLink,
            String bundledName) {
        this.screen = screen;
        this.array = array;
        this.remoteName = remoteName;
        this.remoteLink = remoteLink;
        this.bundledName = bundledName;
    }

    @Before
    public void setUp() throws Exception {
        Fixtures.setUp();
        server = new CatalogueServer();
        System.setProperty("catalogue.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test does not inherit this test's stopped server url.
        System.clearProperty("catalogue.url");
    }

    private RecyclerView grid(Activity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Step 0 advances no looper time; the loop relies on real sleeps while the catalogue is
        // fetched, until the adapter is set.
        Fixtures.until(() -> grid.getAdapter() != null, 0);
        return grid;
    }

    /** Binds the grid's first cell, taps it, and returns the name it shows. */
    @SuppressWarnings("unchecked")
    private static String firstName(RecyclerView grid) {
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        // View type 0 and position 0 give the first entry; creating and binding by hand avoids
        // needing a laid-out grid.
        CatalogueAdapter.Cell cell = (CatalogueAdapter.Cell) adapter.createViewHolder(grid, 0);
        ((RecyclerView.Adapter<CatalogueAdapter.Cell>) adapter).bindViewHolder(cell, 0);
        // The click is what starts the ACTION_VIEW intent that the online test reads.
        cell.itemView.performClick();
        return cell.name.getText().toString();
    }

    @Test
    public void onlineTheServersEntriesFillTheGridAndACellOpensItsLink() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView grid = grid(activity);

        // Three entries come from the server, and the first cell's click opens its remote link.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(remoteName, firstName(grid));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(remoteLink, opened.getDataString());
        // getLatestDialog must return a dialog, so the screen must have shown one, and it must be
        // closed by the time the grid is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The grid lays entries out three to a row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void offlineTheBundledEntriesFillTheGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RecyclerView grid = grid(Robolectric.buildActivity(screen).setup().get());

        // Two bundled entries, and the server counted no requests, so being offline skips the
        // fetch altogether.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(bundledName, firstName(grid));
        assertEquals(0, server.requests.get());
    }

    @Test
    public void aFailedRequestFallsBackToTheBundledEntries() throws Exception {
        // Stopping the server first makes the screen's request fail; the screen still gets the two
        // bundled entries.
        server.stop();
        RecyclerView grid = grid(Robolectric.buildActivity(screen).setup().get());

        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(bundledName, firstName(grid));
    }

    @Test
    public void anEntryWithoutItsFieldsShowsTheJsonErrorInAToast() throws Exception {
        // E.g. for ListMapActivity the body is {"Maps": [{"id": 1}]}, an entry without the fields
        // a cell needs.
        server.catalogue = ("{\"" + array + "\": [{\"id\": 1}]}").getBytes(StandardCharsets.UTF_8);
        Activity activity = Robolectric.buildActivity(screen).setup().get();

        Fixtures.until(() -> ShadowToast.getTextOfLatestToast() != null, 0);
        // The toast text begins with the exception's class name, as JSONException's toString
        // gives.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("org.json.JSONException"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No adapter is ever set after the parse error.
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void aTapOnTheBackControlsWordFinishesTheScreen() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.imgback).getParent();
        // The back bar's second child is expected to be the "Back" word.
        TextView word = (TextView) bar.getChildAt(1);
        assertEquals("Back", word.getText().toString());

        // One pixel inside the word's right edge and half its height down, e.g. a word spanning x
        // 40 to 100 is touched at x 99; the events go to the bar, which dispatches them by these
        // coordinates.
        float x = word.getRight() - 1, y = word.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the click, which the up event posts, run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
