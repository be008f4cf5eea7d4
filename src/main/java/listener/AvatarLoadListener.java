/*
 * A Volley success callback tied to one skin screen and its dialog: it dismisses the dialog and
 * then passes the response on as text.
 */
package listener;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.torreza.mncrftpe.ui.ListAvatarActivity;

import org.json.JSONObject;

/** Shows the remote catalogue in the grid of ListAvatarActivity, as its loadAvatars() shows the bundled copy. */
public class AvatarLoadListener implements Response.Listener<JSONObject> {

    public final ListAvatarActivity activity;
    public final ProgressDialog progressDialog;

    public AvatarLoadListener(ListAvatarActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog goes away before the grid is filled, so a throw while filling it still leaves
        // the dialog closed.
        progressDialog.dismiss();
        // showAvatars works on text, so the JSON object is turned back into a string.
        activity.showAvatars(response.toString());
    }
}
