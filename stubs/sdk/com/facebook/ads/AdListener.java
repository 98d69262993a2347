package com.facebook.ads;

/** Stand-in for the Audience Network SDK (see README): the callbacks of a load. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
