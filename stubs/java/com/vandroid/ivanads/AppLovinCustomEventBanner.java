package com.vandroid.ivanads;

/** Stand-in for the ivanads library's AppLovin custom-event banner: the key of its extras. */
public class AppLovinCustomEventBanner {
}
