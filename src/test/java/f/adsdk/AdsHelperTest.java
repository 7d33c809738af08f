/*
 * Tests three AdsHelper features: picking an ad type for a placement from the stored dashboard
 * JSON, posting an ad event to a local ConfigServer, and fixing a link's scheme for openCustomTab.
 * The static ApiClient.retrofit is replaced by a client aimed at the server; tearDown clears it
 * and stops the server if one was started.
 */
package f.adsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.model.AdType;
import ads.network.ApiClient;
import app.backend.stub.ConfigServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ConfigServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        ApiClient.retrofit = null;
    }

    /**
     * Stores a two-group config, Splash with A and B and "Home,Exit" with C and D, with the given
     * shuffle value, then returns the picked ads_type or null.
     */
    private String pick(String shuffle, String placement) {
        new SdkPrefs(app).setDashboardApiData("{\"shuffle\":\"" + shuffle + "\",\"ad_groups\":["
                + "{\"placement\":\"Splash\",\"ad_types\":[{\"ads_type\":\"A\"},{\"ads_type\":\"B\"}]},"
                + "{\"placement\":\"Home,Exit\",\"ad_types\":[{\"ads_type\":\"C\"},{\"ads_type\":\"D\"}]}]}");
        AdType type = AdsHelper.pickPlacement(app, placement);
        return type == null ? null : type.getAdsType();
    }

    @Test
    public void pickPlacementTakesTheMatchingGroupElseTheFirst() {
        Set<String> off = new HashSet<>(), on = new HashSet<>();
        // Forty draws for each case: with shuffle off only the first type C comes back, while with
        // it on both C and D must appear.
        for (int i = 0; i < 40; i++) {
            off.add(pick("off", "Exit"));
            on.add(pick("on", "Home"));
        }
        // "Exit" matches because the group's placement field holds a comma-separated list.
        assertEquals(Set.of("C"), off);
        assertEquals(Set.of("C", "D"), on);
        // Blank and unknown placements both fall back to the first group's first type, A.
        assertEquals("A", pick("off", "  "));
        assertEquals("A", pick("off", "Nowhere"));

        // An empty group list and unparseable JSON both yield null instead of throwing.
        new SdkPrefs(app).setDashboardApiData("{\"ad_groups\":[]}");
        assertNull(AdsHelper.pickPlacement(app, "Home"));
        new SdkPrefs(app).setDashboardApiData("{broken");
        assertNull(AdsHelper.pickPlacement(app, "Home"));
    }

    @Test
    public void sendAdEventPostsTheFormToTheEventLog() throws Exception {
        server = ConfigServer.start(0);
        ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
        new EventLogInitializer(app, null, "com.example.host", 1);

        AdsHelper.sendAdEvent("N1", "Native", "Home", "https://example.com/x", "0", "5");
        // The post is asynchronous, so the test polls the server for up to about five seconds.
        for (int i = 0; i < 500 && server.events().isEmpty(); i++) Thread.sleep(10);

        assertEquals(1, server.events().size());
        Map<String, String> form = server.events().get(0);
        assertEquals("N1", form.get("AdID"));
        // The second argument is sent as PackageName, while AppPackageName carries the test app's
        // own package.
        assertEquals("Native", form.get("PackageName"));
        assertEquals(app.getPackageName(), form.get("AppPackageName"));
        assertEquals("Home", form.get("FormName"));
        assertEquals("https://example.com/x", form.get("RedirectURL"));
        assertEquals("0", form.get("CloseClickFlag"));
        assertEquals("5", form.get("SkipSeconds"));
        assertEquals("1.0", form.get("SdkVersion"));
        assertEquals(AdsBuildConfig.BUILD_TYPE, form.get("BuildType"));
    }

    @Test
    public void customTabLinkGetsOneScheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An http link is upgraded to https, and a link with no scheme gets http prepended, so
        // each result carries exactly one scheme.
        AdsHelper.openCustomTab("http://example.com/a", "", activity);
        assertEquals("https://example.com/a", shadowOf(activity).getNextStartedActivity().getDataString());
        AdsHelper.openCustomTab("example.com/b", "", activity);
        assertEquals("http://example.com/b", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
