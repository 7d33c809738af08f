/*
 * Checks the junk cleaner screen from start to finish. It covers the four random category sizes
 * and their sum, the clean button that hands the total to the scanning screen, the cleared state
 * two seconds later with a ten-minute reminder alarm, and the toast on a repeat clean. The
 * megabytes helper parses and range-checks a size label; text only reads one.
 */
package com.obvolix.festvipnnew.filecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.vpn.apps.JunkReminderReceiver;

/** The junk cleaner: random sizes, the clean that ends cleared with a reminder, then the toast. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanerActivityTest {

    /**
     * Drops the three-character " MB" suffix and parses the rest, so "17 MB" gives 17. If the
     * suffix is missing or the number lies outside min..max inclusive, the test fails with the
     * label text as the message.
     */
    private static int megabytes(JunkCleanerActivity junk, int id, int min, int max) {
        String text = ((TextView) junk.findViewById(id)).getText().toString().trim();
        assertTrue(text, text.endsWith(" MB"));
        int size = Integer.parseInt(text.substring(0, text.length() - 3));
        assertTrue(text, size >= min && size <= max);
        return size;
    }

    private static String text(JunkCleanerActivity junk, int id) {
        return ((TextView) junk.findViewById(id)).getText().toString();
    }

    @Test
    public void cleanEndsClearedAndSchedulesTheReminderThenSaysAlreadyCleaned() {
        JunkCleanerActivity junk = Robolectric.buildActivity(JunkCleanerActivity.class).setup().get();
        // The category minimums add up to 5+10+15+10 = 40 and the maximums to 24+24+44+34 = 126,
        // which is exactly the range checked for the total label.
        int total = megabytes(junk, R.id.cachetext, 5, 24) + megabytes(junk, R.id.temptext, 10, 24)
                + megabytes(junk, R.id.residuetext, 15, 44) + megabytes(junk, R.id.systemtext, 10, 34);
        assertEquals(total, megabytes(junk, R.id.mainbrush, 40, 126));
        // junkTotal is the value later sent to the scanning screen, so it must match the displayed
        // sum.
        assertEquals(total, junk.junkTotal);

        // Taken before the click so that the reminder's trigger time can be checked against a
        // lower bound.
        long now = System.currentTimeMillis();
        junk.findViewById(R.id.mainbutton).performClick();
        Intent scanning = shadowOf(junk).getNextStartedActivity();
        assertEquals(SacnningJunkActivity.class.getName(), scanning.getComponent().getClassName());
        // The total travels as a string extra, so 57 becomes "57".
        assertEquals(String.valueOf(total), scanning.getStringExtra("junk"));

        // 2000 ms of main-looper time runs the cleaner's delayed switch to the cleared state.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(junk.getString(R.string.str_cleared), text(junk, R.id.mainbrush));
        for (int id : new int[]{R.id.cachetext, R.id.temptext, R.id.residuetext, R.id.systemtext}) {
            assertEquals("0 MB", text(junk, id));
        }
        assertEquals(View.GONE, junk.findViewById(R.id.cleanerlay).getVisibility());
        assertEquals(View.VISIBLE, junk.findViewById(R.id.nextbutton).getVisibility());
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) junk.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // 600000 ms is ten minutes after the click.
        assertTrue(alarm.triggerAtTime >= now + 600000L);
        assertEquals(JunkReminderReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The main button stays visible after clearing, so the second click below reaches its
        // listener.
        assertTrue(junk.findViewById(R.id.mainbutton).isShown());
        junk.findViewById(R.id.mainbutton).performClick();
        assertTrue(ShadowToast.showedCustomToast("No Junk Files ALready Cleaned.", R.id.textView1));
        // The repeat click only shows the toast; no scanning screen is started a second time.
        assertEquals(null, shadowOf(junk).getNextStartedActivity());

        junk.findViewById(R.id.nextbutton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(junk).getNextStartedActivity().getComponent().getClassName());
    }
}
