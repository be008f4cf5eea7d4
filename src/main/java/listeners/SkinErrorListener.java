/*
 * A Volley error callback for the splash that only shows the error in a long Toast and does
 * nothing else.
 */
package listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torreza.mncrftpe.ui.SplashActivity;

/** Shows why the splash's catalogue request failed. */
public class SkinErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public SkinErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // error.toString() begins with the error's class name, so the Toast shows which kind of
        // failure occurred, followed by any message.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
