/*
 * Runs the splash screen against a local ConfigServer and checks what it stores and which screen
 * it opens. launch swaps in a static Retrofit client aimed at the server, waits until a callback
 * has run, then advances the looper seven seconds for the splash's delayed navigation. tearDown
 * stops the server and clears the client and the config.root property, so each test starts from
 * the bundled config. Tests that launch more than once reset delivered first, because the field is
 * shared by every launch in a test.
 */
package com.obvolix.festvipnnew.localAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.eytmyvpn.eytsuper.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.config.AdPreferences;
import app.backend.stub.ConfigServer;
import app.vpn.core.util.net.RetrofitClient;
import f.adsdk.AdsHelper;
import f.adsdk.SdkPrefs;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The splash fetches the served config, stores it, and opens the screen its rules pick. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    /**
     * The config's path relative to a config root; a temporary root uses the same relative path
     * for a changed copy.
     */
    static final String CONFIG = "NewAdsJsonFile/VPN/com_eytmyvpn_eytsuper.json";
    /**
     * Set by the callback executor only after a Retrofit callback has finished on the main looper.
     */
    private final AtomicBoolean delivered = new AtomicBoolean();
    private final Application app = RuntimeEnvironment.getApplication();
    private ConfigServer server;

    @Before
    public void setUp() {
        server = ConfigServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        // Drops the client that launch installed, so it cannot reach later tests.
        RetrofitClient.retrofit = null;
        System.clearProperty("config.root");
    }

    /** Points the splash's client at base; callbacks reach the main looper as on a device. */
    private fire1_Splash_Screen launch(String base) throws InterruptedException {
        Handler main = new Handler(Looper.getMainLooper());
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(r -> main.post(() -> { r.run(); delivered.set(true); })).build();
        fire1_Splash_Screen splash = Robolectric.buildActivity(fire1_Splash_Screen.class).setup().get();
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time,
        // because the request runs on another thread and its callback only runs when the looper is
        // idled.
        for (int i = 0; i < 500 && !delivered.get(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("config callback ran", delivered.get());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        return splash;
    }

    private void assertOpened(fire1_Splash_Screen splash, Class<?> screen, boolean direct) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The default of !direct makes a missing extra fail whatever value is expected.
        assertEquals(direct, next.getBooleanExtra("my_boolean_key", !direct));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunStoresTheServedConfigAndOpensLanguageDirectlyForInter() throws Exception {
        fire1_Splash_Screen splash = launch(server.baseUrl());

        // Reads the same stub file the server serves and replaces the {base} placeholder with the
        // server URL, so the values match what was stored.
        JsonObject cfg = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/config", CONFIG)))
                .replace("{base}", server.baseUrl())).getAsJsonObject();
        Map<String, ?> stored = new AdPreferences(app).prefs.getAll();
        int checked = 0;
        // Compares every primitive at the top level and inside json_data against the stored map;
        // String.valueOf turns a missing key into "null", which fails the comparison.
        for (JsonObject part : new JsonObject[]{cfg, cfg.getAsJsonObject("json_data")}) {
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                assertEquals(e.getKey(), e.getValue().getAsString(), String.valueOf(stored.get(e.getKey())));
                checked++;
            }
        }
        // At least 20 comparisons, so an empty or renamed section cannot pass by checking nothing.
        assertTrue(checked >= 20);
        // fewer than 20 local apps: doubled three times
        JsonArray apps = cfg.getAsJsonArray("All_localAds");
        assertEquals(apps.size() * 8, AppController.getAppController().adItems.size());
        // The copy of the first app begins at index apps.size(); with 5 apps, index 5 holds the
        // first app again.
        assertEquals(apps.get(0).getAsJsonObject().get("PackageName").getAsString(),
                AppController.getAppController().adItems.get(apps.size()).getPackageName());
        assertEquals(cfg.getAsJsonObject("ads_new").getAsJsonArray("ad_groups").size(),
                AdsHelper.getAdConfig(app).getAdGroups().size());
        assertEquals("com.eytmyvpn.eytsuper", new SdkPrefs(app).getPackageName());
        assertEquals("prelax_sdk/Web-services/Genarate_event_log.php", new AdPreferences(app).getApiUrl());

        assertOpened(splash, LanguageActivity.class, true);
    }

    @Test
    public void failedFetchMovesOnWithStoredSettings() throws Exception {
        // With the server stopped the fetch fails, and navigation follows the settings stored
        // beforehand.
        server.stop();
        // firstTime false with priority "Inter" routes to TipsActivity with the extra true.
        app.getSharedPreferences("MySharedPref", 0).edit().putBoolean("firstTime", false).commit();
        new AdPreferences(app).setSplashPriority("Inter");
        assertOpened(launch(server.baseUrl()), TipsActivity.class, true);

        delivered.set(false);
        // Storing checked as false with priority "Custom" routes to Tap_To_Start_Activity with the
        // extra false.
        app.getSharedPreferences("MySharedPref", 0).edit().putBoolean("checked", false).commit();
        new AdPreferences(app).setSplashPriority("Custom");
        assertOpened(launch(server.baseUrl()), Tap_To_Start_Activity.class, false);

        // An error status: the server holds no config.
        delivered.set(false);
        // A new server over an empty temporary root; with the same stored settings, the splash
        // again opens Tap_To_Start_Activity.
        System.setProperty("config.root", Files.createTempDirectory("empty").toString());
        server = ConfigServer.start(0);
        assertOpened(launch(server.baseUrl()), Tap_To_Start_Activity.class, false);
    }

    @Test
    public void localAdsSwitchShowsTheDownloadDialogInstead() throws Exception {
        server.stop();
        Path root = Files.createTempDirectory("cfg");
        Files.createDirectories(root.resolve(CONFIG).getParent());
        // The only change is the ON_OFF_LocalAds value, and the replacement must match the stub's
        // exact spacing and quoting.
        Files.write(root.resolve(CONFIG), new String(Files.readAllBytes(Paths.get("stubs/config", CONFIG)))
                .replace("\"ON_OFF_LocalAds\": \"false\"", "\"ON_OFF_LocalAds\": \"true\"").getBytes());
        System.setProperty("config.root", root.toString());
        server = ConfigServer.start(0);

        fire1_Splash_Screen splash = launch(server.baseUrl());
        // With local ads on the splash opens no screen and shows the download dialog instead.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog's down button opens this app's store page.
        dialog.findViewById(R.id.down).performClick();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.eytmyvpn.eytsuper", open.getDataString());
    }
}
