/*
 * Shows a language picker that reapplies the stored language, sets up ads, asks for privacy
 * consent until it is accepted, and sends one POST to a server each time it is created. Each
 * choice stores a language code and opens Country_Activity. The language code lives in the
 * "settings" preferences under "My_Lang", which setAppLanguage writes and loadSavedLanguage reads,
 * while consent is a boolean in the default preferences under privacyPrefKey. sendAppRequest keeps
 * a first-run flag and a last-seen date in preferences named after the package, picks a visit code
 * from them, decrypts its endpoint with decryptString, and posts the package name, the
 * signing-certificate hash from computeSignatureHash and that code. Back and "not now" both end
 * the whole app.
 */
package com.obvolix.festvipnnew.localAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.eytmyvpn.eytsuper.R;

import ads.config.AdPreferences;
import ads.AdBanners;
import ads.AdManager;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageActivity extends AppCompatActivity {

    /**
     * Ten language rows bound in onCreate to tv1 through tv10; each listener stores one fixed code
     * and moves on to the next screen.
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
     * Created in onCreate before the privacy dialog can be shown; the dialog's link reads the
     * policy URL from it when clicked.
     */
    private AdPreferences adHelper;
    /**
     * Taken from the launching intent's "my_boolean_key" extra, and false when the extra is
     * absent; when true, onCreate shows an ad through AdManager.
     */
    private boolean showAdOnOpen;

    /**
     * Key of the consent flag in the default shared preferences; only the agree button writes it,
     * and onCreate reads it to decide whether to show the dialog.
     */
    public String privacyPrefKey = "privacy_pref_vd";

    /**
     * Static key state shared by all instances; decryptString sets it immediately before each
     * decryption, and decryptAes reads it.
     */
    private static byte[] aesKey;
    public static String keyText = "";


    /**
     * Makes languageCode the default locale and pushes it into the base context's resources, so
     * strings loaded afterwards, including by the next activity, use it. Views that are already
     * inflated keep their text. The code is then saved under "My_Lang" with apply, which writes
     * asynchronously.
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
     * Runs on every launch, including the first, when nothing is saved yet and the device
     * language is passed through setAppLanguage and written back.
     */
    public void loadSavedLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String savedLang = sharedPreferences.getString("My_Lang", Locale.getDefault().getLanguage());
        setAppLanguage(savedLang);

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task and System.exit then ends the process,
        // so back leaves the app rather than returning to an earlier screen.
        finishAffinity();
        System.exit(0);
    }

    //--------------------privacy Policy code----------------------

    @SuppressLint("SetTextI18n")
    private void showPrivacyDialog() {
        // The dialog is not cancelable, so back and outside taps cannot dismiss it; the only ways
        // out are agree, which records consent, and "not now", which exits the app.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);
        final AppCompatButton agreeButton = dialog.findViewById(R.id.btn_agree);
        final TextView notNowText = dialog.findViewById(R.id.tv_notnow);
        final TextView welcomeText = dialog.findViewById(R.id.tv_detail);
        final TextView policyText = dialog.findViewById(R.id.tv_detail1);
        final TextView changesText = dialog.findViewById(R.id.tv_detail2);
        String welcomeMessage = "Welcome to use " + getString(R.string.app_name) + " Services! In order to protect your personal rights and interests,Please carefully read all terms of our Term of Use and Privacy Policy";
        SpannableString styledWelcome = new SpannableString(welcomeMessage);
        // The underline and link colour run from the last "Privacy" to the end of the text,
        // covering "Privacy Policy"; lastIndexOf keeps an app name containing that word from
        // moving the span.
        styledWelcome.setSpan(new UnderlineSpan(), welcomeMessage.lastIndexOf("Privacy"), welcomeMessage.length(), 0);
        styledWelcome.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.screen_link)), welcomeMessage.lastIndexOf("Privacy"), welcomeMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        welcomeText.setText(styledWelcome);
        policyText.setText("This Privacy Policy describes the information collected by us through our mobile applications and how we use that information.Also our product category is Photography,Video, Entertainment, Tools, Utility, Personalisation.");
        changesText.setText("Your continued use of any Application, the Services or the Site following the posting of any modifications to this Policy will constitute your acceptance of the revised Policy.Please note that none of our employees or agents has the authority to vary any of our policies.");

        // The whole welcome text is clickable, not just the styled span. Starting from the
        // application context needs FLAG_ACTIVITY_NEW_TASK, and any failure, such as no app able
        // to open the URL, only shows a toast.
        welcomeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adHelper.getPrivacyPolicyUrl()));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanguageActivity.this.getApplicationContext().startActivity(browserIntent);
                } catch (Exception e) {
                    Toast.makeText(LanguageActivity.this.getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written to the same default preferences that onCreate reads, so the dialog is
                // skipped on every later launch.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putBoolean(LanguageActivity.this.privacyPrefKey, true);
                editor.apply();
                dialog.dismiss();

            }
        });


        notNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishAffinity();
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * Parses each pair of hex digits into one byte; for example "0AFF" gives 0x0A and -1, because
     * byteValue keeps only the low eight bits of 255. len rounds down, so an odd trailing digit is
     * ignored, and a pair that is not hex throws NumberFormatException.
     */
    public static byte[] hexToBytes(final String hex) {
        final int len = hex.length() / 2;
        byte[] data = new byte[len];

        for (int i = 0; i < len; i++) {
            data[i] = Integer.valueOf(hex.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }

        return data;
    }

    /**
     * Uses the provider's default transformation for "AES" with the static aesKey, so
     * decryptString must set the key first. A wrong key or bad padding makes doFinal throw to the
     * caller.
     */
    private static byte[] decryptAes(byte[] encryptedData) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        return cipher.doFinal(encryptedData);
    }

    /**
     * Sets the shared key, converts the hex ciphertext to bytes, decrypts them and builds the
     * string with the platform default charset.
     */
    public static String decryptString(Activity activity, String encryptedData) throws Exception {
        keyText = "AES_KEY_16_BYTES";
        aesKey = keyText.getBytes();
        return new String(decryptAes(hexToBytes(encryptedData)));
    }

    /**
     * Hashes the first signing certificate with the "SHA" digest, Base64-encodes the result
     * without line breaks and replaces every '+' with '*'. It returns null when the package lookup
     * fails, when no signature is present, or when any other exception occurs, and getParams sends
     * whatever comes back.
     */
    private String computeSignatureHash(Activity activity) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
        }


        return null;
    }

    /**
     * Works out a visit code from the stored first-run flag and date, then queues a single POST on
     * a new Volley queue that runs asynchronously.
     */
    public void sendAppRequest(Activity activity, final int appVersion) {

        Log.e("package", activity.getPackageName());
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), MODE_PRIVATE);

        Calendar calendar = Calendar.getInstance();
        // The calendar and the formatter both use this fixed zone, so the day boundary for the
        // daily check is the same whatever zone the device is set to.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        dateFormat.setTimeZone(calendar.getTimeZone());
        String currentDate = dateFormat.format(calendar.getTime());

        final String splashStatus = prefs.getString("firsttime", "true");
        SharedPreferences.Editor editor = prefs.edit();

        final int isFirstTime;

        // There are three cases. On the first run both keys are written and the first code is
        // used. When the stored date differs from today it is updated and the second code is used.
        // A repeat launch on the same day uses the third. For example, a launch on the day after
        // the first run sees a different date and gets the second code.
        if (splashStatus.equals("true")) {
            editor.putString("date", currentDate).apply();
            editor.putString("firsttime", "false").apply();
            isFirstTime = 13421;
        } else if (!currentDate.equals(prefs.getString("date", ""))) {
            editor.putString("date", currentDate).apply();
            isFirstTime = 26894;
        } else {
            isFirstTime = 87332;
        }

        // Stays empty if decryption throws, and the request is still built and queued with it.
        String endPoint = "";
        try {
            endPoint = LanguageActivity.decryptString(activity, "0AA4207E5672932527AEFD659337F495072B6C552BC07FCC8880DE1280AC8132239179F86B4355B92EA337A263FDE827");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestQueue mRequestQueue = Volley.newRequestQueue(activity);
        // Volley delivers both callbacks on the main thread once the network work finishes.
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, endPoint, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue serves this one request: its threads end with the answer.
                mRequestQueue.stop();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    jsonObject.getBoolean("STATUS");
                } catch (Exception e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stopping the queue here as well means it is stopped on either outcome.
                mRequestQueue.stop();
                Log.e("VolleyError", error.toString());
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("PHSUGSG6783019KG", activity.getPackageName());
                params.put("AFHJNTGDGD563200K", LanguageActivity.this.computeSignatureHash(activity));
                params.put("DTNHGNH7843DFGHBSA", String.valueOf(isFirstTime));
                params.put("DBMNBXRY4500991G", "APP_TOKEN_PLACEHOLDER");
                return params;
            }
        };
        // Turns off response caching, so each launch reaches the server.
        mStringRequest.setShouldCache(false);

        // Add the request to the RequestQueue.
        mRequestQueue.add(mStringRequest);

    }

    /**
     * Returns versionCode from the package info, or 0 when the lookup fails.
     */
    public int getVersionCode() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        int versionCod = 0;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCod = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return versionCod;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that this layout inflates with the stored locale's
        // resources.
        loadSavedLanguage();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_language);

        // Initialize ad helper
        adHelper = new AdPreferences(this);
        AdManager.init(this);
        if (getIntent().hasExtra("my_boolean_key")) {
            showAdOnOpen = getIntent().getBooleanExtra("my_boolean_key", false);
        } else {
            showAdOnOpen = false; // Set a default value if the key is not present
        }

        if (showAdOnOpen) {
            AdManager.showAd(this);
        }
        AdBanners.showNativeAdOnly(
                this,
                findViewById(R.id.nativeContainer),
                R.drawable.banner_bg
        );
        AdBanners.showLargeBannerAd(this, findViewById(R.id.BannerContainer));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Until agree stores true, every launch shows the dialog over this screen. The rest of
        // onCreate, including the server request and the row setup, runs either way.
        boolean privacySuccess = sharedPreferences.getBoolean(privacyPrefKey, false);

        if (!privacySuccess) {
            showPrivacyDialog();
        }
        sendAppRequest(LanguageActivity.this, LanguageActivity.this.getVersionCode());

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

        // Set click listeners for each TextView
        languageOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All ten rows follow the same pattern: store the code, then open Country_Activity
                // without finishing this screen, so it stays on the back stack.
                setAppLanguage("en");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("pt");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);


            }
        });

        languageOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("de");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("hi");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("ar");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("tr");
                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("ru");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("fr");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAppLanguage("es");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

        languageOption10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "in" is the legacy ISO 639 code for Indonesian, the form Java's Locale has long
                // used.
                setAppLanguage("in");

                Intent intent = new Intent(LanguageActivity.this, Country_Activity.class);
                startActivity(intent);

            }
        });

    }
}
