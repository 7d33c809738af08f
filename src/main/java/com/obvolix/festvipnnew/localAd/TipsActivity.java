/*
 * Shows a tips page after the splash. It sets up ads, loads them when the intent carries
 * "my_boolean_key" as true, and shows a native ad. Continue always opens the start screen with the
 * extra set to true. When the checkbox is ticked, it first stores "checked" as false in
 * MySharedPref. The splash reads that key, so a stored false skips this page on later launches.
 * Back press ends the task and the process.
 */
package com.obvolix.festvipnnew.localAd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;

import ads.AdBanners;
import ads.AdManager;

public class TipsActivity extends AppCompatActivity {


    public SharedPreferences.Editor prefsEditor;
    public CheckBox checkBox;
    public TextView continueText;

    private boolean loadAdsOnOpen;

    @Override
    public void onBackPressed() {
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tips);
        AdManager.init(TipsActivity.this);
        if (getIntent().hasExtra("my_boolean_key")) {
            loadAdsOnOpen = getIntent().getBooleanExtra("my_boolean_key", false);
        } else {
            loadAdsOnOpen = false;
        }
        if (loadAdsOnOpen) AdManager.loadAds(this);


        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();

        // The checkbox is found by the appcompat library's "checkbox" id, not an id from the app's
        // own R, so the layout must use that id.
        checkBox = findViewById(androidx.appcompat.R.id.checkbox);

        continueText = findViewById(R.id.tv_continue);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox.isChecked()){
                    // isTipsChecked in the splash defaults to true when the key is absent. Writing
                    // false is the only thing here that makes later launches skip this page.
                    prefsEditor.putBoolean("checked",false);
                    // commit writes synchronously. The apply after it queues the same editor
                    // contents a second time.
                    prefsEditor.commit();
                    prefsEditor.apply();
                    startActivity(new Intent(TipsActivity.this, Tap_To_Start_Activity.class).putExtra("my_boolean_key", true));
                } else {
                    // Neither branch finishes this activity. Both start the start screen with ads
                    // enabled.
                    startActivity(new Intent(TipsActivity.this, Tap_To_Start_Activity.class).putExtra("my_boolean_key", true));
                }

            }
        });


    }
}
