package com.google.ads.mediation.facebook;

/** Stand-in for the Meta mediation adapter of the Google Mobile Ads SDK: the key of its extras. */
public class FacebookAdapter {
}
