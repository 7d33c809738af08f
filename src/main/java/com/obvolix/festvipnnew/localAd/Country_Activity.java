/*
 * Shows the country screen. On creation it asks AdManager to load and show ads, fills the native
 * and banner containers, and stores "firstTime" as false in "MySharedPref". It also sets up an
 * animation that opens an interstitial when tapped, made visible only when the device is online
 * and ads are not switched off. Pressing back leaves the whole app rather than returning to an
 * earlier screen.
 */
package com.obvolix.festvipnnew.localAd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;

import f.adsdk.DebouncedClickListener;
import app.vpn.core.util.net.NetworkChecker;
import ads.AdBanners;
import ads.AdManager;
import app.ads.sdk.manager.AdInterstitial;
import ads.config.AdPreferences;

public class Country_Activity extends AppCompatActivity {

    private AdPreferences adHelper;


    public LottieAnimationView animationView;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Opens TipsActivity with the boolean extra "my_boolean_key" set to true; the View argument is
     * not used.
     */
    public void countryClick(View view) {
        startActivity(new Intent(Country_Activity.this, TipsActivity.class)
                .putExtra("my_boolean_key", true));
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task's affinity, and System.exit then ends
        // the process, so back never returns to a previous screen.
        finishAffinity();
        System.exit(0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_country);

        AdManager.loadAds(this);
        AdManager.showAd(this);
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer),
                R.drawable.banner_bg);
        AdBanners.showLargeBannerAd(this, findViewById(R.id.BannerContainer));

        preferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        editor = preferences.edit();
        // Records that the first run has passed, for whatever screen reads "firstTime" from
        // "MySharedPref".
        editor.putBoolean("firstTime", false);
        editor.commit();
        editor.apply();


        adHelper = new AdPreferences(this);


        animationView = findViewById(R.id.animationView);

        // The ad animation is shown only when online and ads are not switched off
        if (NetworkChecker.isNetworkAvailable(this) && !adHelper.getAdsStatus().equalsIgnoreCase("off")) {

            animationView.setVisibility(View.VISIBLE);

        } else {

            // The comparison ignores case, so a status of "OFF" also hides it; INVISIBLE keeps the
            // view's layout space so the rest of the screen does not shift.
            animationView.setVisibility(View.INVISIBLE);

        }


        animationView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onThrottledClick(View v) {

                // Tapping the animation, whenever it is visible, asks for an interstitial with
                // banner_bg passed as its drawable.
                AdInterstitial.showInterstitial(Country_Activity.this, R.drawable.banner_bg);
            }
        });

    }


}
