/*
 * Checks that each list adapter binds its rows from its items. row() places the adapter in a new
 * RecyclerView, lays it out at 1080×1920 and returns the child at a position. The app rows share
 * one icon Drawable, so assertSame proves the adapter set that very instance. The free server test
 * also checks the click callback, and that a row keeps its old binding until the list is laid out
 * again.
 */
package app.vpn.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.vpn.core.model.ServerItem;
import app.vpn.servers.FreeServerListAdapter;
import app.unified.sdk.Country;

/** The list adapters bind their rows. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private Activity activity;
    /**
     * One instance is shared by every AppItem, which lets assertApp compare by identity.
     */
    private final Drawable icon = new ColorDrawable(Color.RED);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View row(RecyclerView.Adapter<?> adapter, int position) {
        // A fresh list per call, so adapters never share state between assertions.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Only rows that fit the 1920-pixel height are created, so a position off screen makes
        // getChildAt return null.
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private List<AppItem> apps() {
        AppItem app = new AppItem();
        app.setName("Browser");
        app.setIcon(icon);
        return List.of(app);
    }

    private void assertApp(View row, String name) {
        assertEquals(name, ((TextView) row.findViewById(R.id.apptext)).getText().toString());
        assertSame(icon, ((ImageView) row.findViewById(R.id.appimage)).getDrawable());
    }

    @Test
    public void appRowsShowNameAndIcon() {
        assertApp(row(new AppListAdapter(apps()), 0), "Browser");
        assertApp(row(new JunkAppsAdapter(apps()), 0), "Browser");
        assertApp(row(new ScanAppsAdapter(apps()), 0), ""); // icon only
    }

    @Test
    public void textRowsShowTheirText() {
        TextItem item = new TextItem();
        item.setText("Closing background apps");
        // The first item is a default TextItem, so reading row 1 checks that a row past the first
        // binds its own item.
        View row = row(new ItemListAdapter(List.of(new TextItem(), item)), 1);
        assertEquals("Closing background apps", ((TextView) row.findViewById(R.id.items)).getText().toString());
    }

    @Test
    public void freeServerRowsShowEveryCountryWithItsFlag() {
        final List<ServerItem> clicked = new ArrayList<>();
        FreeServerListAdapter adapter = new FreeServerListAdapter(clicked::add, activity);
        adapter.loadServers(List.of(new Country("sg", 0), new Country("jp", 2), new Country("us", 12)));
        // All three countries get a row, including "sg" with 0.
        assertEquals(3, adapter.getItemCount());
        View row = row(adapter, 2);
        assertEquals("United States", ((TextView) row.findViewById(R.id.region_title)).getText().toString());
        ImageView flag = row.findViewById(R.id.country_flag);
        // The flag is set from a drawable resource; for "us" it must be R.drawable.us.
        assertEquals(R.drawable.us, shadowOf(flag.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear).getVisibility());

        row.performClick();
        // The callback receives a ServerItem whose region holds the tapped row's country code.
        assertEquals("us", clicked.get(0).getRegion().getCountry());

        adapter.loadServers(List.of(new Country("gb", 2)));
        // After loadServers replaces the data, the old row has not been rebound, and its tap must
        // not reach the callback, so the count stays at 1.
        row.performClick(); // not laid out again yet
        assertEquals(1, clicked.size());
    }
}
