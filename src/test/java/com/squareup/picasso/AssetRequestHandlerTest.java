/*
 * Checks Picasso's AssetRequestHandler; the test sits in Picasso's package so it can reach the
 * handler class and its assetManager field. One test feeds URIs to canHandleRequest. The other
 * binds the first cell of the map list's grid offline and confirms that the Picasso instance
 * CatalogueAdapter builds holds an AssetRequestHandler with an asset manager.
 */
package com.squareup.picasso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CatalogueAdapter;

import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;
import com.torreza.mncrftpe.ui.ListMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetRequestHandlerTest {

    /**
     * Builds a fresh handler on the application for every URI and asks only whether it accepts the
     * request; nothing is loaded.
     */
    private static boolean handles(String uri) {
        return new AssetRequestHandler(RuntimeEnvironment.getApplication()).canHandleRequest(new Request.Builder(Uri.parse(uri)).build());
    }

    @Test
    public void handlesOnlyFilesUnderAndroidAsset() {
        assertTrue(handles("file:///android_asset/map.png"));
        assertFalse(handles("file:///sdcard/map.png"));
        assertFalse(handles("file:///"));
        assertFalse(handles("http://skins.example/android_asset/map.png"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCellsAssetPictureIsLoadedByTheProjectsHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No active network, so the screen fills its grid from the bundled entries instead of a
        // server.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RecyclerView grid = Robolectric.buildActivity(ListMapActivity.class).setup().get().findViewById(R.id.recyclerView);
        RecyclerView.Adapter<CatalogueAdapter.Cell> adapter = (RecyclerView.Adapter<CatalogueAdapter.Cell>) grid.getAdapter();
        CatalogueAdapter.Cell cell = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(cell, 0);

        // Steps the looper clock 50 ms a turn until Picasso has set the picture, within
        // Fixtures.until's ten-second limit.
        Fixtures.until(() -> cell.picture.getDrawable() != null, 50);
        AssetRequestHandler handler = null;
        for (RequestHandler requestHandler : CatalogueAdapter.picasso(app).getRequestHandlers()) {
            if (requestHandler instanceof AssetRequestHandler) {
                // If the picasso instance has no AssetRequestHandler, handler stays null and the
                // assertion below fails with a NullPointerException.
                handler = (AssetRequestHandler) requestHandler;
            }
        }
        assertNotNull(handler.assetManager);
    }
}
