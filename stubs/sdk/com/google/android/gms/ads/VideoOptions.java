package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (see README): video options; the stand-in serves no video, so they change nothing. */
public class VideoOptions {

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
