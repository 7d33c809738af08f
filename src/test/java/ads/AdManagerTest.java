/*
 * Tests AdManager's interstitial counting, its ad-gated screen launches and its back-press
 * handling on Robolectric activities. setUp resets AdManager's static ad and counters, turns ads
 * on and sets an interstitial unit id; tearDown turns fill off and clears ApiClient's shared
 * Retrofit. loaded() makes loads fill, initializes AdManager and loads an ad, then runs the main
 * looper so the result arrives before the test goes on.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.TestFill;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.config.AdPreferences;
import ads.network.ApiClient;
import ads.popup.AdDialog;
import app.backend.stub.ConfigServer;
import f.adsdk.SdkPrefs;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private AdPreferences prefs;
    private Activity first;

    private Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Before
    public void setUp() {
        // These statics survive between tests in one JVM, so zeroing them makes each test's counts
        // start from the same point.
        AdManager.interstitialAd = null;
        AdManager.frontCount = 0;
        AdManager.backCount = 0;
        // Registers Picasso's provider, which Picasso uses to obtain a context, because
        // Robolectric does not start content providers on its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        first = screen();
        prefs = new AdPreferences(first);
        prefs.setAllAdsOnOff("on");
        prefs.setAmInterstitial("inter-id");
    }

    @After
    public void tearDown() {
        TestFill.set(false);
        ApiClient.retrofit = null;
    }

    private InterstitialAd loaded() {
        TestFill.set(true);
        AdManager.init(first);
        AdManager.loadAds(first);
        // The load result arrives only once the main looper runs; without this step, the assertion
        // below would see null.
        idleMainLooper();
        assertNotNull(AdManager.interstitialAd);
        return AdManager.interstitialAd;
    }

    @Test
    public void showAdShowsEveryFrontCountThTime() {
        // With frontCount 3, the first two showAd calls keep the same ad, and the third shows it,
        // which clears the field.
        prefs.setFrontCount(3);
        InterstitialAd ad = loaded();
        AdManager.showAd(first);
        AdManager.showAd(first);
        assertSame(ad, AdManager.interstitialAd);
        AdManager.showAd(first);
        assertNull(AdManager.interstitialAd); // shown
        idleMainLooper(); // closed: the next one loads
        assertNotNull(AdManager.interstitialAd);
        assertFalse(ad == AdManager.interstitialAd);

        // No fill, or ads off: nothing loads.
        TestFill.set(false);
        AdManager.interstitialAd = null;
        AdManager.loadAds(first);
        prefs.setAllAdsOnOff("off");
        TestFill.set(true);
        AdManager.loadAds(first);
        idleMainLooper();
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void launchWithAdStartsTheScreenWhenTheAdCloses() {
        Intent next = new Intent(first, Activity.class);
        // With no ad loaded, the screen starts at once and "True" finishes the calling activity.
        AdManager.launchWithAd(first, next, "True");
        assertSame(next, shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());

        loaded();
        Activity second = screen();
        // With an ad loaded, the start waits until the ad closes, which happens when the looper
        // runs; "False" leaves the calling activity running.
        AdManager.launchWithAd(second, next, "False");
        assertNull(shadowOf(second).getNextStartedActivity());
        idleMainLooper();
        assertSame(next, shadowOf(second).getNextStartedActivity());
        assertFalse(second.isFinishing());
    }

    @Test
    public void everyBackCountThBackShowsThePopupAndItsCloseFinishes() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build();
            // Stores the config with its links under the local ConfigServer, so the popup's ad and
            // its event log both go to that server.
            new SdkPrefs(first).setDashboardApiData(AdSlotsTest.config(server.baseUrl()));
            // Back count 2: the first back press only finishes the screen, and the second one
            // shows the popup.
            prefs.setBackCount(2);
            prefs.setBackPressPriority("Custom");
            prefs.setEventLogPath("Genarate_event_log.php");

            AdManager.handleBackPressed(first, "True");
            assertTrue(first.isFinishing());
            assertNull(ShadowDialog.getLatestDialog());

            Activity second = screen();
            AdManager.handleBackPressed(second, "True");
            AdDialog popup = (AdDialog) ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            assertFalse(second.isFinishing());
            popup.binding.closeButton.performClick();
            assertFalse(popup.isShowing());
            assertTrue(second.isFinishing());
            // The close event is sent in the background, so the test polls every 10 ms for up to
            // 500 tries, about five seconds, before checking the logged flag.
            for (int i = 0; i < 500 && server.events().isEmpty(); i++) Thread.sleep(10);
            assertEquals("Close", server.events().get(0).get("CloseClickFlag"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void backPressOnTheInterstitialOrWithNothingToShow() throws Exception {
        // Back count 1 with the "Inter" priority shows the loaded interstitial on the first back
        // press; the screen finishes only once that ad closes.
        prefs.setBackCount(1);
        prefs.setBackPressPriority("Inter");
        loaded();
        AdManager.handleBackPressed(first, "True");
        assertFalse(first.isFinishing()); // the ad is up
        idleMainLooper();
        assertTrue(first.isFinishing());

        // The popup with no stored config, a native ad of another form, and ads off: the screen
        // just closes.
        prefs.setBackPressPriority("Custom");
        Activity second = screen();
        AdManager.handleBackPressed(second, "True");
        assertTrue(second.isFinishing());
        new SdkPrefs(first).setDashboardApiData(AdSlotsTest.config("http://127.0.0.1/").replace("Backpressed_appopen", "Home"));
        Activity other = screen();
        AdManager.handleBackPressed(other, "True");
        assertTrue(other.isFinishing());
        prefs.setAllAdsOnOff("off");
        Activity third = screen();
        AdManager.handleBackPressed(third, "True");
        assertTrue(third.isFinishing());
        // No popup was shown in any of these cases, as the check on the latest dialog confirms.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
