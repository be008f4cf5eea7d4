/*
 * A Volley error callback that treats every failure alike and has ListMapActivity load its maps
 * through loadMaps.
 */
package listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torreza.mncrftpe.ui.ListMapActivity;

/** When the catalogue request fails, ListMapActivity falls back to the copy bundled in assets. */
public class MapErrorListener implements Response.ErrorListener {

    public final ListMapActivity activity;

    public MapErrorListener(ListMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadMaps();
    }
}
