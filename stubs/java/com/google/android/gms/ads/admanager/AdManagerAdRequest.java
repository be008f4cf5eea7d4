package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the Google Mobile Ads SDK's Ad Manager request. */
public class AdManagerAdRequest extends AdRequest {

    /**
     * Takes no keywords or extras, unlike the library's builder, so the request is always empty.
     */
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
