/*
 * Runs the start screen that sits between the tips screen and the main screen, holding ad slots, a
 * gift button and buttons for start, rate, share, more and a drawer. On creation it sets up the ad
 * manager. It loads ads only when the launching intent carries "my_boolean_key" as true. It then
 * fills the native and banner containers and decides whether the gift button is visible. Back
 * press reads the stored switch state. "off" ends the whole app, and any other value opens
 * ThankyouActivity. A permission result with request code 111 and a first grant opens
 * MainActivity.
 */
package com.obvolix.festvipnnew.localAd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.activities.MainActivity;

import f.adsdk.DebouncedClickListener;
import app.vpn.core.util.net.NetworkChecker;
import ads.AdBanners;
import app.ads.sdk.manager.AdInterstitial;
import ads.AdManager;
import ads.config.AdPreferences;

public class Tap_To_Start_Activity extends AppCompatActivity {
    public ImageView navigationLine;
    public RelativeLayout giftView;
    public AdPreferences settings;


    @Override
    public void onBackPressed() {
        // A fresh AdPreferences is read on each press. A value equal to "off" in any case finishes
        // every activity in the task and then ends the process. Any other value starts
        // ThankyouActivity and leaves this screen on the back stack.
        if (new AdPreferences(Tap_To_Start_Activity.this).getSwitchState().equalsIgnoreCase("off")) {
            finishAffinity();
            System.exit(0);
        } else {
            Intent intent = new Intent(Tap_To_Start_Activity.this, ThankyouActivity.class);
            startActivity(intent);
        }
    }


    private boolean loadAdsOnOpen;
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.x1_act_tap_to_start);
        AdManager.init(Tap_To_Start_Activity.this);

        // Without the extra, loading stays off. For example, the splash passes true on its "Inter"
        // path, so ads load here, and false on its launchWithAd path, so they do not.
        if (getIntent().hasExtra("my_boolean_key")) {
            loadAdsOnOpen = getIntent().getBooleanExtra("my_boolean_key", false);
        } else {
            loadAdsOnOpen = false;
        }
        if (loadAdsOnOpen) AdManager.loadAds(this);

        settings = new AdPreferences(Tap_To_Start_Activity.this);


        // The native ad is always requested. The large banner needs only one of the two
        // conditions: with the network down, it still runs when the native switch reads "on".
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);
        if (NetworkChecker.isNetworkAvailable(this) || settings.getNativeSwitch().equalsIgnoreCase("on")) {
            AdBanners.showLargeBannerAd(this, findViewById(R.id.BannerContainer));
        }


        findViewById(R.id.startLL).setOnClickListener(new StartClickListener());
        findViewById(R.id.rateLL).setOnClickListener(new RateClickListener());
        findViewById(R.id.shareLL).setOnClickListener(new ShareClickListener());
        findViewById(R.id.moreLL).setOnClickListener(new MoreClickListener());

        navigationLine = findViewById(R.id.navigation_line);
        navigationLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Tap_To_Start_Activity.this, DrawerActivity.class);
                startActivity(intent);
            }
        });



        giftView = findViewById(R.id.gift_view);

        // Either condition alone hides the gift. INVISIBLE keeps its layout space, so the screen
        // does not shift.
        if (!NetworkChecker.isNetworkAvailable(Tap_To_Start_Activity.this) || settings.getSwitchState().equalsIgnoreCase("off")) {

            giftView.setVisibility(View.INVISIBLE);
        } else {
            giftView.setVisibility(View.VISIBLE);
        }

        giftView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onThrottledClick(View view) {
                // Opens an interstitial from the gift button, passing the same banner_bg drawable
                // used for the native ad.
                AdInterstitial.showInterstitial(Tap_To_Start_Activity.this, R.drawable.banner_bg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 is handled. An empty result array or a denial leaves the user on
        // this screen.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Tap_To_Start_Activity.this, MainActivity.class));
            }
        }
    }

    public class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handle rate click
            NetworkChecker.rateApp(Tap_To_Start_Activity.this);
        }
    }

    public class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handle share click
            NetworkChecker.shareApp(Tap_To_Start_Activity.this);
        }
    }

    public class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens More_Activity and leaves this screen on the back stack.
            startActivity(new Intent(Tap_To_Start_Activity.this, More_Activity.class));
        }
    }

    /**
     * Starts MainActivity without finishing this screen, so backing out of the main screen returns
     * here.
     */
    public class StartClickListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
        startActivity(new Intent(Tap_To_Start_Activity.this, MainActivity.class));
        }
    }

}
