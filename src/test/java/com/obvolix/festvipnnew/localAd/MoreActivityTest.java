/*
 * Checks the More screen's grid of apps taken from the config. setUp registers the image-loading
 * provider, turns on all ads and local ads, and adds three apps to AppController's adItems list.
 * Each test then builds the screen and checks whether it shows the grid or only the mNet message.
 */
package com.obvolix.festvipnnew.localAd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.AdPreferences;
import ads.config.AppInfo;

/** The More grid: the config's apps, or its one message. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private AdPreferences prefs;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class); // what Android does for the manifest's provider
        prefs = new AdPreferences(RuntimeEnvironment.getApplication());
        prefs.setAllAdsOnOff("on");
        prefs.setLocalAdsOnOff("on");
        for (String name : new String[]{"Alpha", "Beta", "Gamma"}) {
            AppInfo app = new AppInfo();
            app.setAppName(name);
            app.setPackageName("com.example." + name.toLowerCase());
            app.setAppIcon("");
            AppController.getAppController().adItems.add(app);
        }
    }

    /**
     * Measures and lays out at 1080x1920 so that RecyclerView binds its children; without a layout
     * pass, getChildCount stays at zero.
     */
    private static RecyclerView grid(More_Activity more) {
        RecyclerView grid = more.findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void showsTheConfigAppsAndOpensTheirStorePage() {
        More_Activity more = Robolectric.buildActivity(More_Activity.class).setup().get();
        RecyclerView grid = grid(more);
        assertEquals(View.GONE, more.findViewById(R.id.mNet).getVisibility());
        // The three configured apps fit on screen, so each has its own child view, in list order.
        assertEquals(3, grid.getChildCount());
        View second = grid.getChildAt(1);
        assertEquals("Beta", ((TextView) second.findViewById(R.id.app_name)).getText().toString());

        second.performClick();
        // The start is recorded on the application, so the item click launches the store page
        // through the application context.
        Intent store = shadowOf(more.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link ends with the clicked item's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.beta", store.getDataString());
    }

    /**
     * Builds a new screen each time, because the grid-or-message choice is made during creation.
     */
    private void assertMessageOnly() {
        More_Activity more = Robolectric.buildActivity(More_Activity.class).setup().get();
        assertEquals(View.VISIBLE, more.findViewById(R.id.mNet).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void showsItsMessageOfflineAdsOffMoreAppsOffOrEmpty() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the next condition is tried.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertMessageOnly();
        shadowOf(cm).setActiveNetworkInfo(online);

        // Each condition is undone before the next, so every check has exactly one reason to show
        // the message.
        prefs.setAllAdsOnOff("off");
        assertMessageOnly();
        prefs.setAllAdsOnOff("on");

        prefs.setLocalAdsOnOff("off");
        assertMessageOnly();
        prefs.setLocalAdsOnOff("on");

        // Emptying the list comes last, because it is not restored.
        AppController.getAppController().adItems.clear();
        assertMessageOnly();
    }
}
