/*
 * Activity that shows a fixed speed-test web page in a WebView as soon as it is created.
 */
package com.obvolix.festvipnnew.speedtest;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.eytmyvpn.eytsuper.R;

public class Speed_Test_Activity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_speed_test);

        webView = findViewById(R.id.webView);
        // The page is loaded once, in onCreate; nothing here reloads it when the activity resumes.
        webView.loadUrl("https://fast.com/");

    }
}
