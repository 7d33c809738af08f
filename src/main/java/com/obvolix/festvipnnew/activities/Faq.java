/*
 * Shows a static FAQ screen titled "Faq", whose back control only finishes the activity.
 */
package com.obvolix.festvipnnew.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.eytmyvpn.eytsuper.R;

public class Faq extends AppCompatActivity {
    public ImageView finishButton;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // ButterKnife.bind runs first, yet both views are still looked up by id below and are then
        // used directly.
        ButterKnife.bind(this);

        titleView = findViewById(R.id.activity_name);
        finishButton = findViewById(R.id.finish_activity);

        titleView.setText("Faq");

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This closes the screen with no result set.
                finish();
            }
        });
    }
}
