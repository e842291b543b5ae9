/*
 * Tracks whether any of the app's activities is visible, and runs work when the app comes to the
 * foreground or goes to the background. The count goes up in onActivityStarted and down in
 * onActivityStopped, so the step from 0 to 1 marks entering the foreground and the step from 1 to
 * 0 marks leaving it. Entering refreshes remote config, syncs watch notifications and starts a
 * sync that depends on the device type. Leaving stores the leave time and schedules one
 * WorkManager job per stored reminder message. Both paths do nothing until initHolder.delayedInit
 * holds a DelayedInitTask.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.InstanceFactory
import com.dradanor.orunningplus.function.appNotification.AppNotificationTaskWork
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.init.DelayedInitTask
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import logging.Logger2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import startup.ColorIndexedData

class AppLifecycleCallbacks(val initHolder: ColorIndexedData) :
    Application.ActivityLifecycleCallbacks {



    // 前后台回调相关
    var activeCount = 0


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        activeCount++
        if (activeCount == 1) {
            (initHolder.delayedInit as DelayedInitTask?)?.let { delayedInitTask ->
                Logger2.logInfo("App处于前台！！！")


                // 每隔一段时间更新一次远程控制配置
                ApplicationHolder.remoteConfig.apply {
                    // 获取请求预设时长
                    val saveTime = getString("remote_config_request_time")
                    // The stored value is in hours and is turned into seconds for fetch; an empty
                    // value gives 43200 s, and for example "6" gives 6 * 3600 = 21600 s.
                    val requestTime = if (saveTime.isEmpty()) {
                        // 默认十二小时后更新
                        (60 * 60 * 12).toLong()
                    } else {
                        (saveTime.toLong()) * 60 * 60
                    }

                    // Fetched values take effect only through activate(), which runs only when the
                    // fetch succeeded.
                    fetch(requestTime).addOnCompleteListener { task ->
                        if (task.isSuccessful) activate()
                    }
                }

                // The bound watch's resources, among them the "come back" messages that the
                // app-notification screen sets up and AppNotificationTaskWork posts (at most once
                // per the interval the server gives)
                NotificationSyncUtils.syncDeviceNotifications(InstanceFactory.applicationInstance)

                // 合并同步数据
                Logger2.getUserDataRepository().getDeviceInfo().let {
                    // Only with a connected device: for DEVICE_OPLAYER the delayed init callback
                    // runs again 10 s later, and for DEVICE_ZH the AGPS sync starts instead.
                    if (RealmUpdateManager.getInstance().isConnected() && it.deviceType == "DEVICE_OPLAYER") {
                        delayedInitTask.handler.apply {
                            // Removing the pending callback first keeps at most one run queued,
                            // even when the app returns to the foreground several times within 10
                            // s.
                            removeCallbacks(delayedInitTask.callback)
                            postDelayed(delayedInitTask.callback, 10 * 1000L)
                        }
                    } else if (RealmUpdateManager.getInstance().isConnected() && it.deviceType == "DEVICE_ZH") {
                        ZHManager.lazyInstance.value.syncAgps()
                    }
                }

            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        activeCount--
        if (activeCount == 0) {
            (initHolder.delayedInit as DelayedInitTask?)?.let {
                Logger2.logInfo("App处于后台！！！")
                // 记录离开app间隔时间（时间戳）
                val timesTime = (System.currentTimeMillis()) / 1000
                // Saved as a Long in seconds since the epoch.
                SharedPrefUtils.putValue(timesTime, "LEAVE_APP_INTERVAL")

                // 后台时触发延迟通知提醒，后台延迟通知时间小于五次时
                if (SharedPrefUtils.getBoolean("APP_NOTIFICATION_REMIND", true)) {
                    val applicationContext = ApplicationHolder.context

                    z4_2.p(arrayOf<AppNotificationModel.AppNotificationMessage>())

                    // 获取数据

                    val appNotificationModel: AppNotificationModel? =
                        DatabaseHolder.db.query<AppNotificationModel>("mac != $0", "")
                            .find().firstOrNull()

                    // 获取推送消息集合
                    val pushMessageList = appNotificationModel?.messageList

                    // 获取push的开始时间
                    val startHour = appNotificationModel?.notificationHour ?: 0x11
                    // The ?: defaults apply only when the model is null, and then messageList is
                    // null too, so nothing is scheduled.
                    val startMinute = appNotificationModel?.notificationMinute ?: 0x00

                    // Earlier reminder jobs are cancelled only when a message list exists; with
                    // more than five messages the old jobs are still cancelled but no new ones are
                    // queued.
                    pushMessageList?.also {
                        // 当前后台时开启执行推送前取消所有推送
                        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("WORK_TAG_APP_NOTIFICATION")

                        // 当列表数大于五个则不触发
                        if (pushMessageList.size <= 5) {
                            pushMessageList.forEach {
                                // Each message targets today's date at the stored hour and minute
                                // plus its timeInterval in seconds; the milliseconds of now are
                                // dropped by the division by 1000 below.
                                val calendar = Calendar.getInstance()
                                calendar.apply {
                                    // 每日通知推送的时间点
                                    set(Calendar.HOUR_OF_DAY, startHour)
                                    set(Calendar.MINUTE, startMinute)
                                    set(Calendar.SECOND, 0)

                                    // 增加一个再提示时间
                                    add(Calendar.SECOND, it.timeInterval)
                                }

                                // Delay in seconds from now; for example, at 16:00 with a start of
                                // 17:00 and a timeInterval of 600, the target is 17:10 and
                                // subValue is 4200.
                                var subValue =
                                    (calendar.time.time) / 1000 - (System.currentTimeMillis()) / 1000
                                GoalUiHelper.logValue("时间差值：${calendar.time.time}  ", subValue)

                                // A target already past today is not moved to tomorrow; it fires
                                // 1000 s from now instead, so at 18:00 the example above waits
                                // 1000 s.
                                if (subValue <= 0) {
                                    subValue = 1000L
                                }

// WorkManager 定时触发数据
                                val work =
                                    OneTimeWorkRequest.Builder(AppNotificationTaskWork::class.java)
                                        .setInitialDelay(
                                            subValue,
                                            TimeUnit.SECONDS
                                        )
                                        .addTag("WORK_TAG_APP_NOTIFICATION${subValue}")
                                        .addTag("WORK_TAG_APP_NOTIFICATION").build()
                                // The cancel above matches the shared tag, while the tag carrying
                                // the delay lets each job be told apart.
                                WorkManager.getInstance(applicationContext).enqueue(work)
                            }
                        }


                    }
                }


            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
