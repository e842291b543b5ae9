/*
 * Applies a batch of device reminder settings. It unpacks a positional argument array, then hands
 * the gesture, sit, do-not-disturb, heart-rate and drink maps to DataManager. Next it sets
 * IS_DEVICE_REMIND in shared preferences and saves the alarm list. Only after all these writes
 * does it post UPDATE_TYPE_REMIND on the default EventBus, so listeners see the stored values.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringBuilderHelper as EventPoster
import logging.Logger2

suspend fun saveReminders(args: Array<Any?>) {
    // Callers must pass at least ten elements in exactly this order; a short array or a wrong type
    // throws before anything is saved. The list cast does not check element types, so a bad
    // element fails only when it is read.
    @Suppress("UNCHECKED_CAST")
    val mAlarmList = args[0] as List<RemindBean>
    val sitReminder = args[1] as HashMap<String, Any>
    val sedentaryModel = args[2] as HashMap<String, Any>
    val phoneForegroundTime = args[3] as Int
    val dndSettings = args[4] as HashMap<String, Any>
    val heartRateMonitor = args[5] as HashMap<String, Any>
    val takeMedicineAlarmModel = args[6] as HashMap<String, Any>
    val saveDrinkRemidns = args[7] as HashMap<String, Any>
    val formatStr = args[8] as String
    val gestureSettings = args[9] as HashMap<String, Any>

    val alarmManager = DataManager
    Logger2.print("saveDrinkRemidns -- $saveDrinkRemidns")

    DataManager.writeGesture(gestureSettings);

    Logger2.print("久坐设置返回   $sitReminder");
    Logger2.print("勿扰设置返回   $dndSettings");
    Logger2.print("心率设置返回   $heartRateMonitor");
    Logger2.print("喝水设置返回   $saveDrinkRemidns");

    DataManager.saveSitReminder(sitReminder);
    DataManager.writeDndSchedule(dndSettings);
    DataManager.saveHeartRateSelfCheck(heartRateMonitor);
    DataManager.writeDrinkRemindList(saveDrinkRemidns);

    SharedPrefUtils.putValue(true, "IS_DEVICE_REMIND");

    Logger2.print("输出notification==$formatStr");

    Logger2.print("闹钟长度   " + mAlarmList.size);
    // Alarms are saved last among the writes, just before the event is posted.
    alarmManager.saveAlarms(mAlarmList);

    // post the reminder update event
    EventPoster.post("UPDATE_TYPE_REMIND", EventBus.getDefault())
}
