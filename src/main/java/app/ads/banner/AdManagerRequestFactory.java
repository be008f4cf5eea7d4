/*
 * Returns a fresh Ad Manager request with no targeting; each call builds a new one.
 */
package app.ads.banner;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/** Builds the Ad Manager requests of the banner and interstitial loaders. */
public class AdManagerRequestFactory {

    public static AdManagerAdRequest create() {
        return new AdManagerAdRequest.Builder().build();
    }
}
