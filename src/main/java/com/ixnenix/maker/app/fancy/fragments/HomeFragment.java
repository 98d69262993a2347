/*
 * Builds the home screen: eleven cards, each opening a detail screen, plus ad slots chosen by
 * string flags in AppDetail. onCreateView inflates the layout and wires every card to onClick. It
 * also preloads an interstitial according to check_home_inter and loads one native ad format
 * according to check_ad_native. onClick builds an intent for the tapped card and routes it through
 * the interstitial flow selected by check_home_inter. The StartApp native ad callbacks write into
 * the layout held in the view field, so they depend on onCreateView having stored that view first.
 */
package com.ixnenix.maker.app.fancy.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixnenix.maker.app.fancy.AdsClass.AdsUtils;
import com.ixnenix.maker.app.fancy.AdsClass.AppDetail;
import com.ixnenix.maker.app.fancy.EmoticonGridActivity;
import com.ixnenix.maker.app.fancy.R;
import com.ixnenix.maker.app.fancy.ShowActivity;
import com.ixnenix.maker.app.fancy.utils.AdUtils;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Tapping any of these cards calls onClick, which tells them apart by reference comparison
     * with v.
     */
    CardView item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11;

    /**
     * Root of the inflated layout, stored by onCreateView. The native ad listener looks up
     * nativeAdLayout through it later, so callbacks land in the layout that was inflated last.
     */
    View view;
    /**
     * Shared by every card except item3, and overwritten on each click; it holds only the most
     * recent card's intent.
     */
    Intent intent;
    /**
     * Extra name under which ShowActivity receives the card number (1, 2 and 4 to 11).
     */
    String KEY = "Home";
    /**
     * Set in onAttach by casting the attached context, which throws ClassCastException if the host
     * is not an Activity. Used as the source context for every card intent.
     */
    Activity context;
    private FrameLayout fb_main_ads;
    private RelativeLayout startBannerAds, AdmobBannerAds;
    private TemplateView admobtemplateView;
    private LinearLayout linerBannerfbAds;

    /**
     * Only the item1 to item3 branches create a new dialog; the other cards pass whatever this
     * field holds from the last such click.
     */
    private ProgressDialog progressDialog;


    public HomeFragment() {

    }

    /**
     * Built during field initialisation and shown only in the "startup" branches, right after the
     * target activity is started.
     */
    private StartAppAd startAppAd = new StartAppAd(getActivity());
    /**
     * Created in onCreateView; the listener reads its loaded ads through getNativeAds.
     */
    private StartAppNativeAd startAppNativeAd;

    /**
     * Handed to loadAd only when check_ad_native is "startup", so these callbacks never run under
     * other settings.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure a plain text notice is appended to nativeAdLayout, so the slot shows a
            // message instead of staying empty.
            Log.e("check277", "onFailedToReceiveAd: " + ad.getErrorMessage());
            LinearLayout linearLayout = view.findViewById(R.id.nativeAdLayout);
            TextView tv = new TextView(getActivity());
            tv.setText("Error while loading Native Ad");
            linearLayout.addView(tv);
        }

        @Override
        public void onReceiveAd(Ad arg0) {
            // The banner container is made visible before the ad list is checked, so it stays
            // visible even when the method returns early with no ad.
            startBannerAds.setVisibility(View.VISIBLE);

            // Retrieve NativeAdDetails object
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
            NativeAdDetails ad = null;

            // Up to five ads are requested, but only the first is shown; an empty list leaves ad
            // null and the method returns without adding a view.
            if (ads.size() > 0) {
                ad = ads.get(0);
            }
            if (ad == null) {
                return;
            }
            // Populate the Native Ad Template
            LinearLayout linearLayout = view.findViewById(R.id.nativeAdLayout);
            // Inflated with attachToRoot false and then added explicitly, so each successful
            // callback appends one more ad view to the container.
            final LinearLayout secondView = (LinearLayout) LayoutInflater
                    .from(getActivity()).inflate(R.layout.adnative, linearLayout, false);
            linearLayout.addView(secondView);
            ((TextView) secondView.findViewById(R.id.texttitle)).setText("Title: " + ad.getTitle());
            RatingBar ratingBar = secondView.findViewById(R.id.ratingBar);
            TextView ratingText = secondView.findViewById(R.id.textrating);
            // The rating is turned into text, and its first character is parsed as a whole number
            // of stars. For example, 4.5 becomes "4.5", then '4', then 4, so setRating(4).
            ratingText.setText(ad.getRating() + "");
            String rating = ratingText.getText().toString();
            int number = Integer.parseInt(String.valueOf(rating.charAt(0)));
            ratingBar.setRating(number);
            ImageView icon = secondView.findViewById(R.id.imageView);
            ImageView imgPoster = secondView.findViewById(R.id.big_image);
            // The bitmaps are available here because the request set setAutoBitmapDownload(true).
            icon.setImageBitmap(ad.getImageBitmap());
            imgPoster.setImageBitmap(ad.getSecondaryImageBitmap());
            // The whole nativeAdLayout container, not just the inflated child, is registered for
            // interaction with the ad.
            ad.registerViewForInteraction(linearLayout);

        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        item1 = view.findViewById(R.id.item1);
        item2 = view.findViewById(R.id.item2);
        item3 = view.findViewById(R.id.item3);
        item4 = view.findViewById(R.id.item4);
        item5 = view.findViewById(R.id.item5);
        item6 = view.findViewById(R.id.item6);
        item7 = view.findViewById(R.id.item7);
        item8 = view.findViewById(R.id.item8);
        item9 = view.findViewById(R.id.item9);
        item10 = view.findViewById(R.id.item10);
        item11 = view.findViewById(R.id.item11);


        //      BANNER
        startBannerAds = view.findViewById(R.id.startBannerAds);
        linerBannerfbAds = view.findViewById(R.id.linerBannerAds);
        AdmobBannerAds = view.findViewById(R.id.AdmobBannerAds);
        admobtemplateView = view.findViewById(R.id.admobtemplateView);
        fb_main_ads = view.findViewById(R.id.fb_main_ads);

        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        item5.setOnClickListener(this);
        item6.setOnClickListener(this);
        item7.setOnClickListener(this);
        item8.setOnClickListener(this);
        item9.setOnClickListener(this);
        item10.setOnClickListener(this);
        item11.setOnClickListener(this);


        // Constructed on every call, but it loads only in the "startup" branch below.
        startAppNativeAd = new StartAppNativeAd(getActivity());

        // Uses the same flag that onClick reads, so the interstitial loaded here matches the one
        // shown on a tap. String.equals is called on the flag, so a null flag would throw
        // NullPointerException.
        if (AppDetail.check_home_inter.equals("admob")) {
            AdUtils.loadInterAd(getActivity());
        } else if (AppDetail.check_home_inter.equals("fb")) {
            AdUtils.loadFBInterAd(getActivity());
        }
        // Exactly one native format is loaded per view creation; any value other than the three
        // listed loads no native ad.
        if (AppDetail.check_ad_native.equals("admob")) {
            AdsUtils.AdmobNativeTemplate(getActivity(), admobtemplateView, AdmobBannerAds);

        } else if (AppDetail.check_ad_native.equals("fb")) {
            // The container is made visible before nativeAds fills linerBannerfbAds.
            fb_main_ads.setVisibility(View.VISIBLE);
            AdsUtils.nativeAds(getActivity(), linerBannerfbAds);
        } else if (AppDetail.check_ad_native.equals("startup")) {
            // The request asks for five ads with bitmaps downloaded, and nativeAdListener handles
            // the result.
            startAppNativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(5)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3), nativeAdListener);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so this context is set before any card can be
        // clicked.
        this.context = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-if, but v equals at most one card, so only one
        // branch runs per click.
        if (v == item1) {

            progressDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("Loading Advertisement....");

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 1);

            // For "admob" and "fb", the shared counter in AdUtils is incremented and the intent is
            // handed to AdUtils instead of being started here. "startup" starts the activity and
            // then shows the StartApp ad.
            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else  if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            }else{
                startActivity(intent);

            }

        }
        // Same routing as item1, with card number 2 and a fresh dialog.
        if (v == item2) {
            progressDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("Loading Advertisement....");

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 2);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else  if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            }else{
                startActivity(intent);

            }

        }
        // Opens EmoticonGridActivity with no extra, using a local intent so the shared intent
        // field keeps its previous value.
        if (v == item3) {

            progressDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("Loading Advertisement....");

            Intent intent2 = new Intent(context, EmoticonGridActivity.class);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent2, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent2, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent2);
                startAppAd.showAd();
            } else  if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent2);
            }else{
                startActivity(intent2);

            }



        }
        // Same routing with card number 4. No dialog is created here, so the AdUtils calls receive
        // the field's current dialog.
        if (v == item4) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 4);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }

        }
        // Same routing with card number 5 and the reused dialog field.
        if (v == item5) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 5);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Same routing with card number 6.
        if (v == item6) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 6);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Same routing with card number 7.
        if (v == item7) {


            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 7);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Same routing with card number 8.
        if (v == item8) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 8);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Same routing with card number 9.
        if (v == item9) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 9);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Same routing with card number 10.
        if (v == item10) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 10);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
        // Last card: same routing with card number 11. A click on any view that is not one of the
        // cards matches no branch and does nothing.
        if (v == item11) {

            intent = new Intent(context, ShowActivity.class);
            intent.putExtra(KEY, 11);

            if (AppDetail.check_home_inter.equals("admob")) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("fb")) {
                AdUtils.adCounter++;
                AdUtils.fbInterAds(getActivity(), intent, progressDialog);
            } else if (AppDetail.check_home_inter.equals("startup")) {
                startActivity(intent);
                startAppAd.showAd();
            } else if (AppDetail.check_home_inter.equals("off")) {
                startActivity(intent);
            } else {
                startActivity(intent);
            }

        }

    }

}
