package com.ixnenix.maker.app.fancy.AdsClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ixnenix.maker.app.fancy.R;

/**
 * The splash screens' ads: native ads shown in a given container, and interstitials shown before
 * the next screen opens.
 */
public class AdsUtils {

    /** Loads an AdMob native ad; on load the container shows and the template view gets the ad. */
    public static void AdmobNativeTemplate(Context context, final TemplateView templateView, final View container) {
        AdLoader adLoader = new AdLoader.Builder(context, AppDetail.ad_native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        container.setVisibility(View.VISIBLE);
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an Audience Network native ad into the given layout. */
    public static void nativeAds(Context context, LinearLayout container) {
        loadFbNative(context, new NativeAd(context, AppDetail.fb_native), container);
    }

    /** Loads an Audience Network native banner ad into the given layout. */
    public static void nativeBannerAds(Context context, LinearLayout container) {
        loadFbNative(context, new NativeBannerAd(context, AppDetail.fb_native_banner), container);
    }

    /** On load, the ad's advertiser name shows in the adnative layout, which replaces the container's views. */
    private static void loadFbNative(final Context context, final NativeAdBase nativeAd, final LinearLayout container) {
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.adnative, container, false);
                ((TextView) adView.findViewById(R.id.texttitle)).setText(nativeAd.getAdvertiserName());
                container.removeAllViews();
                container.addView(adView);
                nativeAd.registerViewForInteraction(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdsUtils", "fb native: " + adError.getErrorMessage());
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Shows the dialog while an AdMob interstitial loads, then shows the ad and starts the intent
     * when it closes; a failed load starts the intent at once.
     */
    public static void AdmobinterAds(final Activity activity, final Intent intent, final ProgressDialog dialog) {
        dialog.show();
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AppDetail.ad_inter);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                dialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                dialog.dismiss();
                activity.startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                activity.startActivity(intent);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** The same as AdmobinterAds, with an Audience Network interstitial. */
    public static void fbInterAds(final Activity activity, final Intent intent, final ProgressDialog dialog) {
        dialog.show();
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, AppDetail.fb_inter);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                dialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dialog.dismiss();
                activity.startActivity(intent);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.startActivity(intent);
            }
        });
        interstitialAd.loadAd();
    }
}
