/*
 * Application subclass that prepares app-wide state at start-up and configures the VPN SDK from
 * stored settings. onCreate builds the ad preferences, the empty ad list and locale info, applies
 * the saved language, publishes itself through static getters, and then calls initSdk. initSdk
 * reads the host and carrier id from the app preferences, registers providers, creates the
 * session, and sets the notification channel and log level. saveHostAndCarrier rewrites those two
 * preferences and runs initSdk again so the new values take effect. showDownloadDialog is a static
 * helper that relies on adPreferences having been set in onCreate.
 */
package com.obvolix.festvipnnew.localAd.sdkData;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.multidex.MultiDex;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.eytmyvpn.eytsuper.R;

import app.vpn.core.AppConfig;
import app.vpn.core.locale.data.LocaleInfo;
import ads.config.AdPreferences;
import ads.config.AppInfo;
import f.adsdk.AdsApplication;
import app.transport.config.ProviderModules;
import app.unified.callback.common.Callbacks;
import app.unified.sdk.AdProvider;
import app.unified.sdk.AdSession;
import app.unified.sdk.CoreProviderFactory;
import app.unified.sdk.SdkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppController extends AdsApplication {

    /**
     * Set in onCreate, so getAppController returns null until the application has been created.
     */
    private static AppController appController;

    private static Context appContext;

    /**
     * The notification channel and the SDK's NotificationConfig both use this id, so VPN
     * notifications land in this channel only while the two match.
     */
    private static final String VPN_CHANNEL_ID = "vpn";

    public static AdPreferences adPreferences;
    /**
     * Needs onCreate to have set adPreferences. The dialog can't be dismissed by back or outside taps;
     * the down button opens the download URL.
     */
    public static void showDownloadDialog(final Activity activity) {

        final Dialog dialog = new Dialog(activity, R.style.SDKTheme_Dialog);
        dialog.setContentView(R.layout.dig_rd);
        dialog.setCancelable(false);

        dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL is read when the button is pressed, not when the dialog is built.
                intent.setData(Uri.parse(adPreferences.getDownloadUrl()));
                activity.startActivity(intent);
            }
        });

        dialog.show();
    }
    public AdSession adSession;
    /**
     * Replaced with an empty list in onCreate, so it is null only before the application is
     * created.
     */
    public ArrayList<AppInfo> adItems = null;
    private void createNotificationChannel() {
        // Channels exist only from API 26 on, so older versions skip this step. Creating a channel
        // with an id that already exists does not add a second one, so calling initSdk again still
        // leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(VPN_CHANNEL_ID, "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public static synchronized AppController getAppController() {
        return appController;
    }
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs multidex support right after the base context is attached, before onCreate runs
        // code that may live in secondary dex files.
        MultiDex.install(this);
    }

    public LocaleInfo localeInfo;
    public SharedPreferences getPreferences() {
        return getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
    }
    public void initSdk() {
        createNotificationChannel();
        SharedPreferences sp = getPreferences();
        // Values stored by saveHostAndCarrier take priority; when a key is absent, the built-in
        // default is used instead.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .baseUrl(sp.getString(AppConfig.STORED_HOST_KEY, "https://d2isj403unfbyl.cloudfront.net"))
                .carrierId(sp.getString(AppConfig.CARRIER_ID_KEY, "YOUR_CARRIER_ID"))
                .build();
        List<AdProvider> adProviders = new ArrayList<>();
        adProviders.add(CoreProviderFactory.create());
        adProviders.add(ProviderModules.primary());
        adProviders.add(ProviderModules.secondary());

        // Providers are registered before SdkManager.create builds the session.
        SdkManager.updateProviders(adProviders, Callbacks.DEFAULT);

        // Each call replaces the session object previously held in adSession.
        adSession = SdkManager
                .create(clientInfo, UnifiedSDKConfig.newBuilder()
                        .b(false).build()
                );

        SdkManager.setNotificationConfig(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(VPN_CHANNEL_ID)
                .build());

        SdkManager.setLogLevel(Log.VERBOSE);

    }

    public void setLocale(String lang) {
        // An empty language falls back to English; a null one throws here, because equals is
        // called on it.
        if (lang.equals("")){
            lang = "en";
        }
        Log.d("Support", lang);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changes the application's resources in place, so strings looked up afterwards use the
        // new locale.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public void saveHostAndCarrier(String host, String carrierId) {
        SharedPreferences sp = getPreferences();

        // An empty or null host removes the key instead of storing "", so initSdk falls back to
        // its default host; the carrier id below is handled the same way.
        if (TextUtils.isEmpty(host)) {
            sp.edit().remove(AppConfig.STORED_HOST_KEY).apply();
        } else {
            sp.edit().putString(AppConfig.STORED_HOST_KEY, host).apply();
        }


        if (TextUtils.isEmpty(carrierId)) {
            sp.edit().remove(AppConfig.CARRIER_ID_KEY).apply();
        } else {
            sp.edit().putString(AppConfig.CARRIER_ID_KEY, carrierId).apply();
        }

        // apply() updates the in-memory preferences at once, so initSdk reads the new values even
        // before they reach disk.
        initSdk();
    }

    /**
     * adPreferences and localeInfo are set before setLocale and initSdk use them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        adPreferences = new AdPreferences(this);
        adItems = new ArrayList<>();
        this.localeInfo = new LocaleInfo(this.getApplicationContext());
        // LocaleInfo must be built first, because setLocale takes its language.
        setLocale(this.localeInfo.getLanguage());
        // From here on, the static getters return this instance and context.
        appController = this;
        appContext = this;

        initSdk();
    }

}
