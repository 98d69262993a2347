package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK (see README): the base of its ads; the context may be null. */
public class Ad {

    protected String errorMessage;

    public Ad(Context context) {
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
