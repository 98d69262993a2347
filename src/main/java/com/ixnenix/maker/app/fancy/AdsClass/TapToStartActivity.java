/*
 * Shows the second start screen: a small native ad chosen by AppDetail.check_ad_native_banner, a
 * three-column grid over StartActivity.ads_list, and buttons to continue, see the developer's
 * other apps, rate, or share. The grid reads the static list as it stands when this screen is
 * created, so it is empty if StartActivity's request has not answered by then. The tap-to-start
 * button opens HomeActivity, first showing an interstitial when AppDetail.check_tap_start_inter
 * names a network. Back presses do nothing here.
 */
package com.ixnenix.maker.app.fancy.AdsClass;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.maker.app.fancy.HomeActivity;
import com.ixnenix.maker.app.fancy.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class TapToStartActivity extends AppCompatActivity {

    private RecyclerView local_recycle_view;
    ImageView btnTapToStart, ShareAPP, MoreAPP, Rate;
    private ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd;
    private ProgressDialog dialog;


    LinearLayout linerBannerAds;
    private RelativeLayout startBannerAds;

    CardView AdmobBannerAds;
    private LinearLayout native_ad_container;
    private FrameLayout fb_ads_small_native;

    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.secondsplash);

        btnTapToStart = findViewById(R.id.iv_start);
        ShareAPP = findViewById(R.id.iv_share);
        MoreAPP = findViewById(R.id.iv_more);
        Rate = findViewById(R.id.iv_rate);

        dialog = new ProgressDialog(TapToStartActivity.this);
        dialog.setMessage("Loading Ads Wait...");
        dialog.setCancelable(false);

        local_recycle_view = findViewById(R.id.local_recycle_view);
        local_recycle_view.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        linerBannerAds = findViewById(R.id.linerBannerAds);
        startBannerAds = findViewById(R.id.startBannerAds);

        AdmobBannerAds = findViewById(R.id.cv_native_ad);
        native_ad_container = findViewById(R.id.native_ad_container);
        fb_ads_small_native = findViewById(R.id.fb_ads_small_native);


        // fb shows its container and passes the layout to AdsUtils, and admob loads a unified
        // native ad here. startup only makes its container visible, with no ad requested in this
        // class, and any other value shows nothing.
        if (AppDetail.check_ad_native_banner.equals("fb")) {
            fb_ads_small_native.setVisibility(View.VISIBLE);
            AdsUtils.nativeBannerAds(TapToStartActivity.this, linerBannerAds);
        } else if (AppDetail.check_ad_native_banner.equals("admob")) {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AppDetail.ad_native);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    // The card is shown only once an ad arrives, so after a failed load it stays
                    // hidden.
                    AdmobBannerAds.setVisibility(View.VISIBLE);

                    // AdTemplate.nativeAd holds one ad shared across screens; the previous ad is
                    // destroyed before being replaced, so at most one is held there.
                    if (AdTemplate.nativeAd != null) {
                        AdTemplate.nativeAd.destroy();

                    }

                    AdTemplate.nativeAd = unifiedNativeAd;
                    // Inflated without a parent; removeAllViews below keeps repeated loads from
                    // stacking views in the container.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.s_ad_unit_admob_small, null);
                    AdTemplate.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    native_ad_container.removeAllViews();
                    native_ad_container.addView(adView);
                }
            });
            // Video ads start muted, and custom mute-this-ad handling is requested.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setRequestCustomMuteThisAd(true).build();
            builder.withNativeAdOptions(adOptions);
            // Load failures are ignored, leaving the card hidden.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (AppDetail.check_ad_native_banner.equals("startup")) {
            startBannerAds.setVisibility(View.VISIBLE);
        }

        Local_Ads_Adapter as = new Local_Ads_Adapter(getApplicationContext(), StartActivity.ads_list);
        local_recycle_view.setAdapter(as);
        as.notifyDataSetChanged();


        btnTapToStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap and passed to the helpers; the startup, off
                // and fallback branches never show it.
                progressDialog = new ProgressDialog(TapToStartActivity.this, R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage("Loading Advertisement....");

                Intent intent = new Intent(TapToStartActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // startup starts HomeActivity and shows a StartApp interstitial over it. off uses
                // the CLEAR_TOP intent, while unknown values start HomeActivity with a plain
                // intent without that flag.
                if (AppDetail.check_tap_start_inter.equals("admob")) {
                    AdsUtils.AdmobinterAds(TapToStartActivity.this, intent, progressDialog);
                } else if (AppDetail.check_tap_start_inter.equals("fb")) {
                    AdsUtils.fbInterAds(TapToStartActivity.this, intent, progressDialog);
                } else if (AppDetail.check_tap_start_inter.equals("startup")) {
                    startActivity(intent);
                    startAppAd.showAd();
                } else if (AppDetail.check_tap_start_inter.equals("off")) {
                    startActivity(intent);
                } else {
                    Intent i = new Intent(TapToStartActivity.this, HomeActivity.class);
                    startActivity(i);
                }
            }
        });

        MoreAPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
                    // Any failure, such as no app able to open the page, shows a toast instead.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException falls back to the web store page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        ShareAPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The subject is the app's label, read through its resource id.
                int stringId = getApplicationInfo().labelRes;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(stringId));
                String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareMessage = "Install this cool application:  " + shareMessage;
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // A chooser lets the user pick which app sends the text.
                startActivity(Intent.createChooser(sendIntent, "Share link:"));
            }
        });

    }

    /**
     * Back presses are swallowed, so leaving goes through the buttons.
     */
    @Override
    public void onBackPressed() {

    }

}
