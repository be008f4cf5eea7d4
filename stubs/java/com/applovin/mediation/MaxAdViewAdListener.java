package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's MAX banner listener. */
public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
