package com.ixnenix.maker.app.fancy.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixnenix.maker.app.fancy.AdsClass.AppDetail;

/**
 * The home screen's interstitials: one is preloaded, and it shows on every third tap that
 * HomeFragment counts in adCounter, when it is ready.
 */
public class AdUtils {

    public static int adCounter = 0;
    private static final int AD_EVERY = 3;
    private static InterstitialAd mInterstitialAd;
    private static com.facebook.ads.InterstitialAd fbInterstitialAd;

    public static void loadInterAd(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AppDetail.ad_inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void loadFBInterAd(Context context) {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, AppDetail.fb_inter);
        fbInterstitialAd.loadAd();
    }

    /**
     * On a due tap with the AdMob ad ready, shows the dialog (cards 4 to 11 may pass null) and the
     * ad, then starts the intent and preloads the next ad when it closes; else starts the intent.
     */
    public static void showInterAd(final Activity activity, final Intent intent, final ProgressDialog dialog) {
        if (!adDue(mInterstitialAd != null && mInterstitialAd.isLoaded(), dialog)) {
            activity.startActivity(intent);
            return;
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                next(activity, intent, dialog);
                loadInterAd(activity);
            }
        });
        mInterstitialAd.show();
    }

    /** The same as showInterAd, with the Audience Network ad. */
    public static void fbInterAds(final Activity activity, final Intent intent, final ProgressDialog dialog) {
        if (!adDue(fbInterstitialAd != null && fbInterstitialAd.isAdLoaded(), dialog)) {
            activity.startActivity(intent);
            return;
        }
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                next(activity, intent, dialog);
                loadFBInterAd(activity);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        fbInterstitialAd.show();
    }

    /** True when this tap is due an ad and one is ready; then the counter restarts and the dialog shows. */
    private static boolean adDue(boolean ready, ProgressDialog dialog) {
        if (adCounter < AD_EVERY || !ready) {
            return false;
        }
        adCounter = 0;
        if (dialog != null) {
            dialog.show();
        }
        return true;
    }

    private static void next(Activity activity, Intent intent, ProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(intent);
    }
}
