package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which no registry here serves (see README): loads
 * answer "no fill" unless a test has stocked an ad. The callbacks of an interstitial.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
