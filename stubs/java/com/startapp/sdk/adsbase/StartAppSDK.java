package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the Start.io (StartApp) SDK's entry point. */
public class StartAppSDK {

    /** The stand-in has no SDK to start with the app id. */
    public static void init(Context context, String appId) {
    }
}
