/*
 * Supplies the VPN operations that UIActivity's buttons call. Connect and disconnect go to the
 * AdSession held by AppController, and both report through one callback that redraws the screen.
 * Choosing a server starts FastServerActivity for a result, and the ServerItem in that result sets
 * the country passed to the next connect. The login dialog's host and carrier go to AppController,
 * and onLoginFinished redraws.
 */
package com.obvolix.festvipnnew.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;
import com.google.gson.Gson;
import com.obvolix.festvipnnew.dialog.LoginDialog;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;

import app.unified.sdk.AdSession;
import app.unified.sdk.Callback;
import app.unified.sdk.VpnException;
import app.vpn.core.model.ServerItem;

import java.util.Locale;

/**
 * The VPN screen: connects and disconnects through the SDK session, picks the server country and
 * takes the login dialog's host and carrier. Its views are bound by MainActivity_ViewBinding.
 */
public class MainActivity extends UIActivity implements LoginDialog.LoginListener {

    /**
     * Request code that onActivityResult matches to tell the server picker's result from any
     * other.
     */
    private static final int SERVER_REQUEST = 3000;

    LottieAnimationView uploading_state_animation;
    LottieAnimationView downloading_state_animation;

    /** Country code of the picked server; "" until one is picked. */
    private String selectedCountry = "";

    private AdSession session() {
        // Read each time: saveHostAndCarrier replaces the session.
        return AppController.getAppController().adSession;
    }

    @Override
    protected boolean isConnected() {
        // The state is compared as the exact string "CONNECTED"; any other state string counts as
        // not connected, so the button offers connect.
        return "CONNECTED".equals(session().getState());
    }

    /** Connect and disconnect both answer here; a failure also shows the SDK's message. */
    private final Callback<Boolean> stateChanged = new Callback<Boolean>() {
        @Override
        public void success(@NonNull Boolean ok) {
            updateUI();
        }

        @Override
        public void failure(@NonNull VpnException error) {
            updateUI();
            Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void connectToVpn() {
        // An empty selectedCountry is passed as is; updateUI shows that case as the fastest
        // server.
        session().connect(selectedCountry, stateChanged);
    }

    @Override
    protected void disconnectFromVpn() {
        session().disconnect(stateChanged);
    }

    @Override
    protected void chooseServer() {
        startActivityForResult(new Intent(this, FastServerActivity.class), SERVER_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SERVER_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the server as JSON under "Country_data", inside a Bundle extra
            // named "Bundle".
            String json = data.getBundleExtra("Bundle").getString("Country_data");
            ServerItem server = new Gson().fromJson(json, ServerItem.class);
            // The region's country code becomes what connect sends, and what the label shows while
            // disconnected.
            selectedCountry = server.getRegion().getCountry();
            // While connected the session moves to the picked server; its answer shows it.
            if (isConnected())
                connectToVpn();
            else
                updateUI();
        }
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        // While connected the label names the session's country, else the picked one.
        String country = isConnected() ? session().getCountry() : selectedCountry;
        // Locale("", code) names only a country, so getDisplayCountry gives its name in the device
        // language; for example "DE" on an English device shows "Germany".
        selectedServerTextView.setText(country.isEmpty() ? getString(R.string.vpn_fastest_server)
                : new Locale("", country).getDisplayCountry());
        // The graphs play only while connected.
        for (LottieAnimationView graph : new LottieAnimationView[]{uploading_state_animation, downloading_state_animation}) {
            if (isConnected()) {
                graph.setVisibility(View.VISIBLE);
                graph.playAnimation();
            } else {
                graph.cancelAnimation();
                graph.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void connect(String hostUrl, String carrierId) {
        // Nothing is redrawn here; the dialog's later onLoginFinished call does that, and
        // session() then reads the new session.
        AppController.getAppController().saveHostAndCarrier(hostUrl, carrierId);
    }

    @Override
    public void onLoginFinished() {
        updateUI();
    }
}
