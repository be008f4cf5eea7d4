package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource SDK's error. */
public class IronSourceError {

    public final String message;

    public IronSourceError(String message) {
        this.message = message;
    }
}
