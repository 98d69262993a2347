package com.facebook.ads;

/** Stand-in for the Audience Network SDK (see README): the callbacks of a native load. */
public interface NativeAdListener extends AdListener {
}
