package com.facebook.ads;

/** Stand-in for the Meta Audience Network SDK's banner size. */
public class AdSize {

    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();
}
