/*
 * Runs the closing screen that the start screen opens on back press when the switch is not "off".
 * It sets up and loads ads every time it is created. Yes closes the app's task. Rate, share and
 * more reuse the same helpers as the start screen. The gift button is shown only when the network
 * is available. A tap shows an interstitial, or hides the button when the switch state is "off".
 * Back press is swallowed, so the yes button is the way out.
 */
package com.obvolix.festvipnnew.localAd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;

import f.adsdk.DebouncedClickListener;
import app.vpn.core.util.net.NetworkChecker;
import app.ads.sdk.manager.AdInterstitial;
import ads.AdManager;
import ads.config.AdPreferences;

public class ThankyouActivity extends AppCompatActivity {

    private RelativeLayout rateLayout;
    private LinearLayout shareLayout;
    private LinearLayout moreLayout;
    public LinearLayout giftLayout;

    public ImageView yesImage;
    private AdPreferences settings;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_thankyou);
        settings = new AdPreferences(ThankyouActivity.this);
        AdManager.init(ThankyouActivity.this);
        // Unlike the tips and start screens, loading here does not depend on an intent extra.
        AdManager.loadAds(ThankyouActivity.this);

        rateLayout = findViewById(R.id.rlRate);
        yesImage = findViewById(R.id.llYes);
        moreLayout = findViewById(R.id.rlMore);
        shareLayout = findViewById(R.id.rlShare);
        giftLayout = findViewById(R.id.ivGift);

        yesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the same task. Unlike the
                // start screen's exit, it does not call System.exit.
                finishAffinity();
            }
        });


        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkChecker.rateApp(ThankyouActivity.this);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkChecker.shareApp(ThankyouActivity.this);
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThankyouActivity.this, More_Activity.class));
            }
        });

        // Visibility depends only on the network here. The switch state is checked later, at tap
        // time.
        if (!NetworkChecker.isNetworkAvailable(ThankyouActivity.this)) {

            giftLayout.setVisibility(View.INVISIBLE);
        } else {
            giftLayout.setVisibility(View.VISIBLE);
        }
        giftLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onThrottledClick(View view) {
                // With the switch "off", the first tap hides the gift without showing an ad. An
                // INVISIBLE view receives no further clicks.
                if(settings.getSwitchState().equalsIgnoreCase("off")){
                    giftLayout.setVisibility(View.INVISIBLE);
                }else {
                    AdInterstitial.showInterstitial(ThankyouActivity.this,R.drawable.banner_bg);
                }
            }
        });
    }
    /**
     * The empty body does not call super, so the back key neither finishes this screen nor returns
     * to the start screen.
     */
    @Override
    public void onBackPressed() {}
}
