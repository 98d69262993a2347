package com.ixnenix.maker.app.fancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnenix.maker.app.fancy.AdsClass.AdTemplate;
import com.ixnenix.maker.app.fancy.AdsClass.AppDetail;
import com.ixnenix.maker.app.fancy.AdsClass.StartActivity;
import com.ixnenix.maker.app.fancy.AdsClass.TapToStartActivity;
import com.ixnenix.maker.app.fancy.utils.AdUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adsbackend.AdsBackend;

/**
 * Robolectric as the app's host: each test gets the backend stand-in on a free port, the app's
 * own ad settings ("admob" everywhere) and no ad stocked, then starts screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    /** The package name StartActivity posts to the backend. */
    static final String POSTED_PACKAGE = "com.stylistgenerator.cooool.font.fancyfont";

    protected AdsBackend backend;

    @Before
    public void startHost() throws Exception {
        backend = new AdsBackend();
        AppDetail.ads_backend = backend.base();
        AppDetail.check_ad_native = AppDetail.check_ad_native_banner = AppDetail.check_start_inter =
                AppDetail.check_tap_start_inter = AppDetail.check_home_inter = "admob";
        StartActivity.ads_list.clear();
        AdUtils.adCounter = 0;
        AdTemplate.nativeAd = null;
        com.google.android.gms.ads.formats.UnifiedNativeAd.stock.clear();
        com.google.android.gms.ads.InterstitialAd.stock = com.google.android.gms.ads.InterstitialAd.shown = 0;
        com.facebook.ads.NativeAd.stock.clear();
        com.facebook.ads.NativeBannerAd.stock.clear();
        com.facebook.ads.InterstitialAd.stock = com.facebook.ads.InterstitialAd.shown = 0;
        com.startapp.sdk.ads.nativead.NativeAdDetails.stock.clear();
        com.startapp.sdk.adsbase.StartAppAd.stock = com.startapp.sdk.adsbase.StartAppAd.shown = 0;
    }

    /** Volley's late answers land in this test, not in the next one's ads_list. */
    @After
    public void stopHost() throws InterruptedException {
        backend.stop();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the manifest names as launcher, with the launcher's intent. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Opens the second splash screen as the app does: the launcher, then Get started. */
    static Activity tapToStart() throws ClassNotFoundException {
        launch().findViewById(R.id.btn_getStarted).performClick();
        return next(TapToStartActivity.class);
    }

    /** Starts the screen that the app asked for last, after checking that it is the expected one. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; Volley answers on it from its own threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lays the view out on a phone-sized screen, as the window would. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the visible text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
