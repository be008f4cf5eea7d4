/*
 * A Volley success callback bound to one screen and its progress dialog: it closes the dialog,
 * then passes the catalogue on as text.
 */
package listener;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.torreza.mncrftpe.ui.ListAddonsActivity;

import org.json.JSONObject;

/** Shows the remote catalogue in the grid of ListAddonsActivity, as its loadAddons() shows the bundled copy. */
public class AddonLoadListener implements Response.Listener<JSONObject> {

    public final ListAddonsActivity activity;
    public final ProgressDialog progressDialog;

    public AddonLoadListener(ListAddonsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog closes first, so it is gone even if showing the catalogue throws.
        progressDialog.dismiss();
        // showAddons takes a string, so the parsed object is serialised back to JSON text.
        activity.showAddons(response.toString());
    }
}
