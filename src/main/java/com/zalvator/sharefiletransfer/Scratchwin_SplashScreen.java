/*
 * Shows a full-screen splash screen that, once the storage and phone-state permissions are
 * granted, posts the app's package name to a remote config endpoint and starts a 7-second fallback
 * timer at the same time. A successful reply fills the static settings_data list, and its first
 * record also fills the ad ids in Scratchwin_ConstActivity. It then cancels the timer and, by that
 * record's splashmode, shows a Facebook interstitial, shows an AdMob interstitial, or goes
 * straight to Scratchwin__Start_Activity. A failed request stores one record of empty strings and
 * opens the start screen at once. The volatile isTimerStarted flag is set by the timer task and
 * cleared in onResume, so a config reply that arrives after the timer has already navigated does
 * not start an ad or a second launch.
 */
package com.zalvator.sharefiletransfer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Scratchwin_SplashScreen extends AppCompatActivity {
    /**
     * Per-placement mode strings; each record parsed from the config reply overwrites them, so
     * after the loop they hold the last record's values, while the splash decision itself reads
     * splashmode from settings_data.get(0).
     */
    String scanbtnmode, twobtnmode, createbtnmode, exityesmode;
    String connectscnativemode, splashmode, tatostartmode, taptostarttwomode, taptostartbackmode, exitnativeadmode;
    String mainbannermode, startonebannermode, startonenativemode, starttwonativemode;
    /**
     * Client used for the single config POST made in getdata_Snaptube.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Value of the reply's "success" field; only 1 leads to parsing the "data" array and choosing
     * a splash route.
     */
    int success = 0;
    boolean check_localad;
    /**
     * Written on the Timer's background thread and read in the response callback, so volatile
     * makes the timer's write visible to the other thread.
     */
    volatile boolean isTimerStarted;
    /**
     * Static, so the parsed config outlives this activity and is shared with other screens, which
     * read index 0; it is cleared before each fill so a rerun replaces records instead of
     * appending duplicates.
     */
    public static ArrayList<Scratchwin_SettingsModel> settings_data = new ArrayList<>();
    private Context mContext;
    private Activity activity;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AlertDialog alertDialog;
    /**
     * Created by starttimer and cancelled by both response callbacks, so whichever comes first,
     * the reply or the 7-second delay, decides the navigation.
     */
    private Timer tm;
    private InterstitialAd interstitialAd;
    /**
     * Transparent, non-cancelable loading dialog shown for the 2 seconds before the Facebook
     * interstitial appears.
     */
    private Dialog progressDialog;
    String startappnativemode;
    String mainshowingbtnmode;
    String startappmode;
    /**
     * Overlay shown for 2 seconds between the AdMob interstitial loading and being displayed.
     */
    RelativeLayout admob_showing;
    ImageView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, so the order of these three calls
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.scratchwin_activity_splesh);

        mContext = this;
        activity = this;
        admob_showing = findViewById(R.id.admob_showing);
        try {
            // The config request and the timer start only on API levels above 21; on older levels
            // neither is started here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                // With all three permissions already granted, the config fetch and the fallback
                // timer start together; otherwise they start from onRequestPermissionsResult once
                // the user grants them.
                if (checkPermission()) {

                    getdata_Snaptube();
                    starttimer();
                } else {
                    requestPermission();
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Sends the package name as the "packagename" form field and routes the splash from the JSON
     * reply; it and starttimer are always called as a pair, so the callbacks below expect tm to be
     * set.
     */
    private void getdata_Snaptube() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        // The endpoint comes from the system property "config_url", with a built-in address used
        // when the property is absent.
        client_snaptube.post(System.getProperty("config_url", "http://203.0.113.10/api/config.php"), params,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
                        Log.e("Response : ", data.toString());
                        try {
                            // Reparses the reply's string form into a new object; getInt throws
                            // JSONException when "success" is missing, which the catch below
                            // swallows, leaving the timer to navigate.
                            JSONObject j = new JSONObject(data + "");
                            success = j.getInt("success");
                            if (success == 1) {
                                JSONArray jArray1 = j.getJSONArray("data");
                                // Clearing before the loop makes the list hold exactly the records
                                // in this reply.
                                settings_data.clear();
                                for (int i1 = 0; i1 < jArray1.length(); i1++) {
                                    JSONObject jobj1 = jArray1.getJSONObject(i1);
                                    Log.i("ARRAY : ", jobj1 + "");
                                    // Each getString or getBoolean throws if its key is missing,
                                    // which aborts the loop; records added before the bad one stay
                                    // in the list and no splash route is chosen.
                                    check_localad = jobj1.getBoolean("check_localad");
                                    startappmode = jobj1.getString("startappmode");
                                    String startappid = jobj1.getString("startappid");
                                    startappnativemode = jobj1.getString("startappnativemode");
                                    String gamezopebtn_mode = jobj1.getString("gamezopebtn_mode");
                                    String gamezop_url = jobj1.getString("gamezop_url");
                                    String qureka_url = jobj1.getString("qureka_url");

                                    String admob_interid = jobj1.getString("admob_interid");
                                    String admob_bannerid = jobj1.getString("admob_bannerid");
                                    String admob_nativeid = jobj1.getString("admob_nativeid");

                                    startonenativemode = jobj1.getString("startonenativemode");
                                    String fb_startonenativead = jobj1.getString("fb_startonenativead");

                                    starttwonativemode = jobj1.getString("starttwonativemode");
                                    String fb_starttwonativead = jobj1.getString("fb_starttwonativead");

                                    exitnativeadmode = jobj1.getString("exitnativeadmode");
                                    String fb_exitnativead = jobj1.getString("fb_exitnativead");

                                    connectscnativemode = jobj1.getString("connectscnativemode");
                                    String fb_connectscnativead = jobj1.getString("fb_connectscnativead");

                                    startonebannermode = jobj1.getString("startonebannermode");
                                    String fb_startonebannerad = jobj1.getString("fb_startonebannerad");

                                    mainbannermode = jobj1.getString("mainbannermode");
                                    String fb_mainbannerad = jobj1.getString("fb_mainbannerad");

                                    splashmode = jobj1.getString("splashmode");
                                    String fb_splash_inter = jobj1.getString("fb_splash_inter");


                                    tatostartmode = jobj1.getString("tatostartmode");
                                    String fb_tatostartinter = jobj1.getString("fb_tatostartinter");

                                    taptostarttwomode = jobj1.getString("taptostarttwomode");
                                    String fb_taptostarttwointer = jobj1.getString("fb_taptostarttwointer");

                                    taptostartbackmode = jobj1.getString("taptostartbackmode");
                                    String fb_taptostartbackinter = jobj1.getString("fb_taptostartbackinter");

                                    mainshowingbtnmode = jobj1.getString("mainshowingbtnmode");
                                    String fb_mainshowingbtninter = jobj1.getString("fb_mainshowingbtninter");

                                    scanbtnmode = jobj1.getString("scanbtnmode");
                                    String fb_scanbtninter = jobj1.getString("fb_scanbtninter");

                                    twobtnmode = jobj1.getString("twobtnmode");
                                    String fb_twobtninter = jobj1.getString("fb_twobtninter");

                                    createbtnmode = jobj1.getString("createbtnmode");
                                    String fb_createbtninter = jobj1.getString("fb_createbtninter");

                                    exityesmode = jobj1.getString("exityesmode");
                                    String fb_exityesinter = jobj1.getString("fb_exityesinter");

                                    String moreapps = jobj1.getString("moreapps");
                                    String privacypolicy = jobj1.getString("privacypolicy");

                                    Scratchwin_SettingsModel settings = new Scratchwin_SettingsModel();

                                    settings.setCheck_localad(check_localad);
                                    settings.setGamezop_url(gamezop_url);
                                    settings.setqureka_url(qureka_url);
                                    settings.setstartappid(startappid);
                                    settings.setgamezopebtn_mode(gamezopebtn_mode);

                                    settings.setmainbannermode(mainbannermode);
                                    settings.setstartonebannermode(startonebannermode);

                                    settings.setstartappmode(startappmode);
                                    settings.setstartappnativemode(startappnativemode);

                                    settings.setstartonenativemode(startonenativemode);
                                    settings.setstarttwonativemode(starttwonativemode);
                                    settings.setconnectscnativemode(connectscnativemode);
                                    settings.setexitnativeadmode(exitnativeadmode);

                                    settings.setmainshowingbtnmode(mainshowingbtnmode);
                                    settings.setsplashmode(splashmode);
                                    settings.settatostartmode(tatostartmode);
                                    settings.settaptostarttwomode(taptostarttwomode);
                                    settings.settaptostartbackmode(taptostartbackmode);
                                    settings.setexityesmode(exityesmode);
                                    settings.setscanbtnmode(scanbtnmode);
                                    settings.settwobtnmode(twobtnmode);
                                    settings.setcreatebtnmode(createbtnmode);

                                    settings.setAdmob_interid(admob_interid);
                                    settings.setAdmob_bannerid(admob_bannerid);
                                    settings.setAdmob_nativeid(admob_nativeid);


                                    settings.setfb_startonenativead(fb_startonenativead);
                                    settings.setfb_starttwonativead(fb_starttwonativead);
                                    settings.setfb_connectscnativead(fb_connectscnativead);
                                    settings.setFb_exitnativead(fb_exitnativead);

                                    settings.setfb_mainbannerad(fb_mainbannerad);
                                    settings.setfb_startonebannerad(fb_startonebannerad);

                                    settings.setFb_splash_inter(fb_splash_inter);
                                    settings.setFb_tatostartinter(fb_tatostartinter);
                                    settings.setfb_mainshowingbtninter(fb_mainshowingbtninter);
                                    settings.setfb_taptostartbackinter(fb_taptostartbackinter);
                                    settings.setFb_taptostarttwointer(fb_taptostarttwointer);
                                    settings.setfb_scanbtninter(fb_scanbtninter);
                                    settings.setfb_twobtninter(fb_twobtninter);
                                    settings.setfb_createbtninter(fb_createbtninter);
                                    settings.setFb_exityesinter(fb_exityesinter);

                                    settings.setmoreapps(moreapps);
                                    settings.setprivacypolicy(privacypolicy);

                                    // Only the first record fills the global ids; for example, a
                                    // reply with three records adds three models to settings_data
                                    // but takes ADMOB_INTER_AD and the others from index 0.
                                    if (i1 == 0) {
                                        Scratchwin_ConstActivity.ADMOB_INTER_AD = admob_interid;
                                        Scratchwin_ConstActivity.ADMOB_BANNER_AD = admob_bannerid;
                                        Scratchwin_ConstActivity.ADMOB_NATIVE_AD = admob_nativeid;
                                        Scratchwin_ConstActivity.MOREAPPS = moreapps;
                                        Scratchwin_ConstActivity.STARTAPPAD = startappid;
                                        Scratchwin_ConstActivity.PRIVACY_POLICY = privacypolicy;
                                        // Flag telling the rest of the app that the AdMob ids have
                                        // now been set from the server.
                                        Scratchwin_ConstActivity.ADMOB_FETCH_IDS = true;
                                    }

                                    settings_data.add(settings);


                                }
                                // The match is exact and case-sensitive; a splashmode other than
                                // "fb", "admob" or "off" leaves the timer running, so the start
                                // screen opens when the 7 seconds end.
                                if (settings_data.get(0).splashmode.equals("fb")) {
                                    // Cancelling first stops the timer from navigating while the
                                    // ad loads; purge drops the cancelled task from the timer's
                                    // queue.
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    // If the timer already fired and opened the start screen,
                                    // showing an ad here would start a second launch, so it is
                                    // skipped.
                                    if (!isTimerStarted) {
                                        Fb_splashshowing();
                                    }
                                } else if (settings_data.get(0).splashmode.equals("admob")) {
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    if (!isTimerStarted) {
                                        admob_showing();
                                    }
                                } else if (settings_data.get(0).splashmode.equals("off")) {
                                    // Same cancel-then-check pattern as the ad branches; with
                                    // splashmode "off" the start screen opens as soon as the reply
                                    // is parsed.
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    if (!isTimerStarted) {
                                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(it);
                                        finish();
                                    }
                                }
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();

                        }
                    }

                    // Network or HTTP failure: the timer is cancelled and a placeholder config is
                    // stored so later screens still find a record at index 0.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        if (tm != null) {
                            tm.cancel();
                            tm.purge();
                        }
                        Scratchwin_SettingsModel settings = new Scratchwin_SettingsModel();

                        // check_localad is true and every string is empty, so any later check of a
                        // mode against a value such as "fb" or "admob" fails for this placeholder.
                        settings.setCheck_localad(true);
                        settings.setGamezop_url("");
                        settings.setqureka_url("");
                        settings.setstartappid("");
                        settings.setgamezopebtn_mode("");
                        settings.setstartappmode("");
                        settings.setstartappnativemode("");

                        settings.setstartonenativemode("");
                        settings.setstarttwonativemode("");
                        settings.setconnectscnativemode("");
                        settings.setstartonebannermode("");

                        settings.setmainshowingbtnmode("");
                        settings.setexitnativeadmode("");
                        settings.setsplashmode("");
                        settings.settatostartmode("");
                        settings.settaptostarttwomode("");
                        settings.settaptostartbackmode("");
                        settings.setexityesmode("");
                        settings.setscanbtnmode("");
                        settings.settwobtnmode("");
                        settings.setcreatebtnmode("");

                        settings.setAdmob_interid("");
                        settings.setAdmob_bannerid("");
                        settings.setAdmob_nativeid("");

                        settings.setfb_scanbtninter("");
                        settings.setfb_twobtninter("");
                        settings.setfb_createbtninter("");
                        settings.setfb_connectscnativead("");
                        settings.setfb_startonebannerad("");
                        settings.setmainbannermode("");

                        settings.setfb_mainshowingbtninter("");
                        settings.setfb_startonenativead("");
                        settings.setfb_starttwonativead("");
                        settings.setFb_exitnativead("");
                        settings.setFb_splash_inter("");
                        settings.setFb_tatostartinter("");
                        settings.setfb_taptostartbackinter("");
                        settings.setFb_taptostarttwointer("");
                        settings.setFb_exityesinter("");

                        settings.setmoreapps("");
                        settings.setprivacypolicy("");

                        // Clear then add leaves exactly one record, even if an earlier fill had
                        // stored several.
                        settings_data.clear();
                        settings_data.add(settings);

                        // Navigates right away instead of waiting for the cancelled timer.
                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();

                        Log.e("Response : ", res);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    // Opens the start screen after 7 seconds unless the config response cancels the timer first.
    public void starttimer() {
        // Runs on the Timer's own thread, not the main thread, and calls startActivity and finish
        // from there.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // Set before navigating so that a config reply arriving later sees the flag and
                // does not show an ad or open the start screen again.
                isTimerStarted = true;

                Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
                finish();


            }
        };
        // A new Timer on each call; the reference is kept so the response callbacks can cancel it.
        tm = new Timer();
        // The delay is in milliseconds: 7000 ms is the 7-second limit on how long the config reply
        // can hold the splash.
        tm.schedule(task, 7000);
    }

    /**
     * Loads an AdMob interstitial with the first record's admob_interid, shows it after a 2-second
     * overlay, and opens the start screen when it is closed or fails to load.
     */
    private void admob_showing() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

            // When isActive_adMob is false, no unit id is set and nothing is loaded, so none of
            // the listener callbacks below run.
            if (Scratchwin_ConstActivity.isActive_adMob) {
                mInterstitialAd.setAdUnitId(settings_data.get(0).admob_interid);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                        // Both branches open the start screen with the same flags, so
                        // check_localad does not change the outcome here.
                        if (settings_data.get(0).check_localad) {

                            Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                            finish();

                        } else {

                            Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                            finish();

                        }

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // A load failure also goes to the start screen, so the splash does not
                        // wait for an ad that will not come.
                        if (settings_data.get(0).check_localad) {

                            Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                            finish();
                        } else {
                            Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                            finish();
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the overlay first, then after 2000 ms hides it and shows the ad;
                        // closing the ad triggers onAdClosed, which navigates.
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                admob_showing.setVisibility(View.GONE);
                                mInterstitialAd.show();
                            }
                        }, 2000);


                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a Facebook interstitial from the first record's fb_splash_inter, shows it behind a
     * 2-second loading dialog, and opens the start screen on dismissal or error.
     */
    public void Fb_splashshowing() {
        interstitialAd = new InterstitialAd(getApplicationContext(), settings_data.get(0).fb_splash_inter);
        // loadAd runs before setAdListener, so the listener is attached after the load has been
        // requested.
        interstitialAd.loadAd();

        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Both branches open the start screen with the same flags, so check_localad
                    // does not change where the user goes.
                    if (settings_data.get(0).check_localad) {

                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();

                    } else {

                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();

                    }


                    // The reference is dropped after dismissal because the shown ad is not used
                    // again.
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // A load or display error sends the user on to the start screen instead of
                    // leaving the splash up.
                    if (settings_data.get(0).check_localad) {

                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();

                    } else {

                        Intent it = new Intent(Scratchwin_SplashScreen.this, Scratchwin__Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();

                    }


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A fresh transparent dialog using the fb_loading layout; setCancelable(false)
                    // means the back key cannot close it during the 2-second wait.
                    progressDialog = new Dialog(mContext);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.fb_loading);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The 2-second wait runs on a new thread, so the sleep does not block the main
                    // thread while the dialog is visible.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception e) {
                                // An exception from sleep or show is only printed; dismiss below
                                // is outside the try, so the dialog is still closed.
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();

                        }
                    });
                    thread.start();

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } catch (Exception r) {
            // Logs with a fixed tag if attaching the listener throws; no navigation happens in
            // that case.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag on every resume, including the first one after onCreate, so it reflects
        // only a timer firing since the activity last came to the foreground.
        isTimerStarted=false;
    }

    /**
     * Returns true only when all three permissions are granted; if any one is missing, onCreate
     * requests all three again.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // The request code 1 lets onRequestPermissionsResult recognise this request's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The results come in the order requested (write, read, phone state), so indexes 0, 1
            // and 2 are checked; an empty array or any denial takes the else branch.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                // Starts the same fetch-and-timer pair that onCreate starts when the permissions
                // were already granted.
                getdata_Snaptube();
                starttimer();
            } else {


                // A denial closes the splash without opening the start screen.
                finish();
            }
        }
    }
}
