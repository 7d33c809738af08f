/*
 * Does all its work in onCreate. It labels the passed total in MB, lists the installed apps with
 * their icons, deletes everything under this app's cache directory, and then finishes itself three
 * seconds later on the main thread.
 */
package com.obvolix.festvipnnew.filecleaner;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import app.vpn.apps.AppItem;
import app.vpn.apps.JunkAppsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scanning screen opened by JunkCleanerActivity with the "junk" total (MB, as a string). It lists
 * the installed apps, clears this app's cache and closes itself.
 */
public class SacnningJunkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sacnning_junk);

        TextView junkText = findViewById(R.id.junk_text);
        // A missing extra prints as "null MB", because string concatenation turns null into that
        // text.
        junkText.setText(getIntent().getStringExtra("junk") + " MB");

        List<AppItem> apps = new ArrayList<>();
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppItem app = new AppItem();
            app.setName(String.valueOf(info.loadLabel(pm)));
            app.setIcon(info.loadIcon(pm));
            apps.add(app);
        }
        RecyclerView list = findViewById(R.id.junk_apps_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new JunkAppsAdapter(apps));

        // Deletion runs on the main thread before the delay is posted, so the screen appears only
        // after deletion ends.
        deleteContents(getCacheDir());
        // JunkCleanerActivity shows "cleared" after 2000 ms, behind this screen.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory, which ends that
        // branch quietly.
        if (files == null) return;
        for (File file : files) {
            // Children go first because File.delete removes a directory only when it is empty. The
            // cache directory itself is kept, since only its contents are deleted.
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }
}
