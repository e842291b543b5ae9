/*
 * Turns heartMap into a type-1 RemindModel for macAddress and saves it via ModelWriter, returning
 * the save result. Before the map is read, b.r is called on the scope with the query bleMac == $0
 * AND type == $1, bound to the same address and type 1.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import app.reflect.ModelWriter
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: create/update a remind model from a heart-rate map description.
 */
internal class HeartMapReminderWriteBlock(
    private val heartMap: HashMap<String, Any>,
    private val macAddress: String
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        b.r(
            scope as MutableRealmImpl,
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            macAddress,
            1
        )
        // Each key must be present with the matching type; a missing key or a different type makes
        // the cast throw, and the block stops before saving.
        val enable = heartMap["enable"] as Boolean
        val startHour = heartMap["startHour"] as Int
        val startMin = heartMap["startMin"] as Int
        val endHour = heartMap["endHour"] as Int
        val endMin = heartMap["endMin"] as Int
        val interval = heartMap["interval"] as Int
        val model = RemindModel()
        model.bleMac = macAddress
        model.isRemind = true
        model.type = 1
        model.isOpen = enable
        model.startHour = startHour
        model.startMinute = startMin
        model.endHour = endHour
        model.endMinute = endMin
        model.repeat = ""
        model.interval = interval
        model.threshold = 0
        return ModelWriter.save(scope, model)
    }
}
