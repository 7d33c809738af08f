/*
 * Shows LoginDialog inside a minimal Host activity that records each LoginListener call, types
 * into both fields, taps login and returns the recorded calls. Every login() call uses a fresh
 * Host, so the two rounds never mix, and each requires the dialog to be gone afterwards. Blank
 * fields must yield the defaults shown, typed values must pass unchanged, and connect must come
 * before onLoginFinished.
 */
package com.obvolix.festvipnnew.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The login dialog hands its host URL and carrier id to the activity that shows it. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    public static class Host extends AppCompatActivity implements LoginDialog.LoginListener {
        /**
         * Records calls in order, "host carrier" for connect, then "finished".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void connect(String hostUrl, String carrierId) {
            calls.add(hostUrl + " " + carrierId);
        }

        @Override
        public void onLoginFinished() {
            calls.add("finished");
        }
    }

    private static List<String> login(String host, String carrier) {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = LoginDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "login");
        // Lets the dialog create its view, so its fields exist before text is set.
        ShadowLooper.idleMainLooper();
        dialog.hostUrlEditText.setText(host);
        dialog.carrierIdEditText.setText(carrier);
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        // Lets the dismissal run, after which the "login" tag lookup must return null.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("login"));
        return activity.calls;
    }

    @Test
    public void blankFieldsTakeDefaultsAndTypedValuesPassAsTyped() {
        assertEquals(List.of("https://vpn-backend.example YOUR_CARRIER_ID", "finished"), login("", ""));
        assertEquals(List.of("http://localhost:8080 carrier42", "finished"), login("http://localhost:8080", "carrier42"));
    }
}
