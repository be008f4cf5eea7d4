/*
 * A Volley error callback that does not look at the error: any failure of the request makes
 * ListAvatarActivity call loadAvatars instead.
 */
package listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torreza.mncrftpe.ui.ListAvatarActivity;

/** When the catalogue request fails, ListAvatarActivity falls back to the copy bundled in assets. */
public class AvatarErrorListener implements Response.ErrorListener {

    public final ListAvatarActivity activity;

    public AvatarErrorListener(ListAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadAvatars();
    }
}
