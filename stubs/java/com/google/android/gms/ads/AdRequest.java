package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK's ad request: it keeps the keywords and extras it is built with. */
public class AdRequest {

    public final Set<String> keywords = new LinkedHashSet<>();
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            request.extras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle customEventExtras) {
            request.extras.put(adapterClass, customEventExtras);
            return this;
        }

        /**
         * Unlike the library, returns the same request on every call, so builder calls made after
         * build still change it.
         */
        public AdRequest build() {
            return request;
        }
    }
}
