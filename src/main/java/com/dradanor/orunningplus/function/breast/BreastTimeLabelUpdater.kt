package com.dradanor.orunningplus.function.breast

import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import format.DateTimeFormat
import logging.Logger2
import java.util.Calendar

/**
 * Update top time display with the saved record date, or today's date when none is saved.
 */
fun BreastDetectionActivity.updateTimeLabel() {
    // year 0 marks a record that was never saved, so today's date is shown instead.
    if (record.year != 0){
        val timeFormatPosition = SharedPrefUtils.getInt("time_format", 3)
        val timeFormatStr = ResourceUtils.formatDate(record.year,record.month,record.day,DateTimeFormat.typeList(4)[timeFormatPosition])
        mBind.tvTimeIntervalBreastDetection.text = timeFormatStr
    } else {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar months are zero based; adding 1 gives the 1..12 value formatDate receives
        // elsewhere.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        Logger2.log("当前日期：year->$year  month->$month  day->$day")

        val timeFormatPosition = SharedPrefUtils.getInt("time_format", 3)
        val timeFormatStr = ResourceUtils.formatDate(year,month,day,DateTimeFormat.typeList(4)[timeFormatPosition])
        mBind.tvTimeIntervalBreastDetection.text = timeFormatStr
    }
}

/** Shows the record's date in the top time label, as a coroutine block. */
class BreastTimeLabelUpdater(private val activity: BreastDetectionActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.updateTimeLabel()
    }
}
