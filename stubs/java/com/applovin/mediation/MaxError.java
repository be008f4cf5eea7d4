package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's MAX error. */
public class MaxError {

    public final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
