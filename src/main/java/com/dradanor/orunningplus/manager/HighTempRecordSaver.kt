/*
 * Stores one history temperature record per device and exact second when the reading is above 35.
 * An existing history row with the same mac and second makes the call a no-op, so repeated calls
 * insert at most one row.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.postEvent
import com.pelrorex.command.queryList
import com.dradanor.db.model.TempModel
import logging.Logger2
import io.realm.kotlin.internal.MutableRealmImpl
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.MutableRealm
import java.util.Date

class HighTempRecordSaver(private val macAddress: String, private val date: Date, private val temp: Float, private val week: Int) {
  operator fun invoke(realm: MutableRealm) {
    // The time filter uses the same ms-to-seconds conversion as the stored time, so a later call
    // with the same date finds this row.
    val tempList = (realm as MutableRealmImpl).queryList(
      TempModel::class,
      "mac == $0 AND isHistory == $1 AND time == $2",
      macAddress,
      true,
      date.time / 1000
    )
    // A reading of exactly 35 or lower is ignored entirely.
    if (temp > 35)
      if (tempList.isNotEmpty()) {
        Logger2.log("體溫重複數據")
      } else {
        val model = TempModel()
        model.mac = macAddress
        model.time = date.time / 1000
        model.tempValue = temp
        model.week = week
        model.isHistory = true
        realm.copyToRealm(model)
        Logger2.log("saveCurrTemp  temp  $temp")
        postEvent("UPDATE_TYPE_TEMP", EventBus.getDefault())
      }
  }
}
