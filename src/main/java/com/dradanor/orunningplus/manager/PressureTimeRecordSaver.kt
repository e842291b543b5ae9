/*
 * Turns a run of pressure readings into timestamped inserts. The shared timeCount accumulates
 * pressureFrequency minutes across calls.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.zaldevel.ble.bean.ContinuousPressureBean
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class PressureTimeRecordSaver(private val timeCount: Ref.IntRef, private val bean: ContinuousPressureBean) {
  suspend fun save(count: Int) {
    // Each record advances the minute offset from the start of the day by the measuring interval
    timeCount.element += bean.pressureFrequency
    // The offset advances even for a zero count, so later records keep their minute. With a
    // frequency of 5, the third call gets 00:15.
    if (count > 0) {
      // Parsing throws if bean.date is not yyyy-MM-dd; the parsed time is midnight.
      val data = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
      val calendar = Calendar.getInstance()
      calendar.time = data
      calendar.add(Calendar.MINUTE, timeCount.element)
      (DatabaseHolder.db as RealmImpl).o(PressureInsertBlock(b.h(), calendar.time, count))
    }
  }
}
