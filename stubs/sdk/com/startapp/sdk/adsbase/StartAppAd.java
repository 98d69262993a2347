package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK (see README): a full-screen ad; showing one closes it at once. */
public class StartAppAd extends Ad {

    /** How many ads a test has stocked. */
    public static int stock;
    /** How many ads have been shown, for a test to read. */
    public static int shown;

    public StartAppAd(Context context) {
        super(context);
    }

    public boolean showAd() {
        if (stock == 0) {
            errorMessage = "No fill";
            return false;
        }
        stock--;
        shown++;
        return true;
    }
}
