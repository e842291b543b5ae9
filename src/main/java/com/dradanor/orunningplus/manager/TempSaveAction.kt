/*
 * Realm write-block function that keeps one non-history temperature record per device between the
 * bounds f_2.i(date) and f_2.c(date). It inserts the record or updates its value, and posts
 * UPDATE_TYPE_TEMP whenever a value is written.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.TempModel
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.MutableRealm
import app.dispatch.StringBuilderHelper as EventDispatcher
import logging.Logger2
import java.util.Date

class TempSaveAction(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override operator fun invoke(scope: MutableRealm) {
        val res = scope.query(
            TempModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            false,
            org.slf4j.helpers.f_2.i(date),
            org.slf4j.helpers.f_2.c(date)
        ).find()
        // Non-positive readings are ignored entirely: nothing is written and no event is posted.
        if (temp > 0) {
            // Only the first match is compared or updated. An equal value only logs, e.g. a stored
            // 36.5 and a new 36.5 cause no write and no event.
            if (res.isNotEmpty() && res.first().tempValue == temp) {
                Logger2.log("當前體溫重複數據")
            } else {

                if (res.isEmpty()) {
                    val tempModel = TempModel()
                    tempModel.mac = macAddress
                    // Time is stored in whole seconds.
                    tempModel.time = date.time / 1000
                    tempModel.tempValue = temp
                    tempModel.week = week
                    tempModel.isHistory = false
                    scope.copyToRealm(tempModel)
                } else {
                    // Updating keeps the existing record's time and week and changes only
                    // tempValue.
                    res.first().tempValue = temp
                }
                Logger2.log("saveCurrTemp  temp  $temp")
                EventDispatcher.post("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }
}
