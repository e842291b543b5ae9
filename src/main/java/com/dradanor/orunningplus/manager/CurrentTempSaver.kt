/*
 * Writes the current, non-history temperature for one device inside the Realm write transaction
 * passed to invoke. It looks up non-history TempModel rows for the mac whose time falls between
 * two bounds derived from date. Then it inserts a new row, updates the first match, or skips when
 * the value is unchanged.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.postEvent
import com.pelrorex.command.queryList
import com.dradanor.db.model.TempModel
import logging.Logger2
import io.realm.kotlin.internal.MutableRealmImpl
import org.greenrobot.eventbus.EventBus
import org.slf4j.helpers.f_2
import io.realm.kotlin.MutableRealm
import java.util.Date

class CurrentTempSaver(private val macAddress: String, private val date: Date, private val temp: Float, private val week: Int) {
  operator fun invoke(realm: MutableRealm) {
    val tempList = (realm as MutableRealmImpl).queryList(
      TempModel::class,
      "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
      macAddress,
      false,
      f_2.i(date),
      f_2.c(date)
    )
    // Readings of zero or below are dropped with no log and no event.
    if (temp > 0)
      if (tempList.isNotEmpty() && tempList.first().tempValue == temp) {
        Logger2.log("當前體溫重複數據")
      } else {
        if (tempList.isEmpty()) {
          val model = TempModel()
          model.mac = macAddress
          // Time is stored in seconds, so a Date of 1,700,000,000,123 ms gives 1,700,000,000.
          model.time = date.time / 1000
          model.tempValue = temp
          model.week = week
          model.isHistory = false
          realm.copyToRealm(model)
        } else {
          // Only the first match changes, and it is a managed object edited in place, so no copy
          // call is needed.
          tempList.first().tempValue = temp
        }
        Logger2.log("saveCurrTemp  temp  $temp")
        postEvent("UPDATE_TYPE_TEMP", EventBus.getDefault())
      }

  }
}
