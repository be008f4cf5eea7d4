/*
 * A Volley error callback that ignores what kind of error occurred: any failure, whether a timeout
 * or a bad response, sends ListAddonsActivity to loadAddons.
 */
package listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torreza.mncrftpe.ui.ListAddonsActivity;

/** When the catalogue request fails, ListAddonsActivity falls back to the copy bundled in assets. */
public class AddonErrorListener implements Response.ErrorListener {

    public final ListAddonsActivity activity;

    public AddonErrorListener(ListAddonsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadAddons();
    }
}
