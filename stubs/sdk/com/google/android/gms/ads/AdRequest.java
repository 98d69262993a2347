package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, which no registry here serves (see README): loads answer
 * "no fill" unless a test has stocked an ad. An ad request; it carries nothing.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
