/*
 * Creates the Volley queue lazily on the first call and returns that same queue afterwards, under
 * a lock so that two threads cannot build two queues.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue. When the system property catalogue.url is set, each
 * request's scheme://host[:port] is replaced by its value before the request goes out.
 */
public class RequestQueueProvider {

    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // The application context keeps the queue from holding on to whichever activity asked
            // for it first.
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    // The property is read on every request, not once, so setting it after the
                    // queue exists still redirects later requests.
                    String server = System.getProperty("catalogue.url");
                    if (server == null) {
                        return originalUrl;
                    }
                    return server + originalUrl.replaceFirst("^\\w+://[^/]+", "");
                }
            }));
        }
        return queue;
    }
}
