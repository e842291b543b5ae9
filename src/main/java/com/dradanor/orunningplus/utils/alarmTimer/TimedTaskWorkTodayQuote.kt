/*
 * Posts a daily quote notification and reschedules itself for the same clock time on the next day.
 * doWork first calls showNotification in its own try block, so a failed post does not stop the
 * rescheduling. It then reads the chosen time from preferences and enqueues a new one-time run
 * under a unique name. showNotification picks the quote from the Realm database: today's quote for
 * the language if there is one, else the first unused one, else a random one. It marks the pick
 * with today's day key, so later runs that day show the same quote.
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
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StringResIds
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import logging.Logger2
import app.resources.StringResources
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

class TimedTaskWorkTodayQuote(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Serves both as the notification channel id and as the WorkManager tag of the queued runs.
     */
    val channelId = "com.dradanor.orunningplusTodayQuote"
    override fun doWork(): Result {
        try {
            Logger2.d(LogConfig.LINE_SEPARATOR + "TimedTaskWorkTodayQuote -> doWork")
            // 发送推送
            try {
                showNotification()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mSystemCal = Calendar.getInstance()
            // 获取用户设置的今日金句提醒时间
            val timeSetting = SharedPrefUtils.getInt("today_quote_notfication_time", 0)
            // 子任务执行完进行下一次任务的排期
            if (timeSetting > 0) {
                // timeSetting holds minutes after midnight: 510 gives hour 8 and minute 30. A
                // value of 0 or less skips this block, so no next run is queued and the daily
                // chain stops.
                val hour = timeSetting / 60
                val minute = timeSetting % 60
                // 获取当前时间
                mSystemCal.time = Date()
                // The target is always tomorrow at the set time, whether or not today's time has
                // passed; a run at 8:30 queues the next one for 8:30 on the following day.
                mSystemCal.add(Calendar.DATE, 1)
                mSystemCal.set(Calendar.HOUR_OF_DAY, hour)
                mSystemCal.set(Calendar.MINUTE, minute)
                mSystemCal.set(Calendar.SECOND, 0)

                val periodTime = mSystemCal.time.time
                val currentFormatTimeStr = System.currentTimeMillis()
                Logger2.d(LogConfig.LINE_SEPARATOR + "系统时间：$currentFormatTimeStr")
                Logger2.d(LogConfig.LINE_SEPARATOR + "设置的时间：${mSystemCal.time} $periodTime")
                var timeDiff = periodTime - currentFormatTimeStr
                Logger2.d(LogConfig.LINE_SEPARATOR + "时间差值：$timeDiff")
                // A gap of zero or less falls back to one second, so the delay given to
                // WorkManager is never negative.
                if (timeDiff <= 0){
                    timeDiff = 1000
                }

                // Removes every run that carries the tag before the REPLACE enqueue, so only the
                // new run stays pending.
                WorkManager.getInstance(context).cancelAllWorkByTag(channelId)
                //初始化Work请求,这里用的是OneTimeWorkRequest（一次性请求）
                val optimizationWorker = OneTimeWorkRequestBuilder<TimedTaskWorkTodayQuote>()
                    .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)//设置延时
                    .addTag(channelId)
                    .build()
                //通过WorkManager将请求任务入队
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "UniqueWorkTodayQuote", ExistingWorkPolicy.REPLACE, optimizationWorker
                )
            }

        }catch (e:Exception) {
            e.printStackTrace()
            //必须要有返回值，标记doWork()是否执行成功
            //Result.success():  执行成功
            //Result.failure():  执行失败
            //Result.retry()：   需要重试
        }
        return Result.success()
    }

    fun showNotification(){
        val quoteResId = StringResources.today_quote
        val quoteTile = OSportApplication.getContext().resources.getString(quoteResId)
        val defaultQuoteLang = "en"
        // Takes everything before the last underscore of the stored value, because the first group
        // is greedy: en_English yields en. A value with no underscore, such as the default
        // English, finds no match and falls back to en. A thrown error also falls back to en.
        val quoteLang = try {
            val firstDashSymbol = "(.*)_([^_]*)".toRegex()
            val find = firstDashSymbol.find(SharedPrefUtils.getString("today_quote_notfication_lang","English"))
            Logger2.d(LogConfig.LINE_SEPARATOR + "输出quoteLang${find}")
            find?.groupValues?.get(1) ?: defaultQuoteLang
        } catch (e: Exception) {
            e.printStackTrace()
            defaultQuoteLang
        }

        // First choice is a quote of this language already marked with today's day key, so
        // repeated runs on one day resend the same quote.
        val model = DatabaseHolder.db.query<TodayQuoteTextModel>(
            "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2",
            true,
            quoteLang,
            TimeUtils.toSameDayTime(Date())
        ).first().find()
        // 如果同一天内的已有数据返回
        var sendQuote : TodayQuoteTextModel? = null
        if (model != null) {
            sendQuote = model
        } else {
            // 如果同一天内没有数据，那么查询第一个没有使用过的数据
            val firstQuote = DatabaseHolder.db.query<TodayQuoteTextModel>(
                "isUse == $0 AND quoteLang == $1",
                false,
                quoteLang,
            ).first().find()
            if (firstQuote != null) {
                // Marks the unused quote with today's key inside a blocking write, where
                // findLatest gives the live copy the transaction may change. The write then
                // returns the first quote of any language marked with today's key, and that quote
                // becomes sendQuote.
                sendQuote = DatabaseHolder.db.writeBlocking {
                    findLatest(firstQuote)?.apply {
                        // 并进行标记
                        this.isUse = true
                        this.sameDayTime = TimeUtils.toSameDayTime(Date())
                    }
                    query<TodayQuoteTextModel>(
                        "isUse == $0 AND sameDayTime == $1",
                        true,
                        TimeUtils.toSameDayTime(Date())
                    ).find().firstOrNull()
                }
            } else {
                // 表示池子内金句都使用过，那么随机抽取
                val allQuote =
                    DatabaseHolder.db.query<TodayQuoteTextModel>(
                        "quoteLang == $0",
                        quoteLang,
                    ).find()
                if (allQuote.isNotEmpty()) {
                    // Once every quote of the language has been used, one is drawn at random from
                    // all of them and marked for today the same way; an empty result leaves
                    // sendQuote null.
                    val quote = allQuote[Random().nextInt(allQuote.size)]
                    sendQuote = DatabaseHolder.db.writeBlocking {
                        findLatest(quote)?.apply {
                            this.isUse = true
                            this.sameDayTime = TimeUtils.toSameDayTime(Date())
                        }
                        query<TodayQuoteTextModel>(
                            "isUse == $0 AND sameDayTime == $1",
                            true,
                            TimeUtils.toSameDayTime(Date())
                        ).find().firstOrNull()
                    }
                }
            }
        }

        // If no quote was found, the notice is still posted, with empty text.
        val title = sendQuote?.catchphrase ?: ""
        val contents = sendQuote?.author ?: ""

        Logger2.d(LogConfig.LINE_SEPARATOR + "TimedTaskWorkTodayQuote -> sendNotification!!! ")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            OSportApplication.getContext().resources.getString(StringResIds.app_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)

        val intent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
        val pi =
            PendingIntent.getActivity(
                context, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
            )

        // Expanded view: the quote title string as summary, the catchphrase as body and the author
        // as heading.
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle
            .setSummaryText(quoteTile)
            .bigText(title) //大文本样式
            .setBigContentTitle(contents) //大文本开头的文本
        val notification = NotificationCompat.Builder(context, channelId)
            .setStyle(bigStyle)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds2.start_img_icon)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .build()
        // The fixed id 10104 makes each new quote replace the previous notice.
        manager.notify(10104, notification)
    }

}
