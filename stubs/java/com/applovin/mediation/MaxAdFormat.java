package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's MAX ad format. */
public class MaxAdFormat {

    public static final MaxAdFormat MREC = new MaxAdFormat();
}
