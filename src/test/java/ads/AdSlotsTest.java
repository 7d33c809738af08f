/*
 * Drives AdBanners' slot methods against a stored dashboard config and checks which view ends up
 * in each container. AdMob views appear when TestFill fills, the config's custom ads appear when
 * nothing fills, plain placeholders appear when no config is stored, and nothing appears when ads
 * are off. setUp turns ads on, sets the three AdMob unit ids and stores the config; tearDown turns
 * fill off. Views are told apart by layout tag, id and height, and the main looper is run so
 * posted load results arrive.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eytmyvpn.eytsuper.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.TestFill;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.obvolix.festvipnnew.localAd.ThankyouActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import ads.config.AdPreferences;
import f.adsdk.SdkPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    private Activity activity;
    private AdPreferences prefs;

    /** The served config's ads_new, its links under base. */
    static String config(String base) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module's
        // folder. Every "{base}" in the file is replaced before parsing.
        String json = new String(Files.readAllBytes(Paths.get("stubs/config/NewAdsJsonFile/VPN/com_eytmyvpn_eytsuper.json")),
                StandardCharsets.UTF_8).replace("{base}", base);
        // Only the ads_new object is kept, serialized back to a JSON string in the form
        // setDashboardApiData takes.
        return JsonParser.parseString(json).getAsJsonObject().get("ads_new").toString();
    }

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new AdPreferences(activity);
        prefs.setAllAdsOnOff("on");
        prefs.setAmNative("native-id");
        prefs.setAmNativeBanner("native-banner-id");
        prefs.setAmBanner("banner-id");
        new SdkPrefs(activity).setDashboardApiData(config("file:///nonexistent/"));
    }

    @After
    public void tearDown() {
        TestFill.set(false);
    }

    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        // Each call replaces the activity's content, so earlier containers are detached but still
        // hold their children for the assertions.
        activity.setContentView(container);
        return container;
    }

    private static View only(ViewGroup container) {
        // Fails unless the slot holds exactly one child, which catches a slot that stacked two ads
        // or stayed empty.
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void adsOffRequestsNothing() {
        prefs.setAllAdsOnOff("off");
        FrameLayout medium = container(), nativeOnly = container(), large = container();
        AdBanners.showNativeAd(activity, medium);
        AdBanners.showNativeAdOnly(activity, nativeOnly, 0);
        AdBanners.showLargeBannerAd(activity, large);
        idleMainLooper();
        // With ads off, the medium slot keeps only its default container, while the native-only
        // and large slots get nothing at all.
        assertEquals("layout/sdk_default_ads_container_0", only(medium).getTag());
        assertEquals(0, nativeOnly.getChildCount());
        assertEquals(0, large.getChildCount());
    }

    @Test
    public void noFillEndsOnEachSlotKindsPlaceholder() {
        FrameLayout medium = container(), large = container(), banner = container(), group = container();
        // native fails, then the banner fails (through the listener classes), then the custom ad
        AdBanners.showNativeAd(activity, medium);
        AdBanners.showLargeBannerAd(activity, large);
        AdBanners.showNativeAdWithBannerFallback(activity, banner);
        // medium is passed here as the group to hide; the GONE check below shows it hidden once
        // the custom ad fills.
        AdBanners.showNativeAdHidingGroup(activity, group, medium);
        // Before the looper runs, medium already holds the default container; the container is
        // replaced once the failures are processed.
        assertEquals("layout/sdk_default_ads_container_0", only(medium).getTag());
        idleMainLooper();
        // Each slot ends on the custom ad of its slot's default type: video for medium, image for
        // large, and banner for the banner fallback.
        assertEquals("layout/video_ad_0", only(medium).getTag());
        assertEquals("layout/image_ad_0", only(large).getTag());
        assertEquals("layout/banner_ad_0", only(banner).getTag());
        assertEquals(View.GONE, medium.getVisibility());

        // Without a stored config each slot kind ends on its plain placeholder.
        new SdkPrefs(activity).setDashboardApiData("");
        AdBanners.showNativeAdOnly(activity, medium, 0);
        AdBanners.showLargeBannerAd(activity, large);
        AdBanners.showMediumRectAdHidingGroup(activity, banner, group);
        idleMainLooper();
        float dp = activity.getResources().getDisplayMetrics().density;
        // The expected heights are dp values times density, truncated; for example, at density
        // 1.5, 100 dp gives 150 px.
        int[] heights = {250, 100, 50};
        FrameLayout[] slots = {medium, large, banner};
        for (int i = 0; i < 3; i++) {
            assertEquals(R.id.ad_placeholder, only(slots[i]).getId());
            assertEquals((int) (heights[i] * dp), only(slots[i]).getLayoutParams().height);
        }
    }

    private static String headline(View nativeView) {
        // Takes the native view's first child as a TextView and reads it as the ad's headline.
        return ((TextView) ((ViewGroup) nativeView).getChildAt(0)).getText().toString();
    }

    @Test
    public void fillShowsTheAdMobAd() {
        TestFill.set(true);
        FrameLayout medium = container(), large = container(), banner = container();
        AdBanners.showNativeAd(activity, medium);
        AdBanners.showLargeBannerAd(activity, large);
        idleMainLooper();
        View nativeLayout = only(medium);
        assertEquals(View.VISIBLE, nativeLayout.findViewById(R.id.native_ad_frame).getVisibility());
        assertEquals(View.GONE, nativeLayout.findViewById(R.id.banner_ad_frame).getVisibility());
        // The headline carries the unit id, so "Test ad native-id" proves that the native unit
        // filled this slot and the native-banner unit did not.
        assertEquals("Test ad native-id", headline(nativeLayout.findViewById(R.id.native_ad_view)));
        View bannerLayout = only(large);
        assertEquals(View.VISIBLE, bannerLayout.findViewById(R.id.banner_ad_frame).getVisibility());
        assertEquals("Test ad native-banner-id", headline(bannerLayout.findViewById(R.id.native_banner_view)));

        // No native unit: the banner unit fills the slot.
        prefs.setAmNative("");
        AdBanners.showNativeAd(activity, banner);
        idleMainLooper();
        // The slot's only child is the AdView itself, not a layout wrapping it.
        assertTrue(only(banner) instanceof AdView);
    }

    @Test
    public void giftTapShowsDialogAdWithCloseAfterSkip() throws Exception {
        // Dialog ads are switched on before ThankyouActivity starts, so the gift tap can open one.
        prefs.setExitDialogAdOnOff("on");
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the click debounce
        thanks.findViewById(R.id.ivGift).performClick();
        // The config's first dialog ad: an image with skip_after "3".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View close = dialog.findViewById(R.id.close_button);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.image_view).getVisibility());
        assertNotEquals(View.VISIBLE, close.getVisibility());
        // The close button is still hidden 3.5 seconds after the tap and visible at 4.2 seconds,
        // so it appears somewhere in that window rather than exactly at skip_after's 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNotEquals(View.VISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, close.getVisibility());
    }
}
