/*
 * Acts as a full-screen side menu whose rows close the menu, rate or share the app, open the
 * policy, open More_Activity or open LanguageChangeActivity. It also holds its own language logic:
 * setLocale applies a language code to the base context's resources and saves it under "My_Lang"
 * in the "settings" preferences. loadLocal reads that saved code back, and showLanguageDialog maps
 * a picked list item to a code and passes it through setLocale. Back presses go to AdManager
 * instead of the default finish.
 */
package com.obvolix.festvipnnew.localAd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;

import app.vpn.core.util.net.NetworkChecker;
import ads.AdManager;
import ads.config.AdPreferences;

import java.util.Locale;

public class DrawerActivity extends AppCompatActivity {

    public LinearLayout homeAppLayout, rateAppLayout, shareAppLayout, policyLayout, moreAppLayout,languageLayout;
    public ImageView closeIcon;
    private AdPreferences adHelper;

    /**
     * Static entry point that forwards to the instance's private setLocale, used by the dialog's
     * click listener.
     */
    public static void setLanguage(DrawerActivity activity, String languageCode) {
        activity.setLocale(languageCode);
    }

    private void setLocale(String lang) {

            // Sets the JVM default locale and a fresh Configuration holding only this locale, then
            // pushes it into the base context's resources. Strings loaded afterwards resolve in
            // the new language, but views already inflated keep their text until the activity is
            // recreated. The code is saved last, so a later loadLocal restores the same language;
            // for example, "de" from the dialog is stored and read back as "de".
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            SharedPreferences.Editor editor = getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
            editor.putString("My_Lang", lang);
            editor.apply();


    }
    /**
     * Re-applies the saved language code. When none is saved, the device language is passed to
     * setLocale.
     */
    public void loadLocal() {
        SharedPreferences prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The device language is only a fallback read here and is not itself saved until setLocale
        // runs.
        String language = prefs.getString("My_Lang", Locale.getDefault().getLanguage());
        Log.e("language229",language);
        setLocale(language);
    }

    public void showLanguageDialog() {
        // The order matters, because the click listener maps each position to a code: 0 is "en", 1
        // is "pt", and so on up to 9, which is "in".
        String[] listItems = {"English", "Portuguese", "German", "Hindi", "Arabic", "Turkish", "Russian", "French", "Spanish","Indonesian",};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Language");
        // A checked index of -1 means no item starts out selected.
        builder.setSingleChoiceItems(listItems, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int languageIndex) {
                if (languageIndex == 0) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "en");
                    recreate();
                } else if (languageIndex == 1) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "pt");
                    recreate();
                }else if (languageIndex == 2) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "de");
                    recreate();
                }else if (languageIndex == 3) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "hi");
                    recreate();
                }else if (languageIndex == 4) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "ar");
                    recreate();
                }else if (languageIndex == 5) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "tr");
                    recreate();
                }else if (languageIndex == 6) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "ru");
                    recreate();
                }else if (languageIndex == 7) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "fr");
                    recreate();
                }else if (languageIndex == 8) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "es");
                    recreate();
                }else if (languageIndex == 9) {
                    DrawerActivity.setLanguage(DrawerActivity.this, "in");
                    recreate();
                }
                // Reached for every pick, so the dialog is dismissed and this activity finished
                // right after the selected language is applied and recreate is requested.
                dialog.dismiss();
                finish();
            }
        });

        builder.create().show();
    }
    @Override
    public void onBackPressed() {
        // The superclass is not called here, so whether the screen closes on back depends on
        // AdManager.handleBackPressed.
        AdManager.handleBackPressed(this, "True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawer);

        adHelper = new AdPreferences(this);

        homeAppLayout = findViewById(R.id.llhomeapp);
        rateAppLayout = findViewById(R.id.llrateapp);
        shareAppLayout = findViewById(R.id.llshareapp);
        policyLayout = findViewById(R.id.llpolicy);
        moreAppLayout = findViewById(R.id.llmoreapp);
        closeIcon = findViewById(R.id.ic_close);

        languageLayout = findViewById(R.id.language);
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language row opens LanguageChangeActivity instead of this class's own
                // showLanguageDialog.
                Intent intent = new Intent(DrawerActivity.this, LanguageChangeActivity.class);
                startActivity(intent);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Home does the same as the close icon: it just finishes this menu, revealing whatever
        // activity lies beneath it.
        homeAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkChecker.rateApp(DrawerActivity.this);
            }
        });
        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkChecker.shareApp(DrawerActivity.this);
            }
        });
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy helper receives adHelper, the same AdPreferences created in onCreate,
                // so it must be created before any row can be tapped.
                NetworkChecker.openPolicy(DrawerActivity.this, adHelper);
            }
        });
        moreAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrawerActivity.this, More_Activity.class));
                // The menu finishes after starting More_Activity, so back from that screen does
                // not return here.
                finish();
            }
        });
    }
}
