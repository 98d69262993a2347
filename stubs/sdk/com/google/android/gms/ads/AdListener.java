package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, which no registry here serves (see README): loads answer
 * "no fill" unless a test has stocked an ad. The callbacks of an ad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
