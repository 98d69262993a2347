package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which no registry here serves (see README): loads
 * answer "no fill" unless a test has stocked an ad. The callbacks of a load.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
