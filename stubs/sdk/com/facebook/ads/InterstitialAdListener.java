package com.facebook.ads;

/** Stand-in for the Audience Network SDK (see README): the callbacks of an interstitial. */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
