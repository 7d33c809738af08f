/*
 * Shows a junk-cleaner screen with four categories of "junk" whose sizes are random numbers and
 * not measured from storage, surrounded by native and banner ads. Tapping the main button while
 * cleanPending is true opens the scanning activity and passes it the random total. Two seconds
 * later it resets this screen to zero sizes and "done" icons, and schedules a one-shot reminder
 * broadcast. After that, further taps only show a custom toast. Skip and next both go to
 * MainActivity.
 */
package com.obvolix.festvipnnew.filecleaner;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.activities.MainActivity;

import ads.AdBanners;
import ads.AdManager;
import ads.config.AdPreferences;
import app.vpn.core.util.net.NetworkChecker;
import app.vpn.apps.JunkReminderReceiver;

import java.util.Random;

public class JunkCleanerActivity extends AppCompatActivity {
    private AdPreferences prefs;
    public LinearLayout cleanerLayout;
    /**
     * Starts true; only CleanupFinishedRunnable sets it false. ScanButtonListener branches on it.
     */
    public boolean cleanPending = true;
    /**
     * Sum of the four random category sizes in MB, passed as a string extra to the scanning
     * activity.
     */
    public int junkTotal;
    public TextView mainButton;
    public TextView nextButton, skipButton;
    public TextView mainBrushText, tempText, brushSubtitleText, toolbarTitle, cacheText, systemText, residueText;
    public Toolbar toolbar;

    public ImageView tempIcon, cacheIcon, residueIcon, systemIcon;

    @Override
    public void onBackPressed() {
        // Back presses, including the toolbar's navigation button, are routed to AdManager with
        // the string "True".
        AdManager.handleBackPressed(this, "True");

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the window is fullscreen from the first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.junk_cleaner);

        prefs = new AdPreferences(this);
        AdManager.loadAds(this);

        AdManager.init(this);
        AdBanners.showNativeAdOnly(this, findViewById(R.id.nativeContainer), R.drawable.banner_bg);

        // The large banner is shown if either the network is available or the stored ads status
        // equals "on", ignoring case.
        if (NetworkChecker.isNetworkAvailable(this) || prefs.getAdsStatus().equalsIgnoreCase("on")) {
            FrameLayout bannerContainer = findViewById(R.id.BannerContainer);
            AdBanners.showLargeBannerAd(this, bannerContainer);
        }

        mainBrushText = findViewById(R.id.mainbrush);
        brushSubtitleText = findViewById(R.id.tv_mainbrush);


        toolbar = findViewById(R.id.toolbar);
        mainButton = findViewById(R.id.mainbutton);
        cacheIcon = findViewById(R.id.cache);
        tempIcon = findViewById(R.id.temp);
        residueIcon = findViewById(R.id.residue);
        systemIcon = findViewById(R.id.system);
        cacheText = findViewById(R.id.cachetext);
        tempText = findViewById(R.id.temptext);
        residueText = findViewById(R.id.residuetext);
        systemText = findViewById(R.id.systemtext);


        toolbar.setNavigationOnClickListener(new NavigationListener());

        // show random junk sizes until a clean has run
        if (this.cleanPending) {
            this.cacheIcon.setImageResource(R.drawable.round);
            this.tempIcon.setImageResource(R.drawable.round);
            this.residueIcon.setImageResource(R.drawable.round);
            this.systemIcon.setImageResource(R.drawable.round);
            // The ranges are cache 5–24, temp 10–24, residue 15–44 and system 10–34 MB. For
            // example, 12 + 11 + 20 + 15 gives a total of 58 MB.
            int cacheInt = new Random().nextInt(20) + 5;
            int tempInt = new Random().nextInt(15) + 10;
            int residueInt = new Random().nextInt(30) + 15;
            int systemInt = new Random().nextInt(25) + 10;
            // The total always falls between 40 and 126 MB.
            this.junkTotal = cacheInt + tempInt + residueInt + systemInt;
            this.mainBrushText.setText(junkTotal + " MB\n");
            this.brushSubtitleText.setText(R.string.str_junkfile);
            this.cacheText.setText(cacheInt + " MB");
            this.tempText.setText(tempInt + " MB");
            this.residueText.setText(residueInt + " MB");
            this.systemText.setText(systemInt + " MB");
        } else {
            this.cacheIcon.setImageResource(R.drawable.done2);
            this.tempIcon.setImageResource(R.drawable.done2);
            this.residueIcon.setImageResource(R.drawable.done2);
            this.systemIcon.setImageResource(R.drawable.done2);
            this.mainBrushText.setText(R.string.str_crystelclear);
            this.brushSubtitleText.setText("");
            this.cacheText.setText("0 MB");
            this.tempText.setText("0 MB");
            this.residueText.setText("0 MB");
            this.systemText.setText("0 MB");
        }

        skipButton = findViewById(R.id.skipbutton);
        nextButton = findViewById(R.id.nextbutton);

        cleanerLayout = findViewById(R.id.cleanerlay);

        toolbarTitle = findViewById(R.id.tv_toolbar);
        toolbarTitle.setSelected(true);


        // bind button events
        skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(JunkCleanerActivity.this, MainActivity.class));
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(JunkCleanerActivity.this, MainActivity.class));
            }
        });
        mainButton.setOnClickListener(new ScanButtonListener());
    }

    public void onResume() {
        super.onResume();
    }



    /**
     * Routes the toolbar's navigation click through onBackPressed, so it gets the same ad handling
     * as the back key.
     */
    public class NavigationListener implements View.OnClickListener {

        public void onClick(View v) {
            onBackPressed();
        }
    }


    public class ScanButtonListener implements View.OnClickListener {


        @SuppressLint("WrongConstant")
        public void onClick(View v) {


            if (cleanPending) {
                Intent intent = new Intent(JunkCleanerActivity.this, SacnningJunkActivity.class);
                // The total is sent as a String, not an int, under the key "junk".
                intent.putExtra("junk", junkTotal+"");
                startActivity(intent);
                // The Handler is bound to the main looper because onClick runs there. After 2000
                // ms the runnable updates this activity's views while the scanning screen is in
                // front of it.
                new Handler().postDelayed(new CleanupFinishedRunnable(), 2000);
            } else {
                // Inflated with a null root because the view becomes the toast's content rather
                // than part of this layout.
                View myToast = LayoutInflater.from(JunkCleanerActivity.this).inflate(R.layout.my_toast, null);
                TextView textview=myToast.findViewById(R.id.textView1);
                textview.setText("No Junk Files ALready Cleaned.");
                Toast toast=new Toast(JunkCleanerActivity.this);
                // Vertically centred, shifted 70 pixels down.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(myToast);
                toast.show();

            }
        }

        /**
         * Inner class of an inner class, so it reads and writes the activity's view fields and
         * cleanPending directly.
         */
        public class CleanupFinishedRunnable implements Runnable {

            @SuppressLint("WrongConstant")
            public void run() {
                cacheIcon.setImageResource(R.drawable.done2);
                tempIcon.setImageResource(R.drawable.done2);
                residueIcon.setImageResource(R.drawable.done2);
                systemIcon.setImageResource(R.drawable.done2);
                mainBrushText.setText(R.string.str_cleared);
                brushSubtitleText.setText("");
                cacheText.setText("0 MB");
                tempText.setText("0 MB");
                residueText.setText("0 MB");
                systemText.setText("0 MB");
                // Once cleared, later taps on the main button show the toast instead of
                // rescanning.
                cleanPending = false;
                // Hides the category list and reveals the next button, which leads to
                // MainActivity.
                cleanerLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                // schedule a reminder broadcast ten minutes from now
                AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                // Request code 0 with FLAG_ONE_SHOT makes the PendingIntent usable for one
                // delivery only; Android 12+ also needs its mutability stated.
                PendingIntent pi = PendingIntent.getBroadcast(JunkCleanerActivity.this, 0, new Intent(JunkCleanerActivity.this, JunkReminderReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // RTC_WAKEUP measures from wall-clock time and can wake the device. On API 19 and
                // higher, set() is inexact, so the broadcast may arrive somewhat later than
                // scheduled.
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, pi);
            }
        }
    }

}
