/*
 * Lets the user change the app language later. It reapplies the stored language before inflating
 * its layout, requests an ad through AdManager each time it is created, shows native and banner
 * ads, and binds ten rows to language codes. Each row saves its code through setAppLanguage under
 * the same "settings" and "My_Lang" keys that LanguageActivity uses, then starts
 * Tap_To_Start_Activity, which is created after the locale change. The system back button and the
 * toolbar both go through AdManager.handleBackPressed.
 */
package com.obvolix.festvipnnew.localAd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eytmyvpn.eytsuper.R;

import ads.AdBanners;
import ads.AdManager;

import java.util.Locale;

public class LanguageChangeActivity extends AppCompatActivity {
    /**
     * The whole toolbar acts as a back control; onCreate routes its clicks to onBackPressed.
     */
    public Toolbar toolbar;
    /**
     * Ten language rows bound in onCreate to tv1 through tv10, in the same order and with the same
     * codes as the first-launch picker.
     */
    public TextView languageOption1;
    public TextView languageOption2;
    public TextView languageOption3;
    public TextView languageOption4;
    public TextView languageOption5;
    public TextView languageOption6;

    public TextView languageOption7;
    public TextView languageOption8;
    public TextView languageOption9;
    public TextView languageOption10;

    /**
     * Does the same as LanguageActivity's version: it sets the default locale, updates the base
     * context's resources so newly created screens pick it up, and saves the code under "My_Lang"
     * with an asynchronous apply.
     */
    private void setAppLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    /**
     * Reapplies the stored language. When nothing has been saved, the device language is passed
     * through and written back.
     */
    public void loadSavedLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String savedLang = sharedPreferences.getString("My_Lang", Locale.getDefault().getLanguage());
        setAppLanguage(savedLang);

    }

    @Override
    public void onBackPressed() {
        // Back is handed to AdManager.handleBackPressed with "True" rather than to
        // super.onBackPressed, so the default finish does not run here.
        AdManager.handleBackPressed(this, "True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView so the layout inflates with the saved locale.
        loadSavedLanguage();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_language_change);
        AdManager.init(this);
        // Unlike LanguageActivity, this requests the ad on every creation without checking any
        // intent extra.
        AdManager.showAd(this);
        AdBanners.showNativeAdOnly(
                this,
                findViewById(R.id.nativeContainer),
                R.drawable.banner_bg
        );
        AdBanners.showLargeBannerAd(this, findViewById(R.id.BannerContainer));

        toolbar = findViewById(R.id.toolbar);
        // Initialize TextViews
        languageOption1 = findViewById(R.id.tv1);
        languageOption2 = findViewById(R.id.tv2);
        languageOption3 = findViewById(R.id.tv3);
        languageOption4 = findViewById(R.id.tv4);
        languageOption5 = findViewById(R.id.tv5);
        languageOption6 = findViewById(R.id.tv6);

        languageOption7 = findViewById(R.id.tv7);
        languageOption8 = findViewById(R.id.tv8);
        languageOption9 = findViewById(R.id.tv9);
        languageOption10 = findViewById(R.id.tv10);

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going through onBackPressed makes the toolbar and the system back button behave
                // the same way.
                LanguageChangeActivity.this.onBackPressed();


            }

        });


        // Set click listeners for each TextView
        languageOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row saves its code and starts Tap_To_Start_Activity; this screen is not
                // finished, so it stays on the back stack beneath it.
                setAppLanguage("en");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);

            }
        });

        languageOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("pt");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("de");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("hi");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("ar");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("tr");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("ru");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("fr");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("es");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });

        languageOption10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("in");

                Intent intent = new Intent(LanguageChangeActivity.this, Tap_To_Start_Activity.class);
                startActivity(intent);
            }
        });
    }
}
