/*
 * Inserts a reminder for a device built from a clock entry. The start hour and minute come from
 * the clock and the repeat days from the given builder; every other setting is fixed at zero or
 * off.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.ClockInfoBean
import io.realm.kotlin.MutableRealm

class RemindSaveBlock(
  private val address: String,
  private val bean: ClockInfoBean,
  private val builder: StringBuilder,
) : Function1<MutableRealm, Unit> {
  public override operator fun invoke(realm: MutableRealm) {
    ModelWriter.insert(realm, RemindModel().apply {
      bleMac = address
      isRemind = false
      type = 0
      isOpen = false
      startHour = bean.data.time.hour
      startMinute = bean.data.time.minuter
      endHour = 0
      endMinute = 0
      // The builder is read here, so whatever it holds when invoke runs is what gets stored;
      // RemindWeekdaysCoroutine fills it with seven 0/1 flags.
      repeat = builder.toString()
      interval = 0
      threshold = 0
    });
  }
}
