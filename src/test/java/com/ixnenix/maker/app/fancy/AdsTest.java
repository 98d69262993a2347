/*
 * Checks each ad place against the network named in AppDetail: the native ad on the launcher and
 * home screens, the small native ad on TapToStartActivity, and the interstitials behind Get
 * started and Start. Each native check opens the screen once with nothing stocked and again after
 * stocking one ad, so the empty look and the filled look are both asserted. AppHost resets every
 * setting and stock before each test, while the shown counters build up across the loop passes of
 * the interstitial test.
 */
package com.ixnenix.maker.app.fancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixnenix.maker.app.fancy.AdsClass.AdTemplate;
import com.ixnenix.maker.app.fancy.AdsClass.AppDetail;
import com.ixnenix.maker.app.fancy.AdsClass.TapToStartActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

/** Each ad place follows its network, with a stocked ad and with none. */
public class AdsTest extends AppHost {

    /**
     * The view must exist in the screen's layout, or this call throws.
     */
    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** The splash and home screens share the native ad views, and each has its own StartApp code. */
    private void checkNativeAds(Callable<Activity> open) throws Exception {
        AppDetail.check_ad_native = "admob";
        // With nothing stocked the AdMob loader never calls back, so the container is never made
        // visible.
        assertEquals(View.GONE, visibility(open.call(), R.id.AdmobBannerAds));
        UnifiedNativeAd.stock.add(new UnifiedNativeAd("Admob headline", "Admob body"));
        Activity screen = open.call();
        assertEquals(View.VISIBLE, visibility(screen, R.id.AdmobBannerAds));
        // Only the headline is read back from the template view; its body text is not among its
        // visible texts.
        assertEquals(Collections.singletonList("Admob headline"), texts(screen.findViewById(R.id.admobtemplateView)));

        AppDetail.check_ad_native = "fb";
        screen = open.call();
        assertEquals(View.VISIBLE, visibility(screen, R.id.fb_main_ads));
        // The fb box shows at once, but the list stays empty because the adnative view is only
        // added when an ad loads.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.linerBannerAds)).getChildCount());
        com.facebook.ads.NativeAd.stock.add("Fb advertiser");
        screen = open.call();
        assertEquals("Fb advertiser", ((TextView) screen.findViewById(R.id.texttitle)).getText().toString());

        AppDetail.check_ad_native = "startup";
        screen = open.call();
        assertEquals(View.GONE, visibility(screen, R.id.startBannerAds));
        // With no StartApp native ad the block stays hidden and the layout's first visible text is
        // the error message.
        assertEquals("Error while loading Native Ad", texts(screen.findViewById(R.id.nativeAdLayout)).get(0));
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        NativeAdDetails.stock.add(new NativeAdDetails("Startup app", 4.5f, image, image));
        screen = open.call();
        assertEquals(View.VISIBLE, visibility(screen, R.id.startBannerAds));
        assertEquals(Arrays.asList("Title: Startup app", "4.5"), texts(screen.findViewById(R.id.nativeAdLayout)));
        // The rating text keeps 4.5 while the bar reports 4.
        assertEquals(4f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void splashNativeAdFollowsItsNetwork() throws Exception {
        checkNativeAds(AppHost::launch);
    }

    @Test
    public void homeNativeAdFollowsItsNetwork() throws Exception {
        checkNativeAds(() -> Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    @Test
    public void secondSplashNativeBannerFollowsItsNetwork() throws Exception {
        Callable<Activity> open = () -> Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        AppDetail.check_ad_native_banner = "admob";
        assertEquals(View.GONE, visibility(open.call(), R.id.cv_native_ad));
        UnifiedNativeAd ad = new UnifiedNativeAd("Small headline", "Small body");
        UnifiedNativeAd.stock.add(ad);
        Activity screen = open.call();
        assertEquals(View.VISIBLE, visibility(screen, R.id.cv_native_ad));
        assertEquals(Arrays.asList("Small headline", "Small body"), texts(screen.findViewById(R.id.native_ad_container)));
        // The small ad kept in AdTemplate must be the very object stocked, not a copy.
        assertSame(ad, AdTemplate.nativeAd);

        AppDetail.check_ad_native_banner = "fb";
        com.facebook.ads.NativeBannerAd.stock.add("Banner advertiser");
        screen = open.call();
        assertEquals(View.VISIBLE, visibility(screen, R.id.fb_ads_small_native));
        assertEquals("Banner advertiser", ((TextView) screen.findViewById(R.id.texttitle)).getText().toString());

        AppDetail.check_ad_native_banner = "startup";
        // For StartApp the banner block is visible even with nothing stocked.
        assertEquals(View.VISIBLE, visibility(open.call(), R.id.startBannerAds));
    }

    /**
     * Maps a network to its own show counter; any other name sums all three, so "off" and "other"
     * expect no show from any network.
     */
    private static int shown(String network) {
        switch (network) {
            case "admob":
                return com.google.android.gms.ads.InterstitialAd.shown;
            case "fb":
                return com.facebook.ads.InterstitialAd.shown;
            case "startup":
                return StartAppAd.shown;
            default:
                return com.google.android.gms.ads.InterstitialAd.shown + com.facebook.ads.InterstitialAd.shown + StartAppAd.shown;
        }
    }

    @Test
    public void getStartedAndStartOpenTheNextScreenThroughEachInterstitial() throws Exception {
        // "other" is no known network name and must behave as "off".
        for (String network : new String[]{"admob", "fb", "startup", "off", "other"}) {
            for (int stock = 0; stock <= 1; stock++) {
                // A known network shows one ad per click when one is stocked: "fb" with stock 1
                // expects 1, "off" with stock 1 expects 0.
                int expected = network.equals("off") || network.equals("other") ? 0 : stock;
                AppDetail.check_start_inter = network;
                // The three stocks are set together, so a wrong network choice would show up as an
                // extra count.
                com.google.android.gms.ads.InterstitialAd.stock = com.facebook.ads.InterstitialAd.stock = StartAppAd.stock = stock;
                // Read before the click, because counters are not reset between passes.
                int before = shown(network);
                launch().findViewById(R.id.btn_getStarted).performClick();
                // The next screen must start whether the ad showed, failed or was off.
                Activity tapToStart = next(TapToStartActivity.class);
                assertEquals(network + " " + stock, before + expected, shown(network));

                AppDetail.check_tap_start_inter = network;
                com.google.android.gms.ads.InterstitialAd.stock = com.facebook.ads.InterstitialAd.stock = StartAppAd.stock = stock;
                tapToStart.findViewById(R.id.iv_start).performClick();
                next(HomeActivity.class);
                // Two clicks in the pass, so "admob" with stock 1 ends two shows above before.
                assertEquals(network + " " + stock, before + 2 * expected, shown(network));
                // Any progress dialog left by either interstitial must be dismissed once the next
                // screen has started.
                if (ShadowDialog.getLatestDialog() != null) {
                    assertFalse(ShadowDialog.getLatestDialog().isShowing());
                }
            }
        }
    }
}
