/*
 * Runs MainActivity under Robolectric and checks that its buttons change both the unified SDK's
 * AdSession, reached through AppController, and the screen. setUp pauses the Choreographer, makes
 * the window visible and waits for the Lottie compositions, because the graph animations play only
 * when shown and loaded; every isAnimating check depends on that order. Each step that posts work
 * is followed by idle(), which advances the main looper by 20 ms. Server picks are simulated by
 * taking the startActivityForResult intent and feeding a result back with receiveResult.
 */
package com.obvolix.festvipnnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;
import com.google.gson.Gson;
import com.obvolix.festvipnnew.dialog.LoginDialog;
import com.obvolix.festvipnnew.filecleaner.JunkCleanerActivity;
import com.obvolix.festvipnnew.filecleaner.PhoneBoosterActivity;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;
import com.obvolix.festvipnnew.speedtest.Speed_Test_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import app.unified.sdk.AdSession;
import app.vpn.core.model.ServerItem;
import app.unified.sdk.Country;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One test assigns a second activity here to check that state carries over to a new screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Frames wait for the clock, so a looping graph doesn't keep the idle loop busy.
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric doesn't show the window as the system does; Lottie plays only when shown.
        idle();
        main.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
        // The graphs' composition loads off the main thread.
        for (int i = 0; i < 500 && main.uploading_state_animation.getComposition() == null; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Clicks, then lets a frame pass (a pending layout holds back posted tasks) and the SDK answer. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs whatever falls due, which click()
        // relies on for both the frame and the SDK's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static AdSession sdk() {
        // The session lives on the AppController singleton, not on the activity, so a new
        // MainActivity sees the same state.
        return AppController.getAppController().adSession;
    }

    @Test
    public void connectThenDisconnectShowsStateAndGraphs() {
        assertEquals("Not connected", text(R.id.connection_state));
        click(main, R.id.connect_btn);
        // States are compared by name, "CONNECTED" here and "IDLE" after disconnecting.
        assertEquals("CONNECTED", sdk().getState());
        assertEquals("Connected", text(R.id.connection_state));
        assertEquals("Disconnect", text(R.id.connect_btn));
        // Both graphs animate only while connected, and only because setUp made the window visible
        // and loaded the compositions.
        assertTrue(main.uploading_state_animation.isAnimating());
        assertTrue(main.downloading_state_animation.isAnimating());

        click(main, R.id.connect_btn);
        assertEquals("IDLE", sdk().getState());
        assertEquals("Not connected", text(R.id.connection_state));
        assertFalse(main.uploading_state_animation.isAnimating());
        assertFalse(main.downloading_state_animation.isAnimating());
    }

    @Test
    public void serverPickedInListIsShownAndConnected() {
        click(main, R.id.server_btn);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The server button must start FastServerActivity for a result.
        assertEquals(FastServerActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Built with the very intent MainActivity sent, so it sees whatever extras that intent
        // carries.
        FastServerActivity servers = Robolectric.buildActivity(FastServerActivity.class, pick.intent).setup().get();
        idle();
        RecyclerView list = servers.findViewById(R.id.regions_recycler_view);
        // Measuring and laying out the region list creates its rows; row 1 is the second country.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(1);
        String country = ((TextView) row.findViewById(R.id.region_title)).getText().toString();
        row.performClick();
        idle();

        // Hands FastServerActivity's result code and intent to main as the system would, matched
        // by the original request intent.
        shadowOf(main).receiveResult(pick.intent, shadowOf(servers).getResultCode(), shadowOf(servers).getResultIntent());
        assertEquals(country, text(R.id.selected_server));
        click(main, R.id.connect_btn);
        // The session stores a country code; its display name, built with an empty language, must
        // equal the tapped row's title.
        assertEquals(country, new Locale("", sdk().getCountry()).getDisplayCountry());
    }

    @Test
    public void serverPickedWhileConnectedMovesTheSessionAndANewScreenNamesIt() {
        click(main, R.id.connect_btn);
        // With no pick made, connecting chooses a country on its own and shows its name.
        assertEquals(new Locale("", sdk().getCountry()).getDisplayCountry(), text(R.id.selected_server));
        ServerItem picked = new ServerItem();
        picked.setRegion(new Country("gb", 6));
        Bundle bundle = new Bundle();
        // The pick travels as Gson JSON under "Country_data" inside a Bundle extra named "Bundle",
        // the shape FastServerActivity returns.
        bundle.putString("Country_data", new Gson().toJson(picked));
        click(main, R.id.server_btn);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("Bundle", bundle));
        idle();
        // A pick made while connected moves the live session to the new country.
        assertEquals("gb", sdk().getCountry());
        assertEquals("United Kingdom", text(R.id.selected_server));

        // A new MainActivity shows the state and server held by the session, not anything carried
        // by the previous activity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Connected", text(R.id.connection_state));
        assertEquals("United Kingdom", text(R.id.selected_server));
    }

    @Test
    public void countryWithoutServersFailsAndStaysIdle() {
        ServerItem empty = new ServerItem();
        // A region with a server count of 0, which connect must reject.
        empty.setRegion(new Country("sg", 0));
        Bundle bundle = new Bundle();
        bundle.putString("Country_data", new Gson().toJson(empty));
        click(main, R.id.server_btn);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("Bundle", bundle));

        click(main, R.id.connect_btn);
        assertEquals("IDLE", sdk().getState());
        assertEquals("Not connected", text(R.id.connection_state));
        assertFalse(main.uploading_state_animation.isAnimating());
        // The failed connect leaves the session IDLE, keeps the graphs still and shows a toast
        // naming the country code.
        assertEquals("No servers in country: sg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginValuesReachTheSdk() {
        click(main, R.id.login_btn);
        // The dialog is found by its fragment tag, "login".
        LoginDialog dialog = (LoginDialog) main.getSupportFragmentManager().findFragmentByTag("login");
        dialog.hostUrlEditText.setText("https://host.test");
        dialog.carrierIdEditText.setText("carrier_7");
        dialog.getView().findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("https://host.test", sdk().getClientInfo().getBaseUrl());
        assertEquals("carrier_7", sdk().getClientInfo().getCarrierId());
        // Besides passing the typed host and carrier into the SDK's client info, login removes the
        // dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void linkButtonsOpenTheirScreens() {
        // Parallel arrays: each click must start exactly the matching screen, and
        // getNextStartedActivity removes that intent, so every round reads its own.
        int[] ids = {R.id.speed_test_btn, R.id.junk_btn, R.id.booster_btn, R.id.faq_btn};
        Class<?>[] screens = {Speed_Test_Activity.class, JunkCleanerActivity.class, PhoneBoosterActivity.class, Faq.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
