/*
 * A Volley error callback that ignores the error's details and makes ListMoreActivity fall back
 * through loadMore.
 */
package listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torreza.mncrftpe.ui.ListMoreActivity;

/** When the catalogue request fails, ListMoreActivity falls back to the copy bundled in assets. */
public class MoreErrorListener implements Response.ErrorListener {

    public final ListMoreActivity activity;

    public MoreErrorListener(ListMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadMore();
    }
}
