package com.facebook.ads;

/** Stand-in for the Meta Audience Network SDK's ad, as handed to a listener. */
public interface Ad {
}
