/*
 * Lets the user pick a VPN server region and returns it to the calling activity as a result.
 * onCreate sets up fullscreen mode, the ads and a RecyclerView whose adapter passes clicks on to
 * selectionListener. loadRegions then asks the UnifiedSdk backend for the countries and swaps the
 * progress bar for the list when the callback returns. A region that is not pro is sent back as
 * Gson JSON inside a result Bundle, and the activity finishes. The finish button and the up arrow
 * both call onBackPressed, which hands the screen to AdManager.
 */
package com.obvolix.festvipnnew.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import com.google.gson.Gson;

import ads.AdBanners;
import ads.AdManager;
import app.vpn.core.model.ServerItem;
import app.unified.sdk.AvailableCountries;
import app.unified.sdk.Callback;
import app.unified.sdk.UnifiedSdk;
import app.unified.sdk.VpnException;
import app.vpn.servers.ServerListAdapter;

public class FastServerActivity extends AppCompatActivity {

    public TextView titleView;
    public ImageView finishButton;
    private ServerListAdapter adapter;
    public RecyclerView regionsList;
    public ProgressBar regionsProgress;
    private RegionSelectListener selectionListener;

    /**
     * The super call is left out, so back press does not finish the activity by default. Closing
     * depends on AdManager.handleBackPressed.
     */
    @Override
    public void onBackPressed() {
        AdManager.handleBackPressed(this, "True");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is placed without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fast_server);
        AdManager.init(this);
        AdManager.loadAds(this);
        // The native ad is placed in nativeContainer, with banner_bg as its background drawable.
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);

        titleView = findViewById(R.id.activity_name);
        finishButton = findViewById(R.id.finish_activity);

        titleView.setText("Servers");

        regionsList = findViewById(R.id.regions_recycler_view);
        regionsProgress = findViewById(R.id.regions_progress);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button goes through onBackPressed instead of finish(), so it takes the same
                // AdManager path as the system back key.
                onBackPressed();
            }
        });

        selectionListener = new RegionSelectListener() {
            @Override
            public void onRegionSelected(ServerItem server) {
                // A pro region is ignored: no result is set and the screen stays open.
                if (!server.isPro()) {
                    Intent result = new Intent();
                    Bundle bundle = new Bundle();

                    // The caller must read the extra "Bundle" and then the key "Country_data". The
                    // value is the region as Gson JSON.
                    bundle.putString("Country_data", new Gson().toJson(server));

                    result.putExtra("Bundle", bundle);

                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }
        };

        // Prepare Recycler View..
        regionsList.setHasFixedSize(true);
        regionsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadRegions runs, because the success callback calls
        // adapter.loadServers.
        adapter = new ServerListAdapter(new ServerListAdapter.OnServerClickListener() {
            @Override
            public void onServerClick(ServerItem server) {
                // Select region..
                selectionListener.onRegionSelected(server);
            }
        }, this);
        regionsList.setAdapter(adapter);

        // Load regions
        loadRegions();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up action as handled, and closing is left to onBackPressed.
        onBackPressed();
        return true;
    }

    private void loadRegions() {
        showProgress();

        // Both success and failure call showList, so the spinner is hidden even on error. On
        // failure, no servers are passed to the adapter.
        UnifiedSdk.getInstance().getBackend().countries(new Callback<AvailableCountries>() {
            @Override
            public void success(@NonNull AvailableCountries response) {
                showList();
                adapter.loadServers(response.getCountries());
            }

            @Override
            public void failure(@NonNull VpnException error) {
                // Handle error
                showList();
            }
        });
    }

    private void showList() {
        regionsProgress.setVisibility(View.GONE);
        regionsList.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        regionsProgress.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's layout space while it loads, while the progress bar uses GONE
        // once loading ends.
        regionsList.setVisibility(View.INVISIBLE);
    }

    /**
     * Separates what a click does from the adapter. The implementation in onCreate sets the
     * activity result.
     */
    public interface RegionSelectListener {
        void onRegionSelected(ServerItem server);
    }
}
