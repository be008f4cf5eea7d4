/*
 * A JsonObjectRequest that always sends no body, leaving the method, the URL and both callbacks to
 * the caller.
 */
package network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Fetches the JSON catalogue as one object. */
public class SkinJsonRequest extends JsonObjectRequest {

    public SkinJsonRequest(int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // The null body means nothing is sent even for POST; the reply is still parsed as one JSON
        // object.
        super(method, url, null, listener, errorListener);
    }
}
