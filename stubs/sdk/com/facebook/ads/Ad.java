package com.facebook.ads;

/** Stand-in for the Audience Network SDK (see README): any of its ads. */
public interface Ad {
}
