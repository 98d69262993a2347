package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for the Audience Network SDK (see README): a native ad. */
public class NativeAd extends NativeAdBase {

    /** The advertiser names a test has stocked: each load takes the first. */
    public static final Queue<String> stock = new ArrayDeque<>();

    public NativeAd(Context context, String placementId) {
        super(context, placementId, stock);
    }
}
