package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (see README): the callbacks of an ad. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
