/*
 * Posts a period or pregnancy reminder each time WorkManager runs it, then chains itself by
 * enqueuing a new one-time run of the same worker, but only while a last period start is stored.
 * doWork reads the lead days from shared preferences, calls showNotification first, and then
 * computes the next run from the stored cycle data. Both methods read the same REMINDTIMEDAY
 * preference, so the lead time used for scheduling matches the wording of the notice. Unique work
 * with REPLACE keeps at most one pending run under its name.
 */
package com.dradanor.orunningplus.utils.alarmTimer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanrovio.ycbtsdk.upgrade.utils.NotificationActivity
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.StringResIds
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.UIUtils
import logging.Logger2
import app.resources.StringResources
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TimedTaskWorkMenstruation(mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams) {

    /**
     * Kept as a property because the constructor parameter is not one; doWork and showNotification
     * both use it.
     */
    val context = mContext;
    override fun doWork(): Result {
        try {
            Logger2.d("输出doWork" + LogConfig.LINE_SEPARATOR + "doWork");
            // Maps the stored lead time to days before the target date: 0, 1 and 2 pass through,
            // and any other value, including negatives, becomes 7.
            val daysNumber = if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                0
            } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                1
            } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 2) {
                2
            } else {
                7
            }



            // The notice is posted before scheduling, so it appears even when no period start is
            // stored or when the scheduling below throws.
            showNotification();
            val mSystemCal = Calendar.getInstance();
            val mCycleUtils = UserDataRepository.instance
            val menstruationModel = mCycleUtils.getMenstruation()
            // 获取上一次月经的日期
            val lastStartTime = menstruationModel.lastTimeMenstruation
            // 经期总天数
            val totalDays = menstruationModel.periodMenstruation

            // 月经结束时间小时
            val endHour = menstruationModel.endHour
            // 月经结束时间分钟
            val endMinute = menstruationModel.endMinute


            // Zero means no period start is recorded; then no next run is enqueued and the chain
            // of runs ends here.
            if (lastStartTime != 0L) {


                // The stored start is in seconds, hence the conversion to milliseconds for Date.
                mSystemCal.time = Date(lastStartTime * 1000)

                // The target is the start plus totalDays minus the lead days, at the stored end
                // hour and minute; seconds and milliseconds keep the start's values. Example:
                // start on day D, totalDays 28 and lead 2 give day D+26.
                mSystemCal.add(Calendar.DATE, totalDays - daysNumber);
                mSystemCal.set(Calendar.HOUR_OF_DAY, endHour);
                mSystemCal.set(Calendar.MINUTE, endMinute);
                // Pushes the target forward by whole periods until it lies in the future: in the
                // example, if D+26 has passed, the next try is D+54, then D+82. When totalDays is
                // zero or negative, the loop is skipped.
                while (totalDays > 0 && mSystemCal.timeInMillis <= System.currentTimeMillis()) {
                    mSystemCal.add(Calendar.DATE, totalDays)
                }

                //初始化Work请求,这里用的是OneTimeWorkRequest（一次性请求）
                val optimizationWorker =
                    OneTimeWorkRequestBuilder<TimedTaskWorkMenstruation>()
                        .setInitialDelay(
                            mSystemCal.timeInMillis - System.currentTimeMillis(),
                            TimeUnit.MILLISECONDS
                        ) //设置延时
                        .addTag("workMenstruationTag")
                        .build()
                //通过WorkManager将请求任务入队，
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "UniqueWorkMenstruation",
                        ExistingWorkPolicy.REPLACE,
                        optimizationWorker
                    )
            }

        } catch (e: java.lang.Exception) {
            // Errors are only printed; the method still returns success, so WorkManager does not
            // retry this run.
            e.printStackTrace()
        }


        //必须要有返回值，标记doWork()是否执行成功
        //Result.success():  执行成功
        //Result.failure():  执行失败
        //Result.retry()：   需要重试
        return   Result.success()
    }




    /**
     * MENSTRUAL_CYCLE_SETTING equal to 1 selects the period wording keyed by REMINDTIMEDAY; any
     * other value selects the due-date wording keyed by PREGNANCY_REMIND_TIME_DAY. In each branch,
     * 0 picks a same-day message, and 1, 2 or anything else put one day, two days or one week into
     * the template.
     */
    fun showNotification() {
        val title = UIUtils.getString(StringResIds.app_name)
        var contents = "";
        contents =  if (SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1 ) {
            if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationMenstrualDate);

            } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationMenstrual)

                // String.replace swaps every literal %s in the template, so each %s receives the
                // lead-time text.
                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationOneDay)
                )

            } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 2) {
                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationMenstrual)

                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationTwoDay)
                )

            } else {

                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationMenstrual)

                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationOneWeek)
                )

            }

        } else {
            if (SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
                UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationDueDate);

            } else if (SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationReminder)
                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationOneDay)
                )

            } else if (SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationReminder)

                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationTwoDay)
                )

            } else {

                val str = UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationReminder)

                str.replace("%s" ,UIUtils.getContext()
                    .getString(StringResources.womensHealth_notificationOneWeek)
                )

            }
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = "com.dradanor.orunningplusMenstrual"
        // The channel id is fixed, and the channel's visible name is the reminder text itself.
        val channel = NotificationChannel(
            notificationChannelId,
            contents,
            NotificationManager.IMPORTANCE_HIGH
        )
        Logger2.d(LogConfig.LINE_SEPARATOR + "输出创建通知创建通知")
        manager.createNotificationChannel(channel)
        val intent = Intent(context, NotificationActivity::class.java)
        val pi = PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(
            context,
            notificationChannelId
        )
            .setContentTitle(UIUtils.getString(StringResources.settings_womensHealth))
            .setContentText(contents)
            .setSmallIcon(DrawableIds2.start_img_icon).setContentIntent(pi).setAutoCancel(true)
            .build()
        // The fixed id 11012 makes each new reminder replace the previous one from this worker.
        manager.notify(11012, notification)
    }

}
