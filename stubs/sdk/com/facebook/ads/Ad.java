package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which no registry here serves (see README): loads
 * answer "no fill" unless a test has stocked an ad. Any of its ads.
 */
public interface Ad {
}
