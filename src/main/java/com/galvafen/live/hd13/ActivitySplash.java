/*
 * Shows the splash screen, fetches the remote app settings through Retrofit, stores them in
 * HridoySP and then opens MainActivity once ads have had a chance to load. onCreate restores the
 * cached intro image and calls getappConfig. Each failed or unusable response switches
 * Config.ADMIN_PANEL_URL to a fallback base and tries again, for up to three attempts, before
 * showFailedView offers a retry button. On success, ads are initialised and loaded for the
 * configured network, and a 4000 ms timer then shows the first loaded interstitial or navigates
 * straight on. The fields id, type and isCancelled are shared by that timer and by every ad-close
 * callback, and all of them apply the same routing to MainActivity.
 */
package com.galvafen.live.hd13;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvafen.live.hd13.models.Setting;
import com.galvafen.live.hd13.rests.RestAdapter;
import com.galvafen.live.hd13.utilits.HridoySP;
import com.galvafen.live.hd13.utilits.JsonObjectGetListener;
import com.galvafen.live.hd13.utilits.JsonObjectGetter;
import com.galvafen.live.hd13.utils.NetworkCheck;
import com.galvafen.live.hd13.utils.Tools;
import com.galvafen.live.hd13.utils.Vpn;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Splash activity whose routing waits on one network call, then on a fixed delay or an ad being
 * dismissed.
 */
public class ActivitySplash extends AppCompatActivity {

    private static final String TAG = "Splash";
    /**
     * Created only by loadInterstitialAd, so it stays null unless adsNetwork is "admob"; the
     * delayed runnable reads it only in that branch.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Set by onBackPressed; every navigation path checks it so that a timer or ad callback firing
     * after the user backs out does not start MainActivity.
     */
    Boolean isCancelled = false;
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;
    Interstitial interstitial_Ad;
    /**
     * id "0" means no notification target: MainActivity opens without extras. Any other id is
     * forwarded together with type.
     */
    String id = "0", cname = "", type = "";
    /**
     * Counts getappConfig attempts; it is incremented before each request, so after the first call
     * it is 1 and the fallback ladder reads it.
     */
    int retryC = 0;
    ImageView imageView;
    /**
     * Fetched once in onCreate, and compared against the configured Api_Url so the same address is
     * not fetched a second time.
     */
    String ccURL = "http://ip-api.com/json";
    SharedPreferences preferences;
    /**
     * Holds the "app_open" file, whose "intro" key caches the intro image URL between launches.
     */
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is set before setContentView so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        // HridoySP must be initialised before getappConfig reads and writes it below.
        HridoySP.init(this);
        // Both callbacks are empty, so this activity does not use the lookup result directly.
        new JsonObjectGetter(getApplicationContext(), ccURL, new JsonObjectGetListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String error) {

            }
        }).execute();
        // Resets the attempt counter so a fresh launch always starts on the first rung of the
        // fallback ladder.
        retryC = 0;
        // Restores the primary base URL, because earlier attempts may have left one of the
        // fallback bases in this static field.
        Config.ADMIN_PANEL_URL = Config.ADMIN_PANEL_URL_MAIN;
        AudienceNetworkAds.initialize(this);
        // The cached intro is shown with an offline-only policy, so the splash never waits on the
        // network for it; a URL not yet cached simply shows nothing here.
        prefs = getSharedPreferences("app_open", MODE_PRIVATE);
        if (prefs.contains("intro")) {
            // Only values starting with "http" are loaded, which skips the empty string stored
            // when the server sends no intro.
            if (prefs.getString("intro", "").startsWith("http")) {
                imageView = findViewById(R.id.intro);

                Picasso.get()
                        .load(prefs.getString("intro", ""))
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .into(imageView);
            }
        }
        Vpn.result();
        getappConfig();
        //Fetching FCM Registration ID
        String regId = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");
        // The token may be null if none is available yet; it is stored as it is.
        storeRegistrationId(ActivitySplash.this, regId);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // A notification launch passes "nid", which replaces the default id "0"; the delayed
        // runnable may later overwrite id again from an "id" extra.
        if (getIntent().hasExtra("nid")) {
            id = getIntent().getStringExtra("nid");
            cname = getIntent().getStringExtra("cname");
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the activity as abandoned before finishing, so pending callbacks skip navigation.
        isCancelled = true;
        super.onBackPressed();
    }

    /**
     * Writes the token to the default shared preferences under "fcm_token"; commit writes
     * synchronously, so the value is on disk before onCreate continues.
     */
    private void storeRegistrationId(Context context, String regId) {
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fcm_token", regId);
        editor.commit();
    }

    /**
     * Requests the settings for the SIM network country and the stored "countryCode". Every
     * outcome ends in a retry, a failure view, or the success path that schedules navigation.
     */
    public void getappConfig() {
        String countryCode = null;
        try {
            TelephonyManager teleMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, such as a missing telephony service, leaves countryCode null, and the
            // request is still sent.
            countryCode = teleMgr.getNetworkCountryIso().toUpperCase();
        } catch (Exception ignored) {

        }
        // Ladder trace: first call makes retryC 1, then a failure switches to panel-one (retryC
        // 2), then panel-two (retryC 3), and a third failure shows the error view.
        retryC++;
        RestAdapter.createAPI().getAppConfig(countryCode, HridoySP.getString("countryCode", "")).enqueue(new retrofit2.Callback<Setting>() {
            @Override
            public void onResponse(Call<Setting> call, Response<Setting> response) {
                // A response message starting with "Not" is treated as a failed attempt, the same
                // as a 404 or 500.
                if (response.message().startsWith("Not")) {
                    if (retryC < 2) {
                        Config.ADMIN_PANEL_URL = "http://panel-one.example/sh";
                        getappConfig();
                    } else if (retryC < 3) {
                        Config.ADMIN_PANEL_URL = "http://panel-two.example/sh";
                        getappConfig();
                    } else {
                        showFailedView(true, "Maybe Server Down Please Contact\n\n Mail to : support@contact.example");
                    }
                } else if (response.code() == 404 || response.code() == 500) {
                    if (NetworkCheck.isConnect(getApplicationContext())) {
                        if (retryC < 2) {
                            Config.ADMIN_PANEL_URL = "http://panel-one.example/sh";
                            getappConfig();
                        } else if (retryC < 3) {
                            Config.ADMIN_PANEL_URL = "http://panel-two.example/sh";
                            getappConfig();
                        } else {
                            showFailedView(true, "Maybe Server Down Please Contact\n\n Mail to : support@contact.example");
                        }
                    } else {
                        showFailedView(true, getString(R.string.no_internet_text));
                    }

                } else {
                    // Any exception inside this block, such as a null body or a malformed update
                    // link, is caught below and handled as one more failed attempt.
                    try {
                        HridoySP.put("adsNetwork", response.body().getadsNetwork());
                        HridoySP.put("interstital_ad", response.body().getinterstital_ad());
                        HridoySP.put("interstital_ad_click", response.body().getinterstital_ad_click());
                        HridoySP.put("admobBanner", response.body().getadmobBanner());
                        HridoySP.put("admobInterstital", response.body().getadmobInterstital());
                        HridoySP.put("admob_app_id", response.body().getadmob_app_id());
                        HridoySP.put("app_update", response.body().getapp_update());
                        HridoySP.put("app_version_code", response.body().getapp_version_code());
                        HridoySP.put("update_note", response.body().getupdate_note());
                        HridoySP.put("update_link", response.body().getupdate_link());
                        HridoySP.put("live", response.body().getLive());
                        HridoySP.put("newapp", response.body().getNewApp());
                        HridoySP.put("newappimage", response.body().getNewAppImage());
                        HridoySP.put("fanInterstital", response.body().getfanInterstital());
                        HridoySP.put("fanBanner", response.body().getfanBanner());
                        HridoySP.put("fanNative", response.body().getFanNative());
                        HridoySP.put("appNext", response.body().getappNext());
                        HridoySP.put("appType", response.body().getappType());

                        // Launch the new app instead if it is already installed
                        if (ConstantMy.newapp == 1) {
                            // Takes the text after the first "=" and before the next "&": for
                            // "...details?id=pkg.name&hl=en" this yields "pkg.name". A link
                            // without "=" throws, which the catch turns into a retry.
                            String newAppId = ConstantMy.update_link.split("=")[1];
                            String[] newAppIdParts = newAppId.split("&");
                            PackageManager manager = getPackageManager();
                            Intent intent = manager.getLaunchIntentForPackage(newAppIdParts[0]);
                            // A null launch intent means the package is not installed, so the
                            // splash carries on normally.
                            if (intent != null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                        // The extra lookup runs only for a non-empty URL that differs from ccURL.
                        if (!response.body().getApi_Url().equals("") && !response.body().getApi_Url().equals(ccURL)) {
                            new JsonObjectGetter(getApplicationContext(), response.body().getApi_Url(), new JsonObjectGetListener() {
                                @Override
                                public void onSuccess(String result) {

                                }

                                @Override
                                public void onError(String error) {

                                }
                            }).execute();
                        }

                        //Storing the Intro URL
                        if (response.body().getIntro().equals("")) {
                            // An empty intro is stored as "", so the next comparison finds it
                            // equal and skips loading an image.
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("intro", "");
                            editor.commit();
                        }
                        // A changed URL is saved and then loaded from the network, which also
                        // fills Picasso's cache for the offline load on the next launch.
                        if ((!prefs.getString("intro", "").equals(response.body().getIntro()))) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("intro", response.body().getIntro());
                            editor.commit();
                            imageView = findViewById(R.id.intro);

                            Picasso.get()
                                    .load(response.body().getIntro())
                                    .into(imageView);
                        }

                    } catch (Exception e) {
                        // Same fallback ladder as above; the return keeps ad setup and the timer
                        // from running on incomplete settings.
                        if (retryC < 2) {
                            Config.ADMIN_PANEL_URL = "http://panel-one.example/sh";
                            getappConfig();
                        } else if (retryC < 3) {
                            Config.ADMIN_PANEL_URL = "http://panel-two.example/sh";
                            getappConfig();
                        } else {
                            showFailedView(true, "Maybe Server Down Please Contact\n\n Mail to : support@contact.example");
                        }

                        return;
                    }

                    // Reached only after all settings were stored; MobileAds is initialised with
                    // the admob_app_id from the response.
                    initAds();

                // For "startapp" only the Audience Network and Appnext interstitials are loaded;
                // "admob" also loads the AdMob one. Other values load none.
                if(ConstantMy.adsNetwork.equals("startapp")){
                    loadFanInterstitialAd();
                    loadAppNext();
                }
                if(ConstantMy.adsNetwork.equals("admob")){
                    loadFanInterstitialAd();
                    loadInterstitialAd();
                    loadAppNext();
                }
                // The 4000 ms delay gives the ad loads time to finish before the runnable checks
                // isAdLoaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = getIntent();

                        // Extras "id" and "type" overwrite the values taken from "nid" in
                        // onCreate, so a notification payload using "id" wins.
                        if(getIntent().getExtras() != null) {
                            for (String key : getIntent().getExtras().keySet()) {
                                if (key.equals("id")) {
                                    id = intent.getStringExtra("id");
                                }
                                if (key.equals("type")) {
                                    type = intent.getStringExtra("type");
                                }
                            }
                        }

                        // Order for "startapp": Audience Network first, then Appnext. Showing an
                        // ad returns, and that ad's close callback does the navigation.
                        if(ConstantMy.adsNetwork.equals("startapp")){
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                                return;
                            } else if (interstitial_Ad.isAdLoaded()) {
                                interstitial_Ad.showAd();
                                return;
                            } else {
                                // With no ad ready, navigation happens here. id "0" opens
                                // MainActivity bare; any other id passes id and type.
                                if (!isCancelled) {
                                    if (id.equals("0")) {
                                        Intent intent1 = new Intent(ActivitySplash.this, MainActivity.class);
                                        startActivity(intent1);
                                        finish();
                                    }
                                    if (id != null) {
                                        if (id.equals("0")) {
                                            Log.d("FCM_INFO", id);
                                        } else {
                                            Intent intent1 = new Intent(ActivitySplash.this, MainActivity.class);
                                            intent1.putExtra("id", id);
                                            intent1.putExtra("type", type);
                                            startActivity(intent1);
                                            finish();
                                            Log.d("FCM_INFO", id);
                                        }
                                    }
                                }
                            }
                            // Reached only when no interstitial was shown, after navigation has
                            // already been started.
                            StartAppAd.showAd(ActivitySplash.this.getBaseContext());
                        }


                        // Order for "admob": AdMob first, then Audience Network, then Appnext, and
                        // finally direct navigation.
                        if(ConstantMy.adsNetwork.equals("admob")){
                            if (mInterstitialAd.isLoaded()) {
                                showInterstitialAd();
                                return;
                            }else {
                                if (interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                    return;
                                } else if (interstitial_Ad.isAdLoaded()) {
                                    interstitial_Ad.showAd();
                                    return;
                                } else {
                                    if (!isCancelled) {
                                        if (id.equals("0")) {
                                            Intent intent1 = new Intent(ActivitySplash.this, MainActivity.class);
                                            startActivity(intent1);
                                            finish();
                                        }
                                        if (id != null) {
                                            if (id.equals("0")) {
                                                Log.d("FCM_INFO", id);
                                            } else {
                                                Intent intent1 = new Intent(ActivitySplash.this, MainActivity.class);
                                                intent1.putExtra("id", id);
                                                intent1.putExtra("type", type);
                                                startActivity(intent1);
                                                finish();
                                                Log.d("FCM_INFO", id);
                                            }
                                        }
                                    }
                                }
                            }
                            StartAppAd.showAd(ActivitySplash.this.getBaseContext());
                        }

                        // Any other network value, including an empty one, skips ads and navigates
                        // immediately, still honouring isCancelled.
                        if(!ConstantMy.adsNetwork.equals("startapp") && !ConstantMy.adsNetwork.equals("admob") && !isCancelled){
                            Intent intent1 = new Intent(ActivitySplash.this, MainActivity.class);
                            // Extras are attached only for a real notification target, matching
                            // the id "0" rule used elsewhere.
                            if (!id.equals("0")) {
                                intent1.putExtra("id", id);
                                intent1.putExtra("type", type);
                            }
                            startActivity(intent1);
                            finish();
                        }
                    }
                }, 4000);
            }
        }


            @Override
            public void onFailure(Call<Setting> call, Throwable t) {
                // Transport failures follow the same ladder while online. After the third attempt,
                // a message starting with "Unable" gets the server-down text and anything else
                // gets failed_text.
                if (NetworkCheck.isConnect(getApplicationContext())) {
                    if (retryC < 2) {
                        Config.ADMIN_PANEL_URL = "http://panel-one.example/sh";
                        getappConfig();
                    } else if (retryC < 3) {
                        Config.ADMIN_PANEL_URL = "http://panel-two.example/sh";
                        getappConfig();
                    } else {
                        if (t.getMessage().startsWith("Unable")) {
                            showFailedView(true, "Maybe Server Down Please Contact \n\n Mail to : support@contact.example");
                        } else {
                            showFailedView(true, getString(R.string.failed_text));
                        }
                    }
                } else {
                    showFailedView(true, getString(R.string.no_internet_text));
                }
            }
        });
    }


    /**
     * Swaps the progress UI for the error layout, or the reverse. The retry listener is
     * re-registered on each call and captures this message.
     */
    private void showFailedView(boolean show, String message) {
        View lyt_failed = findViewById(R.id.lyt_failed_home);
        View iconIM = findViewById(R.id.icon);
        TextView load = findViewById(R.id.load);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        // The false branch does not make the icon visible again; only the true branch changes it.
        if (show) {
            lyt_failed.setVisibility(View.VISIBLE);
            iconIM.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            load.setVisibility(View.GONE);
        } else {
            lyt_failed.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            load.setVisibility(View.VISIBLE);

        }
        // Retrying hides the error and calls getappConfig again; the request itself increments
        // retryC.
        findViewById(R.id.failed_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyt_failed.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                load.setVisibility(View.VISIBLE);
                // The counter resets only after an exhausted ladder or a message beginning "no i"
                // in any case. Otherwise the next attempt continues from the current rung.
                if (retryC >= 3 || message.toLowerCase().startsWith("no i")) {
                    retryC = 0;
                }
                getappConfig();
            }
        });
    }

    /**
     * Called only on the success path, after admob_app_id has been stored.
     */
    public void initAds() {
        MobileAds.initialize(this, ConstantMy.admob_app_id);
    }

    /**
     * Builds and loads an Appnext interstitial from the stored appNext placement. Only the closed
     * callback acts; it navigates exactly like the timer's fallback.
     */
    private void loadAppNext() {
        // getting an instance
        interstitial_Ad = new Interstitial(this, ConstantMy.appNext);
        // setting parameters
        interstitial_Ad.setAutoPlay(true);
        interstitial_Ad.setMute(true);
        // Lets the back button dismiss the ad, which fires onAdClosed and therefore still
        // navigates.
        interstitial_Ad.setBackButtonCanClose(true);

        //your callbacks
//AD Loaded
        interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerPlacementID) {
            }
        });
//AD Opened
        interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });
//AD Clicked
        interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        });
//AD Closed
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Same routing rule as the timer: id "0" opens MainActivity bare, any other id
                // passes id and type, and nothing happens once cancelled.
                if (!isCancelled) {
                    if (id.equals("0")) {
                        Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    if (id != null) {
                        if (id.equals("0")) {
                            Log.d("FCM_INFO", id);
                        } else {
                            Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                            Log.d("FCM_INFO", id);
                        }
                    }
                }
            }
        });
//AD Error
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
            }
        });
// Load ad from the network
        interstitial_Ad.loadAd();
    }

    private void loadFanInterstitialAd() {
        // Replaces any earlier Audience Network instance; the timer checks this field's
        // isAdLoaded.
        interstitialAd = new InterstitialAd(this, ConstantMy.fanInterstital);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // Dismissing the ad is the navigation trigger when this interstitial was shown by
                // the timer.
                if (!isCancelled) {
                    if (id.equals("0")) {
                        Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    if (id != null) {
                        if (id.equals("0")) {
                            Log.d("FCM_INFO", id);
                        } else {
                            Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                            Log.d("FCM_INFO", id);
                        }
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so it receives the load, error and
        // dismiss events for this load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    private void loadInterstitialAd() {
        // Uses the application context and the stored admobInterstital unit id.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(ConstantMy.admobInterstital);
        mInterstitialAd.loadAd(Tools.getAdRequest(this));
        // The listener is set after loadAd starts; the close callback navigates in the same way as
        // the other ad types.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh ad is requested on close before navigating, even though finish()
                // follows.
                mInterstitialAd.loadAd(Tools.getAdRequest(ActivitySplash.this));
                if (!isCancelled) {
                    if (id.equals("0")) {
                        Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    if (id != null) {
                        if (id.equals("0")) {
                            Log.d("FCM_INFO", id);
                        } else {
                            Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                            Log.d("FCM_INFO", id);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the AdMob interstitial only if it exists and has finished loading; otherwise it does
     * nothing.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
