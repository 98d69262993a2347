package com.ixnenix.maker.app.fancy.AdsClass;

import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixnenix.maker.app.fancy.R;

/**
 * The small AdMob native ad of the s_ad_unit_admob_small layout.
 */
public class AdTemplate {

    /** The AdMob native ad on show; whoever replaces it destroys it first. */
    public static UnifiedNativeAd nativeAd;

    /** Fills the layout's headline and body from the ad and hands the ad to the view. */
    public static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setNativeAd(nativeAd);
    }
}
