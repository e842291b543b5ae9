/*
 * Turns the weekday flags of a clock entry into a seven-character string. It hands that string and
 * the entry to a RemindSaveBlock, which is passed to o on the shared database held by
 * DatabaseHolder.
 */
package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.zaldevel.ble.bean.ClockInfoBean
import io.realm.kotlin.internal.RealmImpl

class RemindWeekdaysCoroutine(private val address: String) {
  public suspend operator fun invoke(bean: ClockInfoBean) {
    // one flag per weekday, Monday first
    val sb = StringBuilder();
    sb.append(if (bean.data.isMonday) "1" else "0");
    sb.append(if (bean.data.isTuesday) "1" else "0");
    sb.append(if (bean.data.isWednesday) "1" else "0");
    sb.append(if (bean.data.isThursday) "1" else "0");
    sb.append(if (bean.data.isFriday) "1" else "0");
    sb.append(if (bean.data.isSaturday) "1" else "0");
    // Sunday is the last character; with only Monday and Friday set, the string is 1000100.
    sb.append(if (bean.data.isSunday) "1" else "0");
    (DatabaseHolder.db as RealmImpl).o(RemindSaveBlock(address, bean, sb));
  }
}
