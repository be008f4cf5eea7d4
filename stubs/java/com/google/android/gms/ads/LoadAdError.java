package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error. */
public class LoadAdError {

    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
