package com.google.android.gms.ads.formats;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for the AdMob SDK (see README): a native ad. */
public class UnifiedNativeAd {

    /** The ads a test has stocked: each load takes the first one. */
    public static final Queue<UnifiedNativeAd> stock = new ArrayDeque<>();

    private final String headline;
    private final String body;

    public UnifiedNativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Holds nothing to release in the stand-in. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
