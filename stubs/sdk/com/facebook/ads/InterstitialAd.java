package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (see README): a full-screen ad; showing a loaded one dismisses it at once. */
public class InterstitialAd implements Ad {

    /** How many loads a test has stocked with an ad. */
    public static int stock;
    /** How many ads have been shown, for a test to read. */
    public static int shown;

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** Without a listener, the load's outcome is only kept. */
    public void loadAd() {
        loaded = stock > 0;
        if (loaded) {
            stock--;
        }
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown++;
        listener.onInterstitialDismissed(this);
        return true;
    }
}
