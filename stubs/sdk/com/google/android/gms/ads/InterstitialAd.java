package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK (see README): a full-screen ad; showing a loaded one closes it at once. */
public class InterstitialAd {

    /** How many loads a test has stocked with an ad. */
    public static int stock;
    /** How many ads have been shown, for a test to read. */
    public static int shown;

    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (stock > 0) {
            stock--;
            loaded = true;
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            listener.onAdClosed();
        }
    }
}
