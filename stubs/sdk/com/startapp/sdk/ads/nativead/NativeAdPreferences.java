package com.startapp.sdk.ads.nativead;

/**
 * Stand-in for the StartApp SDK, which no registry here serves (see README): loads answer
 * "no fill" unless a test has stocked an ad. What a native load asks for; the stand-in's ads come with their bitmaps, in one size.
 */
public class NativeAdPreferences {

    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
