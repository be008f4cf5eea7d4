package com.facebook.ads;

/** Stand-in for the Meta Audience Network SDK's error. */
public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
