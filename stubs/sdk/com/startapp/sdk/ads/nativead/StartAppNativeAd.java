package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Stand-in for the StartApp SDK (see README): loads native ads; the context may be null. */
public class StartAppNativeAd extends Ad {

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    /**
     * Unlike the StartApp SDK, which loads over the network, this answers at once from
     * NativeAdDetails.stock.
     */
    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        while (nativeAds.size() < preferences.adsNumber && !NativeAdDetails.stock.isEmpty()) {
            nativeAds.add(NativeAdDetails.stock.poll());
        }
        if (nativeAds.isEmpty()) {
            errorMessage = "No fill";
            listener.onFailedToReceiveAd(this);
            return false;
        }
        listener.onReceiveAd(this);
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
