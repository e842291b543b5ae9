/*
 * Saves a positive temperature as a history TempModel for a device. The save is skipped when a
 * history record for that address already lies between f_2.i(date) and f_2.c(date), both bounds
 * inclusive. After an insert, it posts UPDATE_TYPE_TEMP on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.TempModel
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import org.slf4j.helpers.f_2
import app.dispatch.postEvent
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveTemperatureAction(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        // The lookup runs even when temp is not positive, but its result is then ignored.
        val temps = UiHelpers.findAll(
            scope as MutableRealmImpl,
            TempModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            true,
            f_2.i(date),
            f_2.c(date)
        )
        // Zero or negative readings are dropped without logging.
        if (temp > 0) {
            if (temps.isNotEmpty()) {
                Logger2.log("體溫重複數據")
            } else {
                ModelWriter.insert(scope, TempModel().apply {
                    this.mac = macAddress
                    this.time = date.time / 1000
                    this.tempValue = temp
                    this.week = this@SaveTemperatureAction.week
                    this.isHistory = true
                })
                Logger2.log("saveCurrTemp  temp  $temp")
                // Posted only after a new record is written; a duplicate posts nothing.
                postEvent("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }
}
