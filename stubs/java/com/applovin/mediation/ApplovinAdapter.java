package com.applovin.mediation;

/** Stand-in for the AppLovin mediation adapter of the Google Mobile Ads SDK: the key of its extras. */
public class ApplovinAdapter {
}
