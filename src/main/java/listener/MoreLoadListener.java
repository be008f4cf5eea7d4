/*
 * A Volley success callback for the More screen: it closes the progress dialog, then gives the
 * catalogue to the screen as text.
 */
package listener;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.torreza.mncrftpe.ui.ListMoreActivity;

import org.json.JSONObject;

/** Shows the remote catalogue in the grid of ListMoreActivity, as its loadMore() shows the bundled copy. */
public class MoreLoadListener implements Response.Listener<JSONObject> {

    public final ListMoreActivity activity;
    public final ProgressDialog progressDialog;

    public MoreLoadListener(ListMoreActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before the grid is filled, so it closes even if filling throws.
        progressDialog.dismiss();
        // showMore takes a string, so the object is written back out as JSON.
        activity.showMore(response.toString());
    }
}
