/*
 * Opens FastServerActivity, lets the SDK's country list arrive on the main looper and lays the
 * list out to read its rows. The first test checks that only some of the SDK's countries are
 * listed, and that a tap finishes the screen with RESULT_OK and the pick as JSON. The second
 * reaches the adapter's private listener by reflection to pass a pro server, then checks that
 * neither that nor a tap on a stale row ends the screen.
 */
package com.obvolix.festvipnnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.vpn.core.model.ServerItem;
import app.vpn.servers.ServerListAdapter;
import app.unified.sdk.Country;

/** The server list: the SDK's countries that its code allows, and the pick handed back. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

    private static RecyclerView loadedList(FastServerActivity servers) {
        // Must run before layout: until the answer arrives the adapter has no rows to create.
        ShadowLooper.idleMainLooper(); // the SDK answers on the main looper
        RecyclerView list = servers.regionsList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsOnlyTheAllowedCountriesAndReturnsThePick() {
        FastServerActivity servers = Robolectric.buildActivity(FastServerActivity.class).setup().get();
        RecyclerView list = loadedList(servers);
        // The progress view is hidden once the list has loaded.
        assertEquals(View.GONE, servers.regionsProgress.getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.region_title)).getText().toString());
        }
        // stubs/vpn/countries.txt lists us gb de ca fr nl jp sg
        assertEquals(List.of("United States", "United Kingdom", "Germany", "Canada"), titles);

        // Child 2 is "Germany", so the returned region must be "de".
        list.getChildAt(2).performClick();
        assertTrue(servers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        Intent result = shadowOf(servers).getResultIntent();
        // The result nests the pick: a Bundle extra "Bundle", its string "Country_data", and in
        // that JSON region.country and pro.
        JsonObject picked = JsonParser.parseString(result.getBundleExtra("Bundle").getString("Country_data")).getAsJsonObject();
        assertEquals("de", picked.getAsJsonObject("region").get("country").getAsString());
        // A country picked from the list comes back as not pro.
        assertFalse(picked.get("pro").getAsBoolean());
    }

    @Test
    public void ignoresAProServerAndATapWhileTheListReloads() throws Exception {
        FastServerActivity servers = Robolectric.buildActivity(FastServerActivity.class).setup().get();
        // The field is private, so it is read by reflection; renaming it in ServerListAdapter
        // breaks this test.
        Field listener = ServerListAdapter.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ServerItem pro = new ServerItem();
        pro.setRegion(new Country("us", 3));
        pro.setPro(true);
        RecyclerView list = loadedList(servers);
        ((ServerListAdapter.OnServerClickListener) listener.get(list.getAdapter())).onServerClick(pro);
        assertFalse(servers.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(servers).getResultCode());

        ((ServerListAdapter) list.getAdapter()).loadServers(List.of(new Country("gb", 2)));
        // New data with no layout pass leaves row 0 stale, and its tap must not finish the screen.
        list.getChildAt(0).performClick(); // not laid out again yet
        assertFalse(servers.isFinishing());
    }
}
