/*
 * Builds one page of twenty days of heart-rate rows for ShowMoreDataActivity, counting back from
 * its queryDate. A single database query fetches the device's records for the whole twenty-day
 * window. Each day then picks its own records out of that result by calendar date. Every day adds
 * a "0" header row, then either its readings or one "00" row, to the activity's flat heartRecords,
 * and adds a HeartDataList to dayGroups. The passed heartData list only gathers one day's readings
 * and is emptied after each day, and queryDate moves back one day per pass, so the next call
 * continues where this one stopped.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import com.bumptech.glide.DateHelpers
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import app.callback.DeviceFeatures
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.query.Sort
import java.util.Calendar
import java.util.Date

fun HeartDataIoBlock(
    activity:ShowMoreDataActivity,
    macAddress: String,
    heartData: MutableList<HeartData2>
){
    // Times are stored in seconds, so both bounds are divided by 1000 in the queries below.
    val startDate= TimeUtils.daysBefore(20, activity.queryDate)
    val d = DeviceFeatures.isDeviceType("DEVICE_OPLAYER")

    // Records of the whole 20-day range, newest first
    val list = if (d)
        DfuUtils.queryList(
            (DatabaseHolder.db as RealmImpl).j(HeartRateModel::class,"mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", macAddress,startDate.time/1000L,activity.queryDate.time/1000L,true),
            Sort.DESCENDING)
    else
        DfuUtils.queryList(
            (DatabaseHolder.db as RealmImpl).j(HeartRateModel::class,"mac == $0 AND time >= $1 AND time <= $2", macAddress,startDate.time/1000L,activity.queryDate.time/1000L),
            Sort.DESCENDING)
    repeat(20){
            // A bpm of "0" is the marker NestedRecyclerViewAdapter treats as a day header; the
            // time field carries the formatted date.
            activity.heartRecords.add(HeartData2("0",DateHelpers.format(activity.format,activity.queryDate)))

            ArrayList<HeartRateModel>().apply {
                // The whole fetched range is rescanned for each day, matching year, month and day
                // in the default time zone; Calendar months start at 0, hence the +1.
                list.forEach { ite ->
                    Calendar.getInstance().also { calendar ->
                        if (calendar.apply { timeInMillis = ite.time * 1000L }.get(Calendar.YEAR)==DateHelpers.year(activity.queryDate)&&calendar.get(Calendar.MONTH)+1==DateHelpers.month(activity.queryDate)&&calendar.get(Calendar.DAY_OF_MONTH)==DateHelpers.dayOfMonth(activity.queryDate))add(
                            ite
                        )

                    }

                }

            }.run {
                val positiveValues = mapNotNull { ite -> ite.hrValue.takeIf { it > 0 } }
                // Both checks pass exactly when some record of the day has a positive value. In
                // that case every record of the day with a positive value becomes a row; otherwise a single "00"
                // placeholder row stands for the day.
                if (positiveValues.firstOrNull()!=null&&positiveValues.lastOrNull()!=null){
                    // Records with hrValue 0 or below are dropped, so a day with values 0, 72, 0
                    // yields one row "72".
                    filter { it.hrValue > 0 }.forEachIndexed { _, filtered ->
                        heartData.add(HeartData2(
                            filtered.hrValue.toString(),
                            DateHelpers.format("HH:mm",Date(filtered.time*1000L)),
                        ))
                        activity.heartRecords.add(
                            HeartData2(filtered.hrValue.toString(),
                                DateHelpers.format("HH:mm",Date(filtered.time*1000L)))
                        )
                    }
                }else{
                    activity.heartRecords.add(HeartData2("00","00")
                    )
                }

                // ArrayList copies the day's readings, which matters because heartData is cleared
                // right after.
                activity.dayGroups.add(
                    HeartDataList(
                        DateHelpers.format(
                            activity.format,
                            activity.queryDate
                        ), ArrayList(heartData)
                    )
                )
                activity.queryDate=TimeUtils.previousDay(activity.queryDate)
                heartData.clear()
            }


        }

}
