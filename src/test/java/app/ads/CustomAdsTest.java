/*
 * Drives the ad views built from the bundled config JSON against a local ConfigServer that records
 * click events. Each test parses the package's "ads_new" object in setUp. It may then change that
 * object in place, by adding an "ad_groups" entry or a Form_Type, before store() turns it into a
 * DashboardConfig, so every edit must come before the store() it should affect. A click is checked
 * twice: by the event the server received, polled with event(n), and by the intent the activity
 * started. Views go through show(), which lays them out in a 1080-wide frame so RecyclerView and
 * ViewPager2 children exist before they are read.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eytmyvpn.eytsuper.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ads.model.DashboardConfig;
import ads.model.DialogAd;
import ads.network.ApiClient;
import app.ads.sdk.views.adapter.PlainPromoAdapter;
import app.ads.sdk.views.adapter.RatedPromoAdapter;
import app.backend.stub.ConfigServer;
import f.adsdk.EventLogInitializer;
import f.adsdk.PlaceholderAds;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Custom ads built from the stub config: their taps, and the slot placeholders of each kind. */
@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {
    /**
     * The exact redirect of banner B1 and the data of the intent it starts; a change to that link
     * in the config file must be mirrored here.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.example.photoeditor";
    /**
     * Started fresh for every test, and the config's links are rewritten to its base URL, so
     * events from one test never reach another test's server.
     */
    private ConfigServer server;
    private Activity activity;
    /**
     * Shared by store(), slot() and formType(), which edit it in place; edits last only for the
     * current test, since setUp parses the file again.
     */
    private JsonObject ads;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is why the base URL is read back from the
        // server rather than fixed.
        server = ConfigServer.start(0);
        // ApiClient.retrofit is a static field, so it is pointed at this test's server here and
        // set back to null in tearDown to keep tests apart.
        ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
        // The path is relative to the working directory of the test run; every "{base}" token
        // becomes the server URL so links and event posts reach it.
        String json = new String(Files.readAllBytes(Paths.get("stubs/config/NewAdsJsonFile/VPN/com_eytmyvpn_eytsuper.json")),
                StandardCharsets.UTF_8).replace("{base}", server.baseUrl());
        ads = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("ads_new");
        // Robolectric creates a declared provider only when asked: Picasso.get() needs its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() takes the plain Activity through create, start and resume so setContentView and
        // startActivity behave as on a device.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Paired with setUp: each test owns one server and one static Retrofit instance.
        server.stop();
        ApiClient.retrofit = null;
    }

    /** Stores the config as the splash does. */
    private DashboardConfig store() {
        // Gson fills DashboardConfig from the edited object and skips keys it has no field for, so
        // a misspelt key in an edit is dropped silently.
        DashboardConfig config = new Gson().fromJson(ads, DashboardConfig.class);
        // The instance is not kept; storing happens in its constructor, with the package name that
        // later click events report as PackageName.
        new EventLogInitializer(activity, config, "com.eytmyvpn.eytsuper", 0);
        return config;
    }

    private Map<String, String> event(int n) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, while fewer than n events have arrived, then
        // requires exactly n, so a stray extra event also fails; the nth is 1-based, so event(2)
        // returns index 1.
        for (int i = 0; i < 500 && server.events().size() < n; i++) Thread.sleep(10);
        assertEquals(n, server.events().size());
        return server.events().get(n - 1);
    }

    private void show(View view) {
        activity.setContentView(view);
        // Width is exactly 1080 and height at most 1920, so the view takes its natural height;
        // without measure and layout a RecyclerView creates no children and getChildAt returns
        // null.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void customAdTapSendsItsEventAndOpensItsLink() throws Exception {
        DashboardConfig config = store();

        // Banner B1's group G1 is of type "App": the link opens as a plain VIEW intent.
        new AdViewBinder().createBannerView(activity, config.getBannerAds().get(0))
                .findViewById(R.id.ad_layout).performClick();
        // The click posts its event asynchronously, hence the poll; this is the test's first
        // event.
        Map<String, String> event = event(1);
        assertEquals("B1", event.get("AdID"));
        assertEquals("com.eytmyvpn.eytsuper", event.get("PackageName"));
        assertEquals("Banner Ads", event.get("FormName"));
        assertEquals(PLAY, event.get("RedirectURL"));
        assertEquals("Click", event.get("CloseClickFlag"));
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // product click's intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(PLAY, intent.getDataString());
        // No target package here; only the "Web" case below is pinned to a browser package.
        assertNull(intent.getPackage());

        // A product item opens its own redirect: slot 2 is of type "Web", so a custom tab.
        View rated = new PromoViewFactory().createRatedView(activity, config.getProductAds().get(0));
        // Laying out the rated view creates its rows, so child 1, the second product of P1, can be
        // tapped.
        show(rated);
        ((RecyclerView) rated.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Two events in all now, since the banner's event is still held by the server.
        event = event(2);
        assertEquals("P1", event.get("AdID"));
        assertEquals("Products", event.get("FormName"));
        assertEquals("https://example.com/promo2", event.get("RedirectURL"));
        intent = shadowOf(activity).getNextStartedActivity();
        // A "Web" redirect is pinned to the Chrome package, which is how the test tells a custom
        // tab from a plain VIEW intent.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals("https://example.com/promo2", intent.getDataString());
    }

    /**
     * The kinds slot() takes, compared by value; any value other than MEDIUM or LARGE gets the
     * banner view.
     */
    private static final int MEDIUM = 0, LARGE = 1, BANNER = 2;

    /** The slot's view when every slot's group is of the given type. */
    private View slot(int kind, String type) {
        // Writes "ad_groups" as one group placed on all three slot kinds, replacing any group
        // added earlier, so the given type alone decides the layout whichever kind is asked for.
        ads.add("ad_groups", JsonParser.parseString("[{\"placement\":\"Medium_Rect,Large_Banner,Banner\","
                + "\"ad_types\":[{\"ads_type\":\"" + type + "\",\"redirect_url\":\"https://example.com/x\"}]}]"));
        // Stores after the edit so the new group is part of the config; because each call stores
        // again, repeated slot() calls in one test see every edit made so far.
        store();
        PlaceholderAds placeholders = new PlaceholderAds();
        View view = kind == MEDIUM ? placeholders.getPlaceholderView(activity)
                : kind == LARGE ? placeholders.getLargePlaceholderView(activity) : placeholders.getBannerPlaceholderView(activity);
        show(view);
        return view;
    }

    private void formType(String list, String formType) {
        // Sets Form_Type on the first entry of the named list, which changes the layout slot()
        // builds for that type at the next store.
        ads.getAsJsonArray(list).get(0).getAsJsonObject().addProperty("Form_Type", formType);
    }

    private static String text(View root, int id) {
        // A missing id makes getText throw and a non-text view fails the cast, so the test stops
        // with an error rather than comparing a wrong value.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void placeholderShowsEachKindOfCustomAdFromTheConfig() {
        // The tag carries the inflated layout's resource name, which is how each assertion tells
        // which layout the slot chose.
        assertEquals("layout/banner_ad_0", slot(BANNER, "Banner").getTag());
        assertEquals("layout/image_ad_0", slot(LARGE, "Image").getTag());

        View video = slot(MEDIUM, "Video");
        assertEquals("layout/video_ad_0", video.getTag());
        assertEquals("Music Player", text(video, R.id.title_text));
        // A video ad shows its video view and hides the image view.
        assertEquals(View.VISIBLE, visibility(video, R.id.video_view));
        assertEquals(View.GONE, visibility(video, R.id.ad_image));

        // The same "Video" type now builds the lottie layout, with a rating, once the first video
        // ad's Form_Type is "lottie".
        formType("video_ads", "lottie");
        View lottie = slot(MEDIUM, "Video");
        assertEquals("layout/lottie_ad_0", lottie.getTag());
        assertEquals(View.VISIBLE, visibility(lottie, R.id.rating_bar));
        // Accepts "(4.0)" or "(5.0)", so the test does not pin which of the two is shown.
        assertTrue(text(lottie, R.id.rating_text).matches("\\([45]\\.0\\)"));

        View rated = slot(LARGE, "Product");
        // A "Product" group with no Form_Type edit gives the rated layout: a visible footer, the
        // title "Deals" and a RatedPromoAdapter.
        assertEquals("layout/product_native_0", rated.getTag());
        assertEquals(View.VISIBLE, visibility(rated, R.id.footer_layout));
        assertEquals("Deals", text(rated, R.id.title_text));
        RecyclerView list = rated.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter() instanceof RatedPromoAdapter);
        assertEquals(5, list.getAdapter().getItemCount());
        // The child count equals the item count only because all five rows fit in the 1920-pixel
        // frame.
        assertEquals(5, list.getChildCount());

        formType("product_ads", "plain");
        View plain = slot(LARGE, "Product");
        // "plain" hides the footer and swaps in PlainPromoAdapter over the same five items.
        assertEquals(View.GONE, visibility(plain, R.id.footer_layout));
        list = plain.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter() instanceof PlainPromoAdapter);
        assertEquals(5, list.getAdapter().getItemCount());

        formType("product_ads", "carousel");
        View carousel = slot(MEDIUM, "Product");
        // "carousel" puts the products in a ViewPager2 with one indicator dot per page, five of
        // each here.
        assertEquals("layout/carousel_0", carousel.getTag());
        assertEquals(5, ((ViewPager2) carousel.findViewById(R.id.pager)).getAdapter().getItemCount());
        assertEquals(5, ((LinearLayout) carousel.findViewById(R.id.indicators)).getChildCount());
    }

    @Test
    public void carouselMarksItsPageAndItsTimerEndsWithTheView() throws Exception {
        // Threads are listed before the carousel is built, so the new thread named "Timer-…", as
        // java.util.Timer names its threads, can be picked out afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        formType("product_ads", "carousel");
        View carousel = slot(MEDIUM, "Product");
        // get() throws if no new Timer thread exists, so the test also requires the carousel to
        // start one.
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).findFirst().get();

        LinearLayout dots = carousel.findViewById(R.id.indicators);
        assertEquals(R.drawable.indicator_dot_selected, dot(dots, 0));
        ((ViewPager2) carousel.findViewById(R.id.pager)).setCurrentItem(2, false);
        // After a jump to page 2 with no animation, dot 0 loses the selected drawable and dot 2
        // gains it.
        assertEquals(R.drawable.indicator_dot, dot(dots, 0));
        assertEquals(R.drawable.indicator_dot_selected, dot(dots, 2));

        // Replacing the content view detaches the carousel; its timer thread must then end within
        // the 2 s join.
        activity.setContentView(new View(activity)); // the slot is refilled
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    private static int dot(LinearLayout dots, int i) {
        // Robolectric's shadow reports which drawable resource the dot's ImageView was created
        // from.
        return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dialogAdSkipIsTrimmedAndAnUnreadableOneClosesOnBack() {
        // The first dialog ad of the stored config; its skip value is changed in place for each
        // case.
        DialogAd ad = store().getDialogAds().get(0);
        // The padded value checks trimming: after 3 s the close button must be visible, which a
        // one-second skip allows.
        ad.setSkipAfter(" 1 ");
        new AdDialogs().showVideoAd(activity, R.drawable.banner_bg, ad);
        Dialog video = ShadowDialog.getLatestDialog();
        // Advances the main looper's clock 3 s past the dialog's start, beyond the one-second
        // skip.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View close = video.findViewById(R.id.close_button);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(video.isShowing());

        // A skip that cannot be read as a number must still leave the dialog closable with back,
        // for both the video and the image dialog.
        ad.setSkipAfter("soon");
        new AdDialogs().showVideoAd(activity, R.drawable.banner_bg, ad);
        Dialog unread = ShadowDialog.getLatestDialog();
        unread.onBackPressed();
        assertFalse(unread.isShowing());
        // The image dialog reads the same ad, with the same unreadable skip.
        new AdDialogs().showImageAd(activity, ad);
        unread = ShadowDialog.getLatestDialog();
        unread.onBackPressed();
        assertFalse(unread.isShowing());
    }
}
