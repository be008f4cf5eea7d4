/*
 * A Volley success callback of the splash that writes the fetched catalogue to internal storage as
 * UTF-8 JSON text under the name skin_craft.json.
 */
package listeners;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.torreza.mncrftpe.ui.SplashActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Keeps the catalogue fetched by the splash in the app's private file skin_craft.json. */
public class SkinResponseListener implements Response.Listener<JSONObject> {

    public final SplashActivity activity;

    public SkinResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // MODE_PRIVATE replaces any earlier copy instead of appending, and try-with-resources
        // closes the stream even when the write fails.
        try (OutputStream out = activity.openFileOutput("skin_craft.json", Context.MODE_PRIVATE)) {
            out.write(response.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged and not retried, so the file may be missing or hold
            // only part of the response.
            Log.e("SkinResponseListener", "cannot keep the catalogue", e);
        }
    }
}
