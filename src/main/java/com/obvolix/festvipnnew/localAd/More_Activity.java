/*
 * Shows a three-column vertical grid of the app entries held in AppController's adItems, bound
 * through AppAdapter. The mNet message is shown instead when there is no network, when the list is
 * null or empty, or when AdPreferences reports ads or more-apps as "off", ignoring case. Back and
 * the back image both go through AdManager.handleBackPressed.
 */
package com.obvolix.festvipnnew.localAd;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;

import ads.config.AdPreferences;
import ads.AdManager;
import app.vpn.core.apps.AppAdapter;
import app.vpn.core.util.net.NetworkChecker;

public class More_Activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Shown in place of the grid whenever the list cannot be displayed, whether the reason is no
     * network or a setting.
     */
    private TextView noNetText;

    @Override
    public void onBackPressed() {
        AdManager.handleBackPressed(this, "True");
    }

    @SuppressLint({"WrongConstant", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_more);
        noNetText = findViewById(R.id.mNet);
        backButton = findViewById(R.id.back);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Connectivity is checked once, at creation; the screen does not update if the network
        // changes later.
        if (NetworkChecker.isNetworkAvailable(this)) {
            noNetText.setVisibility(View.GONE);
            loadAdList();
        } else {
            recyclerView.setVisibility(View.GONE);
            noNetText.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                More_Activity.this.onBackPressed();


            }

        });
    }

    @SuppressLint("WrongConstant")
    private void loadAdList() {
        // Any one of these three conditions hides the grid, so items already present are not shown
        // while ads are "off".
        if (AppController.getAppController().adItems == null || AppController.getAppController().adItems.isEmpty() || new AdPreferences(this).getAdsStatus().equalsIgnoreCase("off")) {
            recyclerView.setVisibility(View.GONE);
            noNetText.setVisibility(View.VISIBLE);
            return;
        }
        // This second setting is checked only after the first guard passes, and it also hides the
        // grid when its value is "off".
        if (new AdPreferences(this).getMoreAppsStatus().equalsIgnoreCase("off")) {
            recyclerView.setVisibility(View.GONE);
            noNetText.setVisibility(View.VISIBLE);
            return;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noNetText.setVisibility(View.GONE);
        }
        // Reached only with a non-empty list and both settings not "off"; the adapter gets the
        // shared list from AppController.
        AppAdapter adapter = new AppAdapter(this, AppController.getAppController().adItems);
        recyclerView.setAdapter(adapter);
    }
}
