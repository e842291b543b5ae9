/*
 * WorkManager task that posts one reminder notification chosen from stored messages. doWork reads
 * the first AppNotificationModel the query returns and measures the seconds since the time saved
 * under "LEAVE_APP_INTERVAL". It then picks the message whose timeInterval is nearest and passes
 * it to sendNotification. sendNotification creates the channel and posts a notification that opens
 * WelcomeActivity. Any exception is only printed, and the worker reports success in every case, so
 * WorkManager does not retry it.
 */
package com.dradanor.orunningplus.function.appNotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StringResIds
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import logging.Logger2
import app.resources.StringResources

class AppNotificationTaskWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    val appContext = context
    override fun doWork(): Result {
        try {
            val appNotificationModel: AppNotificationModel? =
                DatabaseHolder.db.query(AppNotificationModel::class, "mac != $0", "")
                    .find().firstOrNull()
            appNotificationModel?.let {
                // The stored value is treated as a timestamp in seconds, matching currentTime.
                // With nothing stored it is 0, and timeInterval becomes the whole current epoch
                // time.
                val interval = SharedPrefUtils.getLong("LEAVE_APP_INTERVAL", 0)
                val currentTime = System.currentTimeMillis() / 1000
                val timeInterval = currentTime - interval
                // pick the message whose interval is closest to the time since the app was left
                var notificationModel =  it.messageList.minByOrNull { Math.abs(timeInterval - it.timeInterval) }
                notificationModel?.message?.let { message ->
                    Logger2.log("AppNotificationTaskWork -> $message")
                    sendNotification(message)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

    fun sendNotification(message: String) {
        // The title reuses the reminder setting's string, while the channel is named after the
        // app.
        val title = OSportApplication.getContext().resources.getString(
            StringResources.setting_sync_reminder)
        Logger2.log("AppNotificationTaskWork -> sendNotification!!! ")
        var notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val EVENT_REMINDER_CHANNEL =  OSportApplication.getContext().resources.getString(
            StringResIds.app_name)

        val channelId = "com.dradanor.orunningplussync_reminder"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(channelId, EVENT_REMINDER_CHANNEL, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        // Android allows this call on every send. For an existing id it keeps the user's
        // importance, light and vibration settings and only updates the name.
        notificationManager.createNotificationChannel(mChannel)

        val intent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
        // Tapping the notification opens WelcomeActivity. FLAG_IMMUTABLE stops whoever fires the
        // intent from filling in extras.
        val pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val  builder: Notification = NotificationCompat.Builder(appContext, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds2.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The fixed id 10104 makes each new reminder replace the previous one rather than stack.
        // setAutoCancel above removes it once it is tapped.
        notificationManager.notify(10104, builder)

    }
}
