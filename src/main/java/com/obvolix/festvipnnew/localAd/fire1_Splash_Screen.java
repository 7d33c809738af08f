/*
 * Drives app launch. With a network, it fetches a JSON ad config through Retrofit. It copies the
 * config's local-ad list into AppController and its flags and ad ids into AdPreferences, then sets
 * up and loads ads. After that it either shows AppController's download dialog, when local ads
 * read "true", or moves on. Without a network, or when the request or parsing fails, it goes
 * straight to openNextScreen. That method waits, then routes by two MySharedPref flags to the
 * language, tips or start screen. It opens the screen directly when splash priority is "Inter" and
 * otherwise through AdManager.launchWithAd.
 */
package com.obvolix.festvipnnew.localAd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;

import f.adsdk.EventLogInitializer;
import ads.AdManager;
import ads.config.AdPreferences;
import ads.config.AdSettings;
import ads.config.AdsConfig;
import ads.config.AppInfo;
import app.vpn.core.util.net.ApiService;
import app.vpn.core.util.net.NetworkChecker;
import app.vpn.core.util.net.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class fire1_Splash_Screen extends AppCompatActivity {
    /**
     * Holds the interstitial id from the last config handled in onResponse. It is only assigned
     * there, so it stays null when the fetch is skipped or fails before that step.
     */
    public static String lastAdId;
    public static ArrayList<AppInfo> adList = new ArrayList<>();
    private AdPreferences settings;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();



        settings = new AdPreferences(fire1_Splash_Screen.this);

        if (NetworkChecker.isNetworkAvailable(fire1_Splash_Screen.this)) {
            fetchAdConfig();
        } else {
            openNextScreen();
        }
    }

    private void fetchAdConfig() {

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        // The request path has a fixed config file name, and the app's runtime package name is
        // appended as the PackageName query value.
        Call<AdsConfig> call = apiService.getConfig("NewAdsJsonFile/VPN/com_eytmyvpn_eytsuper.json?PackageName="+this.getApplicationContext().getPackageName());
        call.enqueue(new Callback<AdsConfig>() {
            @Override
            public void onResponse(@NonNull Call<AdsConfig> call, @NonNull Response<AdsConfig> response) {
                // An error status (no body) or a config missing a field ends here and moves on with
                // the stored settings, as a failed request does.
                try {
                    // Clearing first makes a repeat response replace the list rather than add to
                    // it.
                    AppController.getAppController().adItems.clear();
                    AppController.getAppController().adItems.addAll(response.body().getAllLocalAds());

                    if(AppController.getAppController().adItems.size()!=0 && AppController.getAppController().adItems!=null){
                        // Each of the three passes appends the list to itself, doubling it. For
                        // example, 5 items become 10, then 20, then 40, so a short list ends at
                        // eight times its size. A list of 20 or more is left as received.
                        if(AppController.getAppController().adItems.size()<20){
                            // Repeat the list so that small lists are filled up
                            for(int i=0;i<3;i++){
                                AppController.getAppController().adItems.addAll(AppController.getAppController().adItems);
                                Log.e("exitdatasize",""+ AppController.getAppController().adItems.size());
                            }
                        }
                    }

                    Log.e("banner",response.body().getTapToStartNativeBannerOnOff());

                    // These on/off values come from the top level of the body. The ad ids and
                    // priorities below come from the nested getJsonData object.
                    settings.setAllAdsOnOff(response.body().getAllAdsOnOff());
                    settings.setDisconnectAdsOnOff(response.body().getDisconnectAdsOnOff());
                    settings.setTapToStartNativeBannerOnOff(response.body().getTapToStartNativeBannerOnOff());
                    settings.setUiActivityNativeBannerOnOff(response.body().getUiActivityNativeBannerOnOff());
                    settings.setJunkActivityNativeBannerOnOff(response.body().getJunkActivityNativeBannerOnOff());
                    settings.setPhoneBoostActivityNativeBannerOnOff(response.body().getPhoneBoostActivityNativeBannerOnOff());


                        // If the nested settings are absent, the next call throws into the catch.
                        // None of the later values are stored, and the app moves on using what was
                        // saved before.
                        AdSettings ad = response.body().getJsonData();

                    settings.setCf(ad.getCf());
                    settings.setCurl(ad.getCurl());

                        settings.setLocalAdsOnOff(ad.getLocalAdsOnOff());

                        settings.setSplashPriority(ad.getSplashPriority());
                        settings.setBackPressPriority(ad.getBackPressPriority());

                        settings.setBackCount(ad.getBackCount());
                        settings.setFrontCount(ad.getFrontCount());

                        settings.setPrivacyPolicy(ad.getPrivacyPolicy());
                        settings.setExitDialogAdOnOff(ad.getExitDialogAdOnOff());
                    Log.e("check1111",ad.getExitDialogAdOnOff());
                    if (!ad.getAmAppId().equals("")) {
                            settings.setAmAppId(ad.getAmAppId());
                        }
                        settings.setAmAppId(ad.getAmAppId());
                        settings.setAmInterstitial(ad.getAmInterstitial());
                        settings.setAmBeta(ad.getAmBeta());
                        lastAdId = ad.getAmInterstitial();
                        Log.e("ad103", lastAdId);
                        settings.setAmNative(ad.getAmNative());
                        settings.setAmBanner(ad.getAmBanner());
                        settings.setAmNativeBanner(ad.getAmNativeBanner());


                    // These calls run only after every value above has been written to
                    // AdPreferences. On the offline path they do not run here, and the later
                    // screens call AdManager.init themselves.
                    new EventLogInitializer(fire1_Splash_Screen.this, response.body().getNewAds(), "com.eytmyvpn.eytsuper", 1);
                    AdManager.init(fire1_Splash_Screen.this);
                    AdManager.loadAds(fire1_Splash_Screen.this);

                    // matches("true") needs the whole string to be exactly lowercase "true",
                    // unlike the case-insensitive checks elsewhere. In this branch openNextScreen
                    // is not called here, so moving on depends on the download dialog.
                    if (settings.getLocalAdsOnOff() != null && settings.getLocalAdsOnOff().matches("true")) {
                        AppController.showDownloadDialog(fire1_Splash_Screen.this);

                    } else {
                        openNextScreen();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openNextScreen();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdsConfig> call, @NonNull Throwable t) {
                openNextScreen();

                t.printStackTrace();
            }
        });
    }

    public void openNextScreen() {
        // The no-argument Handler uses the calling thread's looper. Both callers run on the main
        // thread, since onCreate runs there and Retrofit on Android delivers callbacks there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.adStatus = "StrClosed";
                // Matches "Inter" in any case. On this path each target is started directly, and
                // the splash is finished at once.
                if (settings.getSplashPriority().equalsIgnoreCase("Inter")) {
                    if (isFirstTime()) {
                        // Passing true makes the next screen load ads itself, because no ad was
                        // shown on the way.
                        Intent intent = new Intent(fire1_Splash_Screen.this, LanguageActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else if (isTipsChecked()) {
                        Intent intent = new Intent(fire1_Splash_Screen.this, TipsActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(fire1_Splash_Screen.this, Tap_To_Start_Activity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    if (isFirstTime()) {
                        // These targets get false because launchWithAd handles the ad. No finish()
                        // is called here.
                        AdManager.launchWithAd(fire1_Splash_Screen.this, new Intent(fire1_Splash_Screen.this, LanguageActivity.class).putExtra("my_boolean_key", false), "True");
                    } else if (isTipsChecked()) {
                        AdManager.launchWithAd(fire1_Splash_Screen.this, new Intent(fire1_Splash_Screen.this, TipsActivity.class).putExtra("my_boolean_key", false), "True");
                    } else {
                        AdManager.launchWithAd(fire1_Splash_Screen.this, new Intent(fire1_Splash_Screen.this, Tap_To_Start_Activity.class).putExtra("my_boolean_key", false), "True");
                    }
                }
            }
        }, (NetworkChecker.isNetworkAvailable(this) ? 5 * 1000 + 1000 : 2000));
    }

    // Checking if the application is opened for first time or not.
    public boolean isFirstTime() {
        // Returns true while the "firstTime" key has never been stored.
        return prefs.getBoolean("firstTime", true);
    }

    public boolean isTipsChecked() {
        // Defaults to true, so the tips page keeps showing until TipsActivity stores false after
        // its checkbox is ticked.
        return prefs.getBoolean("checked", true);
    }
}
