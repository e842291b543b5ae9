/*
 * Turns a received Firebase message into a system notification that opens MainActivity when
 * tapped. The data map is only logged. A notification is posted only when the message carries a
 * notification payload, and it uses that payload's title and body. Each message registers the same
 * channel and posts under the same id, so a new message replaces the one still shown instead of
 * stacking.
 */
package com.dradanor.orunningplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.v

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // 获得Data数据
        ("收到远程消息：" + remoteMessage.data).v()

        // 获得notify消息
        val notification = remoteMessage.notification

        // 显示通知
        notification?.let {
            val notifyBody = it.body
            "Message Notification Body: $notifyBody".v()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelID = "com.dradanor.orunningplus"
            val channel = NotificationChannel(channelID, OSportApplication.context.resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            // Creating a channel whose id already exists does not add a second one; the system
            // keeps the existing channel along with its user settings.
            notificationManager.createNotificationChannel(channel)
            val mainActivityIntent = Intent(applicationContext, MainActivity::class.java)
            // Android 12 and later require every PendingIntent to declare its mutability. Request
            // code 0 with an identical intent yields the same PendingIntent each time.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(this, channelID)
                .setContentTitle(it.title)
                .setContentText(notifyBody)
                .setWhen(System.currentTimeMillis()) // 设置发送推送的时间戳
                .setSmallIcon(R.drawable.start_img_icon)
                .setAutoCancel(true) // 设置点击事件 true：自动取消通知，false：点击通知不会自动消失
                .setContentIntent(pendingIntent).build()
            // The fixed id 10102 means a later call replaces the notification posted earlier.
            notificationManager.notify(10102, notification)
        }
    }
}
