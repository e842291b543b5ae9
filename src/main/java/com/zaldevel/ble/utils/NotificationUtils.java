/*
 * Builds the notification for the BLE service on the channel "channel_ble_service".
 * buildNotification creates that channel first and then uses the platform Notification.Builder to
 * set the title, text, small and large icons, and an optional broadcast PendingIntent before
 * building. The NotificationManager is fetched lazily and cached for each instance.
 */
package com.zaldevel.ble.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;



public class NotificationUtils extends ContextWrapper {

    private NotificationManager notificationManager;
    private Context context;

    public NotificationUtils(Context base) {
        super(base);
        this.context = base;
    }

    /**
     * Requires API 26. From Android 12 it asks for foreground-service notifications to show
     * immediately. The large icon is the app's icon from ApplicationInfo, and the notification is
     * marked both auto-cancel and ongoing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder createBuilder(String title, String message, int smallIcon, Intent intent) {
        Notification.Builder builder = new Notification.Builder(context, "channel_ble_service");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        builder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(), getBaseContext().getApplicationInfo().icon))
                .setAutoCancel(true)
                .setOngoing(true);
        if (intent != null) {
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added. FLAG_UPDATE_CURRENT with request code 0 makes a matching PendingIntent take
            // the newest intent's extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }

        return builder;
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static Notification buildNotification(Context context, String title, String message, int smallIcon, Intent intent) {
        // Each call creates a new wrapper and creates the channel before building, so the
        // notification has a channel to post to on API 26 and above.
        NotificationUtils notificationUtils = new NotificationUtils(context);
        notificationUtils.createChannel();
        return notificationUtils.createBuilder(title, message, smallIcon, intent).build();
    }

    /**
     * Builds the same content through NotificationCompat, with a vibration pattern of {0} and a
     * PendingIntent that uses FLAG_UPDATE_CURRENT only.
     */
    private NotificationCompat.Builder createCompatBuilder(String title, String message, int smallIcon, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_ble_service");
        builder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(), getBaseContext().getApplicationInfo().icon))
                .setAutoCancel(true)
                .setOngoing(true)
                .setVibrate(new long[]{0});
        if (intent != null) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        // The id must match the one used by both builders; "ble_service" is the name the user
        // sees, and the channel uses high importance.
        NotificationChannel channel = new NotificationChannel("channel_ble_service", "ble_service", NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(channel);
    }

}
