/*
 * Builds the speed test screen and checks the URL its WebView last loaded, then builds the FAQ
 * screen, checks its title label and confirms that its finish button closes it.
 */
package com.obvolix.festvipnnew.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.activities.Faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The speed test page and the FAQ screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestAndFaqTest {

    @Test
    public void speedTestLoadsItsPageAndFaqCloses() {
        Speed_Test_Activity speed = Robolectric.buildActivity(Speed_Test_Activity.class).setup().get();
        assertEquals("https://fast.com/", shadowOf(speed.webView).getLastLoadedUrl());

        Faq faq = Robolectric.buildActivity(Faq.class).setup().get();
        assertEquals("Faq", ((TextView) faq.findViewById(R.id.activity_name)).getText().toString());
        // finishButton is read across packages, so the field must stay public.
        faq.finishButton.performClick();
        assertTrue(faq.isFinishing());
    }
}
