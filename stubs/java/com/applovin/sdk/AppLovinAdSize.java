package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad size. */
public class AppLovinAdSize {

    public static final AppLovinAdSize MREC = new AppLovinAdSize();
}
