/*
 * Drives the phone booster and the junk cleaner under Robolectric and checks their effects through
 * shadows: stored preferences, the background-process kill request, scheduled alarms and posted
 * notifications. Robolectric never fires an alarm by itself, so each test takes the alarm its flow
 * scheduled from the shadow alarm manager. It then sends that alarm's pending intent by hand and
 * idles the main looper, so the receiver's work is done before the assertions run.
 */
package com.obvolix.festvipnnew.filecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.eytmyvpn.eytsuper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

import app.vpn.apps.BoosterReceiver;

@RunWith(RobolectricTestRunner.class)
public class BoosterAndJunkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads through a new shadow on each call; getNextScheduledAlarm removes the alarm it returns,
     * so a later call sees only alarms scheduled after that.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void optimizeMarksStoresAndSchedulesTheReArm() throws Exception {
        // setup() runs the whole create-to-visible lifecycle, so the layout and its click
        // listeners exist before any view is looked up.
        PhoneBoosterActivity booster = Robolectric.buildActivity(PhoneBoosterActivity.class).setup().get();
        SharedPreferences prefs = app.getSharedPreferences("alex", 0);
        TextView button = booster.findViewById(R.id.optimize_btn);
        assertEquals("Optimize", button.getText().toString());

        button.performClick();
        // The text is read through the activity's static optimizeButton, which must refer to the
        // same view that was clicked.
        assertEquals("Optimized", PhoneBoosterActivity.optimizeButton.getText().toString());
        // "0" marks the optimized state; the receiver later overwrites it with "1".
        assertEquals("0", prefs.getString("booster", null));
        // The click asked ActivityManager to kill background processes for this app's own package,
        // which the shadow records.
        assertEquals(app.getPackageName(), shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(BoosterReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // A second tap while optimized schedules nothing more.
        button.performClick();
        // The first alarm was already removed at the lookup above, so null here proves that the
        // second tap queued no new alarm.
        assertNull(alarms().getNextScheduledAlarm());

        // Sending the pending intent stands in for the alarm going off; idling the main looper
        // lets BoosterReceiver's onReceive run.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        // The receiver both resets the stored flag and restores the label on the still-live
        // activity's button.
        assertEquals("1", prefs.getString("booster", null));
        assertEquals("Optimize", button.getText().toString());
    }

    @Test
    public void cleanScansJunkFinishesAndReminds() throws Exception {
        JunkCleanerActivity cleaner = Robolectric.buildActivity(JunkCleanerActivity.class).setup().get();
        cleaner.findViewById(R.id.mainbutton).performClick();
        // The scan intent is reused to build SacnningJunkActivity, so that screen receives exactly
        // the extras the cleaner sent.
        Intent scan = shadowOf(cleaner).getNextStartedActivity();
        // The file is created before the scanning screen is built, so its absence afterwards shows
        // that the scanning setup empties the cache directory.
        File cached = new File(app.getCacheDir(), "junk.tmp");
        assertTrue(cached.createNewFile());

        SacnningJunkActivity scanning = Robolectric.buildActivity(SacnningJunkActivity.class, scan).setup().get();
        assertEquals(cleaner.junkTotal + " MB", ((TextView) scanning.findViewById(R.id.junk_text)).getText().toString());
        assertFalse(cached.exists());
        assertFalse(scanning.isFinishing());
        // Three seconds of main-looper time is enough for the scanning screen's delayed finish.
        shadowOf(scanning.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(scanning.isFinishing());

        // The cleaner's reminder posts a notification that opens the cleaner again.
        alarms().getNextScheduledAlarm().operation.send();
        // Idling lets the reminder receiver post its notification; the first one posted is then
        // examined.
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(JunkCleanerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
