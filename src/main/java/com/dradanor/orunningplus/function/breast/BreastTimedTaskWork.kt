/*
 * Runs as a WorkManager job that reads the first saved detection record, posts a reminder
 * notification and stores a history entry. It then schedules itself again, so each run plants the
 * next one. The unique name "UniqueWorkBreast" with REPLACE keeps at most one pending run of this
 * chain. When no record exists, nothing is posted or scheduled and the chain ends.
 */
package com.dradanor.orunningplus.function.breast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.StringResIds
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import logging.Logger2
import app.resources.StringResources
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BreastTimedTaskWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    val  mCtx                    =   context

    override fun doWork(): Result {
        try {
            // Only the first record the query returns is used; any others are ignored.
            val breastDetectionRecordModel = DatabaseHolder.db.query<BreastDetectionRecordModel>().find().firstOrNull()
            if (breastDetectionRecordModel != null) {
             sendNotification(breastDetectionRecordModel.monthlyReminder)
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH,1)
                // The next run is set for one month from now minus monthlyReminder days; for
                // example, a run on March 10 with monthlyReminder 3 targets April 7.
                calendar.add(Calendar.DAY_OF_MONTH,breastDetectionRecordModel.monthlyReminder * -1)

                Logger2.log("预算的时间：${calendar.time}")
                val delayInMillis =  calendar.time.time  - System.currentTimeMillis()
                // writeBlocking holds this worker thread until the history entry is committed, and
                // only then is the next run enqueued.
                DatabaseHolder.db.writeBlocking(BreastHistoryRecordBlock(breastDetectionRecordModel))



                val request =
                    OneTimeWorkRequest.Builder(BreastTimedTaskWork::class.java)
                        .setInitialDelay(
                            delayInMillis,
                            TimeUnit.MILLISECONDS
                        )
                        .addTag("Breast")
                        .build()
                WorkManager
                    .getInstance(mCtx)
                    .enqueueUniqueWork("UniqueWorkBreast", ExistingWorkPolicy.REPLACE, request)

            }
        }catch (e : Exception){
            // Any failure is only printed, and success is still returned below, so WorkManager
            // does not retry this run and no next run is scheduled from it.
            e.printStackTrace()
        }



    // Indicate whether the work finished successfully with the Result
    return Result.success()
    }

    /**
     * monthDay is formatted into the localized body text, which needs a matching format
     * placeholder.
     */
    fun sendNotification(monthDay : Int){
        val notificationTitle = ResourceUtils.getString(StringResources.breast_notification_title)
        val notificationContent = ResourceUtils.getString(StringResources.breast_notification_body)
        val message =String.format(notificationContent,monthDay)
        Logger2.log("BreastTimedTaskWork -> sendNotification!!! ")

        val notificationManager = mCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = ResourceUtils.getString(StringResIds.app_name)
        val channelId = "com.dradanor.orunningplusbreast_detection"
        val notificationChannel = NotificationChannel(channelId,name,NotificationManager.IMPORTANCE_HIGH)

        //  LED
        notificationChannel.enableLights(true)

        //震动
        notificationChannel.enableVibration(true)
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run before every notification.
        notificationManager.createNotificationChannel(notificationChannel)




        val intent = Intent(ResourceUtils.getContext(), WelcomeActivity::class.java)
        // Tapping the notification opens WelcomeActivity; FLAG_IMMUTABLE stops the receiving side
        // from changing the wrapped intent.
        val pi = PendingIntent.getActivity(mCtx,0,intent,PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(mCtx,channelId)
            .setContentTitle(notificationTitle)
            .setContentText(message)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds2.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .build()

        // With the fixed id 10101, a new reminder replaces one that is still shown instead of
        // adding another.
        notificationManager.notify(10101,notification)
    }
}
