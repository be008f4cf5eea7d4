/*
 * A Volley success callback for the map screen: it closes that screen's progress dialog, then
 * hands over the response as JSON text.
 */
package listener;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.torreza.mncrftpe.ui.ListMapActivity;

import org.json.JSONObject;

/** Shows the remote catalogue in the grid of ListMapActivity, as its loadMaps() shows the bundled copy. */
public class MapLoadListener implements Response.Listener<JSONObject> {

    public final ListMapActivity activity;
    public final ProgressDialog progressDialog;

    public MapLoadListener(ListMapActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Dismissing first means the dialog is gone even when showMaps fails.
        progressDialog.dismiss();
        // showMaps expects a string, so the response object is serialised again.
        activity.showMaps(response.toString());
    }
}
