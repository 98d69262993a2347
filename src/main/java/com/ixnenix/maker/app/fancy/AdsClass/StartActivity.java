/*
 * Runs the first screen: it shows one native ad from the network named in
 * AppDetail.check_ad_native, posts a download count on the first launch, and fetches a list of
 * promoted apps from the ads backend into the shared ads_list and a three-column grid. The
 * get-started button opens TapToStartActivity, showing an interstitial chosen by
 * AppDetail.check_start_inter first. Both backend calls are Volley POSTs with the same packagename
 * form field, each on its own request queue. Volley delivers their answers on the main thread, so
 * the listeners update views directly.
 */
package com.ixnenix.maker.app.fancy.AdsClass;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnenix.maker.app.fancy.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {

    private RecyclerView local_recycle_view;
    /**
     * Preference key marking that the app has run before, kept in the preferences file named after
     * the package.
     */
    private static String INSTALL_PREF = "new_install";
    /**
     * Static so TapToStartActivity can read the same list this screen fills; each answer from the
     * backend replaces its entries.
     */
    public static ArrayList<Ads_Model> ads_list = new ArrayList<>();

    ImageView btn_getStarted;

    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;

    /**
     * Built once per instance from AppDetail.ads_backend, so that value must be set before this
     * activity is created.
     */
    private String url = AppDetail.ads_backend + "getallads.php";

    private StringRequest mStringRequestDownload;
    private RequestQueue mRequestQueueDownload;
    private RelativeLayout AdmobBannerAds, startBannerAds;
    private TemplateView admobtemplateView;
    private FrameLayout fb_main_ads;
    private LinearLayout linerBannerfbAds;
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Posts the packagename field to downloadcount.php and only logs the reply or error, so
     * nothing on screen depends on it; a new queue is made on each call.
     */
    private void downloadCount() {
        mRequestQueueDownload = Volley.newRequestQueue(this);
        mStringRequestDownload = new StringRequest(Request.Method.POST, AppDetail.ads_backend + "downloadcount.php", new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                Log.e("DownloadCount",response);

            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Log.i("ceck120","Error :" + error.toString());
            }
        })
        {
            // Volley calls this while building the POST body and sends the single field
            // form-encoded.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String,String>params = new HashMap<String, String>();
                params.put("packagename", "com.stylistgenerator.cooool.font.fancyfont");
                return params;
            }
        };
        mRequestQueueDownload.add(mStringRequestDownload);
    }

    /**
     * Returns false on the very first call for this app's data and true on every later one. The
     * first call finds no stored key, reads the default false, writes true with a synchronous
     * commit and returns the false it read. Clearing app data starts this over.
     */
    public static boolean checkNewInstall(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean result = mSharedPreferences.getBoolean(INSTALL_PREF, false);
        if(!result){
            mSharedPreferences.edit().putBoolean(INSTALL_PREF,true).commit();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        btn_getStarted = findViewById(R.id.btn_getStarted);
        local_recycle_view = findViewById(R.id.local_recycle_view);

        startBannerAds = findViewById(R.id.startBannerAds);
        AdmobBannerAds = findViewById(R.id.AdmobBannerAds);
        admobtemplateView = findViewById(R.id.admobtemplateView);

        fb_main_ads = findViewById(R.id.fb_main_ads);
        linerBannerfbAds = findViewById(R.id.linerBannerAds);

        // Three columns for the promoted-app icons.
        local_recycle_view.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        // Picks the native ad network by string; any value other than admob, fb or startup shows
        // no native ad here.
        if (AppDetail.check_ad_native.equals("admob")) {
            AdsUtils.AdmobNativeTemplate(StartActivity.this, admobtemplateView, AdmobBannerAds);
        } else if (AppDetail.check_ad_native.equals("fb")) {
            fb_main_ads.setVisibility(View.VISIBLE);
            AdsUtils.nativeAds(StartActivity.this, linerBannerfbAds);
        } else if (AppDetail.check_ad_native.equals("startup")) {

            // Asks StartApp for five native ads with their bitmaps fetched automatically;
            // nativeAdListener uses only the first.
            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                    .setAdsNumber(5)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3);
            startAppNativeAd.loadAd(nativeAdPreferences, nativeAdListener);
        }


        // checkNewInstall returns false only on the first launch, so the count is posted once per
        // install.
        if (!checkNewInstall(this)) {
            downloadCount();
        }

        btn_getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is only configured here and handed to the AdsUtils helpers; the
                // startup, off and fallback branches never use it.
                final ProgressDialog dialog = new ProgressDialog(StartActivity.this, R.style.AppCompatAlertDialogStyle);
                dialog.setMessage("Loading Advertisement....");

                Intent i = new Intent(StartActivity.this, TapToStartActivity.class);
                // Clears any activities above an existing TapToStartActivity in the task instead
                // of stacking a new copy over them.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // startup opens the next screen and then shows a StartApp interstitial over it;
                // off and any unknown value go straight on.
                if (AppDetail.check_start_inter.equals("admob")) {
                    AdsUtils.AdmobinterAds(StartActivity.this, i, dialog);
                } else if (AppDetail.check_start_inter.equals("fb")) {
                    AdsUtils.fbInterAds(StartActivity.this, i, dialog);
                } else if (AppDetail.check_start_inter.equals("startup")) {
                    startActivity(i);
                    startAppAd.showAd();
                } else if (AppDetail.check_start_inter.equals("off")) {
                    startActivity(i);
                } else {
                    startActivity(i);
                }
            }
        });


        mRequestQueue = Volley.newRequestQueue(this);
        mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("check116", "onResponse: " + response);

                try {
                    // Expects an object with a data array of items carrying package_name, app_name
                    // and app_icon. A missing data key throws before the clear, so the old entries
                    // stay. A bad item partway through leaves only the items before it in the
                    // list.
                    JSONObject j = new JSONObject(response);
                    JSONArray ja = j.getJSONArray("data");
                    ads_list.clear();

                    for (int i = 0; i < ja.length(); i++) {

                        JSONObject jj = ja.getJSONObject(i);
                        // package_name is stored as the link, app_name as the name and app_icon as
                        // the icon.
                        String photo_link = jj.getString("package_name");
                        String photo_name = jj.getString("app_name");
                        String photo_icon = jj.getString("app_icon");

                        Ads_Model model = new Ads_Model();

                        model.setPhoto_name(photo_name);
                        model.setPhoto_icon(photo_icon);
                        model.setPhoto_link(photo_link);

                        ads_list.add(model);

                        // A fresh adapter over the shared list is set on every pass, so after the
                        // loop the grid shows every parsed item. With an empty array no adapter is
                        // set and the grid stays blank.
                        Local_Ads_Adapter as = new Local_Ads_Adapter(getApplicationContext(), ads_list);
                        local_recycle_view.setAdapter(as);
                        as.notifyDataSetChanged();

                        // Replays the grid's layout animation for the items just set.
                        local_recycle_view.scheduleLayoutAnimation();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.i("check174", "Error :" + error.toString());
            }
        }) {
            // Same single form field as the download-count request.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("packagename", "com.stylistgenerator.cooool.font.fancyfont");
                return params;
            }
        };

        mRequestQueue.add(mStringRequest);

    }


    /**
     * Fills the StartApp native slot from the first loaded ad; it is only registered when
     * check_ad_native is startup.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {

        @Override
        public void onReceiveAd(Ad ad) {

            // The container is shown before the null check, so an empty result leaves it visible
            // but unfilled.
            startBannerAds.setVisibility(View.VISIBLE);
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();    // get NativeAds list
            NativeAdDetails ad1 = null;
            if (ads.size() > 0) {
                ad1 = ads.get(0);
            }
            if (ad1 == null) {
                return;
            }

            final LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            // Inflated with attachToRoot false and added by hand, so each successful receive adds
            // one more view to nativeAdLayout.
            LinearLayout adView = (LinearLayout) LayoutInflater.from(StartActivity.this).inflate(R.layout.adnative, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            TextView tt = adView.findViewById(R.id.texttitle);
            tt.setText("Title: " + ad1.getTitle());

            RatingBar ratingBar = adView.findViewById(R.id.ratingBar);
            TextView textrating = adView.findViewById(R.id.textrating);
            Float rating = ad1.getRating();
            textrating.setText(rating + "");
            // The star count comes from the first character of the rating text. A rating of 4.5
            // prints as 4.5, its first character 4 gives four stars, and the fraction is dropped.
            ratingBar.setRating(Integer.parseInt(String.valueOf(textrating.getText().toString().charAt(0))));
            ImageView mIconView = adView.findViewById(R.id.imageView);
            ImageView mImageView = adView.findViewById(R.id.big_image);
            Bitmap smimage = ad1.getImageBitmap();
            Bitmap bigimage = ad1.getSecondaryImageBitmap();
            mIconView.setImageBitmap(smimage);
            mImageView.setImageBitmap(bigimage);

            // Registers the filled container with the ad for its interaction tracking.
            ad1.registerViewForInteraction(nativeAdLayout);
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure a plain text view with an error message is added where the ad would go.
            Log.e("check277", "onFailedToReceiveAd: " + ad.getErrorMessage());

            final LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView text = new TextView(StartActivity.this);
            text.setText("Error while loading Native Ad");
            nativeAdLayout.addView(text);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ads-list queue so it dispatches nothing more once the screen is gone.
        mRequestQueue.stop();
    }

    boolean doubleBackToExitPressedOnce = false;
    /**
     * Back presses are swallowed, so this screen is left only through the get-started button.
     */
    @Override
    public void onBackPressed(){

    }
}
