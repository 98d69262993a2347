package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Queue;

/** Stand-in for the Audience Network SDK (see README): the base of native ads; a stocked ad is its advertiser's name. */
public abstract class NativeAdBase implements Ad {

    private final Queue<String> stock;
    private NativeAdListener listener;
    private String advertiserName;

    protected NativeAdBase(Context context, String placementId, Queue<String> stock) {
        this.stock = stock;
    }

    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        advertiserName = stock.poll();
        if (advertiserName != null) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void registerViewForInteraction(View view) {
    }
}
