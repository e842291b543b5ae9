package com.dradanor.orunningplus.function.breast

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.ApplicationHolder
import logging.Logger2
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Schedules the breast self-exam reminder: one BreastTimedTaskWork at the record's date and time,
 * monthlyReminder days early; the work then schedules the following month itself.
 */
object BreastDetectionHelper {
    private const val TAG = "Breast"

    /** Replaces any scheduled reminder with one for record; nothing is scheduled for null or a closed record. */
    @JvmStatic
    fun setAlarm(record: BreastDetectionRecordModel?) {
        cancelAllAlarm()
        if (record == null || !record.isOpen) return
        val calendar = Calendar.getInstance()
        // The stored month is 1-based.
        calendar.set(record.year, record.month - 1, record.day, record.hour, record.minute)
        calendar.add(Calendar.DAY_OF_MONTH, -record.monthlyReminder)
        var delay = calendar.timeInMillis - System.currentTimeMillis()
        // A time already past runs the reminder after one second.
        if (delay <= 0) delay = 1000
        Logger2.log("乳腺自检提醒：${calendar.time} 延时 $delay")
        WorkManager.getInstance(ApplicationHolder.context).enqueue(
            OneTimeWorkRequest.Builder(BreastTimedTaskWork::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build()
        )
    }

    /** Cancels every scheduled breast self-exam reminder. */
    @JvmStatic
    fun cancelAllAlarm() {
        WorkManager.getInstance(ApplicationHolder.context).cancelAllWorkByTag(TAG)
    }
}
