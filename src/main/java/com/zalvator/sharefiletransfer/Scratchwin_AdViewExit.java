/*
 * An exit screen that shows a grid of promoted apps and several ad slots, and asks the user to
 * confirm leaving when back is pressed. On creation, if the device is online and the AdMob flag is
 * on, the first settings record chooses which native ad, MREC banner, web-game buttons and exit
 * interstitial to load. The promoted-app list comes from a cache held on the start activity's
 * AdData; if that cache is empty, an AsyncTask posts to HOST_URL, fills the cache and then builds
 * the grid. Tapping a grid cell reports the click to the server in the background and opens that
 * app's store listing. The back dialog's yes path may show a preloaded interstitial before opening
 * the thank-you screen, while the no path returns to the start activity.
 */
package com.zalvator.sharefiletransfer;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zalvator.sharefiletransfer.Scratchwin__Start_Activity.AdData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.banner.Mrec;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Scratchwin_AdViewExit extends Activity implements View.OnClickListener {

    /**
     * Base URL for both server endpoints used below. It is read from the JVM system property
     * host_url when that is set, and otherwise falls back to the given default.
     */
    public static final String HOST_URL = System.getProperty("host_url", "http://203.0.113.10/prank_adservice/");


    /**
     * Promoted-app list. setContentView and showAd replace it with the shared cache, and
     * getAdDataExit appends to it on a background thread and stores it back into that cache.
     */
    ArrayList<AdData> arrAdData = new ArrayList<AdData>();
    RecyclerView ad_exit_recycle_view;

    /**
     * Success code from the last server response, written only by getAdDataExit. The local boolean
     * of the same name in showAd shadows this field.
     */
    int success = 0;

    ProgressBar progressBar;
    private Context mContext;

    private ImageView image_yes, image_no;

    /**
     * Confirmation dialog built by ExitDialog. The interstitial close and dismiss callbacks call
     * dismiss on it after starting the thank-you screen, so it must be assigned before an
     * interstitial can be shown.
     */
    public Dialog dialog;

    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;

    //admob native
    Scratchwin_TemplateView template1;
    ColorDrawable background;

    private InterstitialAd fbinterstitialAd;

    /**
     * AdMob interstitial created in admob_inter and shown from the exit dialog's yes button once
     * it has loaded.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    RelativeLayout mainLayout;

    private ArrayList<Object> viewArrayList;

    TextView playgame, iplcickert;
    Dialog rate_dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratchwin_adview_layout_exit);
        mainLayout = findViewById(R.id.mainLayout);
        playgame = findViewById(R.id.playgame);
        iplcickert = findViewById(R.id.iplcickert);
        mContext = this;

        template1 = findViewById(R.id.my_mid_template);

        // When offline, all ad loading is skipped and only a toast appears. The loading dialog and
        // the promoted-app grid below still run.
        if (isConnected()) {

            // The native-ad and exit-yes modes read Scratchwin_MyApplication.settings_data, while
            // the MREC and game-button modes read Scratchwin_SplashScreen.settings_data. Both
            // lists need at least one record, or get(0) throws. Any mode value not matched here
            // leaves that view as the XML layout defines it.
            if (Scratchwin_ConstActivity.isActive_adMob) {
                if (Scratchwin_MyApplication.settings_data.get(0).exitnativeadmode.equals("fb")) {
                    loadNativeAd();
                } else if (Scratchwin_MyApplication.settings_data.get(0).exitnativeadmode.equals("admob")) {
                    middleadmobnative();
                } else if (Scratchwin_MyApplication.settings_data.get(0).exitnativeadmode.equals("off")) {
                    findViewById(R.id.exitnativelayout).setVisibility(View.GONE);
                }

                if (Scratchwin_SplashScreen.settings_data.get(0).startappnativemode.equals("start")) {
                    mainLayout.setVisibility(View.VISIBLE);
                    // The MREC banner is added in code, centred horizontally at the top of
                    // mainLayout.
                    Mrec mrec = new Mrec(this);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    mainLayout.addView(mrec, params);
                } else if (Scratchwin_SplashScreen.settings_data.get(0).startappnativemode.equals("off")) {
                    mainLayout.setVisibility(View.GONE);
                }

                if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("off")) {
                    playgame.setVisibility(View.GONE);
                    iplcickert.setVisibility(View.GONE);
                } else if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("gamezop")) {
                    playgame.setVisibility(View.VISIBLE);
                    iplcickert.setVisibility(View.VISIBLE);
                } else if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("qureka")) {
                    playgame.setVisibility(View.VISIBLE);
                    iplcickert.setVisibility(View.VISIBLE);
                }

                // Preloads the exit interstitial so it can be ready when yes is tapped. With any
                // other mode, nothing is loaded and yes navigates directly.
                if (Scratchwin_MyApplication.settings_data.get(0).exityesmode.equals("fb")) {
                    loadfbinter();
                } else if (Scratchwin_MyApplication.settings_data.get(0).exityesmode.equals("admob")) {
                    admob_inter();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }


        // An indeterminate progress dialog that a worker thread dismisses after 1600 ms. It does
        // not wait for any ad or for the app list.
        final ProgressDialog dialog = ProgressDialog.show(Scratchwin_AdViewExit.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1600);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        // Both buttons do the same thing: open the URL for the current game mode. With mode "off"
        // they are hidden, and with any unmatched mode a click does nothing.
        playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("gamezop")) {
                    gamezope_imp();
                } else if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("qureka")) {
                    qureka_imp();
                }
            }
        });

        iplcickert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("gamezop")) {
                    gamezope_imp();
                } else if (Scratchwin_SplashScreen.settings_data.get(0).gamezopebtn_mode.equals("qureka")) {
                    qureka_imp();
                }
            }

        });


        // Calls the private no-argument overload below, not Activity.setContentView. The layout is
        // already set at this point; this call fills the promoted-app grid.
        setContentView();
    }

    /**
     * Builds a VIEW intent that carries the custom-tab extras (a null session binder, the toolbar
     * colour and the instant-apps flag). Because the intent is pinned to the Chrome package, no
     * other browser can handle it. The URL comes from the gamezop_url setting.
     */
    public void gamezope_imp() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        i.putExtras(extras);
        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this, R.color.colorPrimary));
        i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // open the page as a Chrome custom tab
        i.setPackage("com.android.chrome");
        i.setData(Uri.parse(Scratchwin_SplashScreen.settings_data.get(0).gamezop_url));
        ContextCompat.startActivity(this, i, null);

    }


    /**
     * Same intent as gamezope_imp; only the URL differs, taken here from the qureka_url setting.
     */
    public void qureka_imp() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        i.putExtras(extras);
        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this, R.color.colorPrimary));
        i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // open the page as a Chrome custom tab
        i.setPackage("com.android.chrome");
        i.setData(Uri.parse(Scratchwin_SplashScreen.settings_data.get(0).qureka_url));
        ContextCompat.startActivity(this, i, null);

    }

    /**
     * Requests one unified native ad for ADMOB_NATIVE_AD. The template becomes visible and is
     * bound only in the load callback. No failure listener is set, so a failed load leaves the
     * template as it is.
     */
    public void middleadmobnative() {
        AdLoader adLoader = new AdLoader.Builder(this, Scratchwin_ConstActivity.ADMOB_NATIVE_AD).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                template1.setVisibility(View.VISIBLE);
                Scratchwin_NativeTemplateStyle styles = new Scratchwin_NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                template1.setStyles(styles);
                template1.setNativeAd(unifiedNativeAd);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * If the cache already holds entries, for example from an earlier visit, the grid is shown at
     * once. Otherwise the fetch runs off the main thread and showAd follows when it finishes.
     */
    private void setContentView() {
        arrAdData = Scratchwin__Start_Activity.AdData.getArrAdDataExit();
        if (arrAdData.size() > 0) {
            showAd();
        } else {
            AdDataExitFetch adDownloadTask = new AdDataExitFetch();
            adDownloadTask.execute();
        }


    }

    /**
     * doInBackground does the network call, and onPostExecute runs on the main thread, so showAd
     * can touch views. If the fetch fails, the cache stays empty and showAd takes its no-data
     * branch.
     */
    private class AdDataExitFetch extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            getAdDataExit();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            showAd();
        }
    }

    private void showAd() {
        boolean success = false;
        // Re-reads the cache instead of trusting the field, because the fetch stores its result in
        // the cache.
        arrAdData = Scratchwin__Start_Activity.AdData.getArrAdDataExit();
        if (arrAdData.size() > 0) {
            success = true;
        }

        if (success) {
            ad_exit_recycle_view = findViewById(R.id.ad_exit_recycle_view);
            ad_exit_recycle_view.setHasFixedSize(true);
            ad_exit_recycle_view.setLayoutFrozen(true);
            // Three columns, filled row by row. For example, 7 apps make rows of 3, 3 and 1.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            ad_exit_recycle_view.setLayoutManager(gridLayoutManager);
            AdViewAdapter adViewAdapter = new AdViewAdapter(mContext, arrAdData);
            ad_exit_recycle_view.setAdapter(adViewAdapter);
            Scratchwin_ItemClickSupport.addTo(ad_exit_recycle_view).
                    setOnItemClickListener(new Scratchwin_ItemClickSupport.OnItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                            // The position indexes arrAdData, which is the same list object handed
                            // to the adapter, so the tapped cell and the store link refer to the
                            // same entry.
                            gotoAppStore(arrAdData.get(position).getApp_name(), arrAdData.get(position).getPackage_name());
                        }
                    });
        } else {

            callWhenAdNotVisible();

        }
    }

    private void callWhenAdNotVisible() {

    }


    /**
     * Binds one cell per entry of the list passed in. The no-argument constructor keeps the empty
     * default list, so getItemCount returns 0.
     */
    public class AdViewAdapter extends RecyclerView.Adapter<Scratchwin_AdViewHolder> {

        int layoutResourceId;
        ArrayList<AdData> data = new ArrayList<AdData>();
        Context context;

        public AdViewAdapter() {
        }

        public AdViewAdapter(Context c, ArrayList<AdData> data) {
            this.data = data;
            this.context = c;
        }

        @Override
        public Scratchwin_AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scratchwin_adview_listitem_exit, parent, false);
            Scratchwin_AdViewHolder viewHolder = new Scratchwin_AdViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(Scratchwin_AdViewHolder holder, int position) {
            AdData adData = data.get(position);

            // Picasso loads the icon asynchronously from the app_icon URL string. It uses the
            // outer activity's mContext, not the adapter's own context field.
            Picasso.with(mContext).load(adData.getApp_icon()).into(holder.appicon);
            holder.appname.setText(adData.getApp_name());

            // setTextSize with a plain float uses sp units, so each bound name is set to 12 sp.
            holder.appname.setTextSize(12);

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Runs on a background thread through UpdateCounter. It posts this app's package, the clicked
     * package and adtype "2" to updatedownloadcount.php and only logs the reply. An IOException is
     * swallowed, so a failed count never affects navigation.
     */
    private void updateCounter(String clickedPkgname) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(HOST_URL + "updatedownloadcount.php");

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("frompackagename", mContext.getPackageName()));
            nameValuePairs.add(new BasicNameValuePair("clickedpackagename", clickedPkgname));
            nameValuePairs.add(new BasicNameValuePair("adtype", "2"));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            // Execute HTTP Post Request
            HttpResponse response = httpclient.execute(httppost);

            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (IOException e) {

        }
    }

    /**
     * Expects exactly one argument, the clicked package name, which it reads as params[0].
     */
    private class UpdateCounter extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            updateCounter(params[0]);
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    private void gotoAppStore(String app_name, String package_name) {

        // update the count
        new UpdateCounter().execute(package_name);

        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
        } catch (android.content.ActivityNotFoundException ex) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
        }
    }

    /**
     * Called only from AdDataExitFetch on a background thread. It posts this app's package name to
     * getalladsnew.php. It expects JSON with an integer success field and, when that is 1, a data
     * array of objects with app_name, package_name and app_icon.
     */
    private void getAdDataExit() {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(HOST_URL + "getalladsnew.php");
        try {
            // The capacity of 3 only presizes the list; a single pair is added.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);


            String result = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", "" + result); // display the result in logcat


            JSONObject jsonObject = new JSONObject(result);
            // A missing or non-integer success key throws JSONException. That exception is caught
            // below, so the list is left as it was.
            success = jsonObject.getInt("success");
            if (success == 1) {

                JSONArray arrApps = jsonObject.getJSONArray("data");
                for (int i = 0; i < arrApps.length(); i++) {

                    // A missing field in any element stops the loop at that element. Entries
                    // already added stay cached, because the cache is updated after each one. For
                    // example, if the second of three elements lacks app_icon, only the first
                    // entry is kept.
                    JSONObject e = arrApps.getJSONObject(i);

                    String app_name = e.getString("app_name");
                    String package_name = e.getString("package_name");
                    String app_icon = e.getString("app_icon");

                    AdData adData = new AdData();
                    adData.setApp_name(app_name);
                    adData.setPackage_name(package_name);
                    adData.setApp_icon(app_icon);

                    arrAdData.add(adData);
                    Scratchwin__Start_Activity.AdData.setArrAdDataExit(arrAdData);


                }


            }


        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }


    @Override
    public void onClick(View v) {
    }


    /**
     * Back does not finish the activity; it opens the confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {

        ExitDialog();


    }

    public void ExitDialog() {
        // Each back press builds a new dialog and replaces the field. Because the dialog is not
        // cancelable, only its two buttons close it.
        dialog = new Dialog(Scratchwin_AdViewExit.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.scratchwin_exit_dialog);
        dialog.setCancelable(false);
        image_yes = dialog.findViewById(R.id.btnyes);
        image_no = dialog.findViewById(R.id.btnno);
        dialog.show();

        image_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With "admob" or "fb", a loaded interstitial is shown, and its close or dismiss
                // callback then opens the thank-you screen and dismisses the dialog. If no ad is
                // loaded, navigation happens directly. With "off", navigation is direct. With any
                // other value, the tap does nothing.
                if (Scratchwin_MyApplication.settings_data.get(0).exityesmode.equals("admob")) {
                    if (Scratchwin_ConstActivity.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {

                            Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                            // CLEAR_TOP means that if the thank-you activity is already in the
                            // task, the activities above it are removed instead of a second copy
                            // being stacked on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    } else {

                        Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                } else if (Scratchwin_MyApplication.settings_data.get(0).exityesmode.equals("fb")) {
                    if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                        fbinterstitialAd.show();
                    } else {
                        Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                } else if (Scratchwin_MyApplication.settings_data.get(0).exityesmode.equals("off")) {
                    Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });


        image_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the start activity without flags and closes the dialog. finish is not
                // called, so this screen stays in the back stack.
                Intent intent = new Intent(Scratchwin_AdViewExit.this, Scratchwin__Start_Activity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception is logged, and the method then returns false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    private void loadNativeAd() {

        // Uses the fb_exitnativead placement from the first settings record. Only onAdLoaded acts;
        // errors and the other events are ignored, so a failed load leaves the container empty.
        nativeAd = new NativeAd(this, Scratchwin_MyApplication.settings_data.get(0).fb_exitnativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();

    }

    private void inflateAd(NativeAd nativeAd) {

        // Unregisters any earlier view registration before the views are bound and registered
        // again below.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // The template is inflated without attaching it and then added to the container. The
        // lookups below use the activity's findViewById, so they find the template's views once it
        // is attached.
        adView = (LinearLayout) inflater.inflate(R.layout.scratchwin_unitad_fb, nativeAdContainer, false);


        nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // The AdChoices view is inserted at index 0 of the same container, which places it before
        // the ad template.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed separately to the registration.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * The interstitial object is always created, but an ad unit is set and a load requested only
     * when both ad flags are true. Any exception during setup is swallowed, leaving an unloaded
     * ad, so yes navigates directly.
     */
    public void admob_inter() {

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (Scratchwin_ConstActivity.isActive_adMob) {
            try {
                if (Scratchwin_ConstActivity.ADMOB_FETCH_IDS) {
                    mInterstitialAd.setAdUnitId(Scratchwin_ConstActivity.ADMOB_INTER_AD);
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError i) {
                            // Acts only while the exit dialog is showing. A failure before back is
                            // pressed is ignored, and yes then finds no loaded ad and navigates
                            // directly.
                            if (dialog != null && dialog.isShowing()) {
                                Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            if (Scratchwin_MyApplication.settings_data.get(0).check_localad) {
                                Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                dialog.dismiss();
                            } else {

                                Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                            // Asks for a fresh ad after each close, so a later visit to the exit
                            // dialog can show one again.
                            requestNewInterstitial();
                        }
                    });

                    requestNewInterstitial();

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requires mInterstitialAd to have its ad unit set already, which admob_inter does before the
     * first call.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void loadfbinter() {
        // Uses the fb_exityesinter placement from the first settings record. Load errors are
        // ignored; isAdLoaded then stays false, and yes navigates directly.
        fbinterstitialAd = new InterstitialAd(this, Scratchwin_MyApplication.settings_data.get(0).fb_exityesinter);
        try {
            final InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches open the thank-you screen and dismiss the exit dialog. The ad
                    // is then reloaded so it can be shown again.
                    if (Scratchwin_MyApplication.settings_data.get(0).check_localad) {

                        Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();


                    } else {

                        Intent intent = new Intent(mContext, Couple_ThankyouActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();

                    }
                    fbinterstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbinterstitialAd.setAdListener(adListener);

            fbinterstitialAd.loadAd();

        } catch (Exception e) {
        }
    }


}
