/*
 * Posts a notification when the broadcast arrives, first making sure its channel exists on Android
 * 8.0 and later. Tapping the notification opens JunkCleanerActivity and dismisses the
 * notification.
 */
package app.vpn.apps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.filecleaner.JunkCleanerActivity;

/**
 * Scheduled by JunkCleanerActivity after a clean: reminds the user to clean again.
 */
public final class JunkReminderReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "junk";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on. Creating one that already exists does not make a
        // duplicate, so it is done on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.junk_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the activity is started from outside any activity's task.
        Intent open = new Intent(context, JunkCleanerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on. UPDATE_CURRENT with
        // request code 0 refreshes any earlier PendingIntent for the same intent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A fixed id of 1 means a new reminder replaces one still showing instead of adding a
        // second.
        nm.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.junk_reminder_title))
                .setContentText(context.getString(R.string.junk_reminder_text))
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
    }
}
