/*
 * Upserts a batch of reminders inside a Realm write transaction. Each incoming RemindModel is
 * matched against stored ones, then either copied in as a new row or written onto an existing one.
 * It queries and modifies, so it must run with a MutableRealm such as the one a write block
 * supplies.
 */
package com.dradanor.orunningplus.base

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/**
 * The incoming list is only read; its objects are never stored themselves, only their field
 * values.
 */
class SaveRemindsAction(
    private val reminds: List<RemindModel>,
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        reminds.forEach { remind ->
            // 根据bleMac、type、开始时间、repeat和remind判断是否已存在该模型
            val remindList =
                realm.query(
                    RemindModel::class,
                    "bleMac == \$0 AND type == \$1 AND startHour == \$2 AND startMinute == \$3 AND repeat == \$4 AND remind == \$5",
                    remind.bleMac,
                    remind.type,
                    remind.startHour,
                    remind.startMinute,
                    remind.repeat,
                    remind.remind,
                ).find()
            // The match key is bleMac, type, startHour, startMinute, repeat and remind. Changing
            // only open, endHour, endMinute, interval or threshold therefore updates a row instead
            // of adding one. For example, a stored 8:00 reminder with open false and an incoming
            // 8:00 one with the same key but open true ends with open true; an incoming 8:30 one
            // creates a second row.
            if (remindList.isNullOrEmpty()) {
                // A fresh model is filled and copied in, so the caller's object is left unmanaged.
                val model = RemindModel()
                model.bleMac = remind.bleMac
                model.remind = remind.remind
                model.type = remind.type
                model.open = remind.open
                model.startHour = remind.startHour
                model.startMinute = remind.startMinute
                model.endHour = remind.endHour
                model.endMinute = remind.endMinute
                model.repeat = remind.repeat
                model.interval = remind.interval
                model.threshold = remind.threshold
                realm.copyToRealm(model)
            } else {
                // 已存在，更新数据
                val model = remindList.first()
                // Only the first match is changed when several rows share the key. The writes go
                // straight to that managed object and persist when the transaction commits; the
                // key fields are rewritten with equal values.
                model.bleMac = remind.bleMac
                model.remind = remind.remind
                model.type = remind.type
                model.open = remind.open
                model.startHour = remind.startHour
                model.startMinute = remind.startMinute
                model.endHour = remind.endHour
                model.endMinute = remind.endMinute
                model.repeat = remind.repeat
                model.interval = remind.interval
                model.threshold = remind.threshold
            }
        }
    }
}
