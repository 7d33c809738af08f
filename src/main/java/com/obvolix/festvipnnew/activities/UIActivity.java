/*
 * Holds the VPN screen's shared view logic. onCreate inflates activity_main, binds three views and
 * the click handlers with ButterKnife, and fills the native ad slot; onResume redraws. The connect
 * button calls connect or disconnect to match isConnected. The subclass supplies the four abstract
 * operations and may extend updateUI, which reads the state only through isConnected.
 */
package com.obvolix.festvipnnew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.dialog.LoginDialog;
import com.obvolix.festvipnnew.filecleaner.JunkCleanerActivity;
import com.obvolix.festvipnnew.filecleaner.PhoneBoosterActivity;
import com.obvolix.festvipnnew.speedtest.Speed_Test_Activity;

import ads.AdBanners;

/**
 * The VPN screen's views and buttons; MainActivity does the VPN work behind them.
 */
public abstract class UIActivity extends AppCompatActivity {

    @BindView(R.id.connection_state)
    TextView connectionStateTextView;

    @BindView(R.id.connect_btn)
    TextView connectButton;

    @BindView(R.id.selected_server)
    TextView selectedServerTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up the annotated ids in
        // the content view.
        setContentView(R.layout.activity_main);
        // Binds through MainActivity_ViewBinding, which binds this class's views first.
        ButterKnife.bind(this);
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume picks up a state change that happened while another screen was
        // in front.
        updateUI();
    }

    @OnClick(R.id.connect_btn)
    void onConnectBtnClick() {
        if (isConnected()) {
            disconnectFromVpn();
        } else {
            connectToVpn();
        }
    }

    @OnClick(R.id.server_btn)
    void onServerChooserClick() {
        chooseServer();
    }

    @OnClick(R.id.login_btn)
    void onLoginBtnClick() {
        LoginDialog.newInstance().show(getSupportFragmentManager(), "login");
    }

    @OnClick({R.id.speed_test_btn, R.id.junk_btn, R.id.booster_btn, R.id.faq_btn})
    void onLinkClick(View view) {
        // Faq is the fallback, so faq_btn, and any other id bound to this handler, opens it.
        Class<?> screen = Faq.class;
        if (view.getId() == R.id.speed_test_btn) {
            screen = Speed_Test_Activity.class;
        } else if (view.getId() == R.id.junk_btn) {
            screen = JunkCleanerActivity.class;
        } else if (view.getId() == R.id.booster_btn) {
            screen = PhoneBoosterActivity.class;
        }
        startActivity(new Intent(this, screen));
    }

    /** Shows the state text and the button's next action. */
    protected void updateUI() {
        boolean connected = isConnected();
        // Both texts come from one isConnected read, so the state label and the button's action
        // always agree within a redraw.
        connectionStateTextView.setText(connected ? R.string.vpn_state_connected : R.string.vpn_state_idle);
        connectButton.setText(connected ? R.string.vpn_disconnect : R.string.vpn_connect);
    }

    protected abstract boolean isConnected();

    protected abstract void connectToVpn();

    protected abstract void disconnectFromVpn();

    protected abstract void chooseServer();
}
