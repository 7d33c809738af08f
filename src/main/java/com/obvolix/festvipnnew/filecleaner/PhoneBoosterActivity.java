/*
 * Lists every installed app's label and icon. The screen's button asks the system to kill the
 * background processes of all those packages, at most once until the stored flag is reset. The
 * flag is read on create to draw the button, and read again on each tap to refuse a repeat. A tap
 * that goes through kills the processes, redraws the button, stores the flag, and sets an alarm
 * for BoosterReceiver.
 */
package com.obvolix.festvipnnew.filecleaner;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import ads.AdBanners;
import app.vpn.apps.AppItem;
import app.vpn.apps.AppListAdapter;
import app.vpn.apps.BoosterReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps and stops their background processes. Prefs "alex" key "booster" is
 * "0" once optimized; BoosterReceiver sets it back to "1" and re-arms the button.
 */
public class PhoneBoosterActivity extends AppCompatActivity {
    /**
     * Static and public: each onCreate overwrites it with the newest screen's button.
     */
    public static TextView optimizeButton;
    public SharedPreferences prefs;
    /**
     * apps and packages are filled in the same loop, so index i in each list describes the same
     * application.
     */
    public final List<AppItem> apps = new ArrayList<>();
    public final List<String> packages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_booster);
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);
        prefs = getSharedPreferences("alex", MODE_PRIVATE);

        PackageManager pm = getPackageManager();
        // Flag 0 asks for no extra metadata; only the label, icon and package name are used.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppItem app = new AppItem();
            app.setName(String.valueOf(info.loadLabel(pm)));
            app.setIcon(info.loadIcon(pm));
            apps.add(app);
            packages.add(info.packageName);
        }
        RecyclerView list = findViewById(R.id.apps_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AppListAdapter(apps));

        optimizeButton = findViewById(R.id.optimize_btn);
        // A missing key reads as "1", so on a first launch the button shows as ready.
        if (prefs.getString("booster", "1").equals("0")) {
            showOptimized();
        }
        optimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already optimized button only shows a toast; nothing is killed and no
                // alarm is set.
                if (prefs.getString("booster", "1").equals("0")) {
                    Toast.makeText(PhoneBoosterActivity.this, R.string.booster_already_optimized, Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                for (String pkg : packages) {
                    // killBackgroundProcesses only affects processes the system counts as
                    // background, so apps in front keep running.
                    am.killBackgroundProcesses(pkg);
                }
                showOptimized();
                // commit() writes synchronously, so the flag is stored before the alarm is set.
                prefs.edit().putString("booster", "0").commit();
                // BoosterReceiver re-arms the button ten minutes from now.
                PendingIntent pi = PendingIntent.getBroadcast(PhoneBoosterActivity.this, 0,
                        new Intent(PhoneBoosterActivity.this, BoosterReceiver.class),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                ((AlarmManager) getSystemService(ALARM_SERVICE))
                        .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, pi);
            }
        });
    }

    private void showOptimized() {
        optimizeButton.setBackgroundResource(R.drawable.shape_sort_background_green);
        optimizeButton.setText(R.string.booster_optimized);
    }
}
