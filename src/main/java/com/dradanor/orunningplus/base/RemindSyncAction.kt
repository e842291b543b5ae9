/*
 * Merges a list of remind models into the Realm as one write-scope function, so it has to run
 * inside a write transaction. For each item it looks for stored records with the same six key
 * fields, then either copies a fresh object in or overwrites every field of the first match.
 */
package com.dradanor.orunningplus.base

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm

class RemindSyncAction(private val reminds: List<RemindTextModel>) : (MutableRealm) -> Unit {
    // Inserts each remind, or updates the stored one that matches its key fields
    override fun invoke(writeScope: MutableRealm) {
        reminds.forEach { dbRemind ->
            val current = writeScope.findRemind(dbRemind)
            if (current.isEmpty()) {
                val newModel = RemindTextModel().apply {
                    bleMac = dbRemind.bleMac
                    remind = dbRemind.remind
                    type = dbRemind.type
                    open = dbRemind.open
                    startHour = dbRemind.startHour
                    startMinute = dbRemind.startMinute
                    endHour = dbRemind.endHour
                    endMinute = dbRemind.endMinute
                    repeat = dbRemind.repeat
                    interval = dbRemind.interval
                    threshold = dbRemind.threshold
                    customText = dbRemind.customText
                }
                writeScope.copyToRealm(newModel)
            } else {
                // If several stored records match, only the first one is updated.
                current.first().apply {
                    bleMac = dbRemind.bleMac
                    remind = dbRemind.remind
                    type = dbRemind.type
                    open = dbRemind.open
                    startHour = dbRemind.startHour
                    startMinute = dbRemind.startMinute
                    endHour = dbRemind.endHour
                    endMinute = dbRemind.endMinute
                    repeat = dbRemind.repeat
                    interval = dbRemind.interval
                    threshold = dbRemind.threshold
                    customText = dbRemind.customText
                }
            }
        }
    }

    /**
     * The key leaves out open, endHour, endMinute, interval, threshold and customText. A new
     * endHour updates a record in place, but startHour 7 becoming 8 inserts a second record and
     * keeps the old one.
     */
    private fun MutableRealm.findRemind(dbRemind: RemindTextModel): List<RemindTextModel> {
        return query<RemindTextModel>(
            "bleMac == $0 AND type == $1 AND startHour == $2 " +
                    "AND startMinute == $3 AND repeat == $4 AND remind == $5",
            dbRemind.bleMac,
            dbRemind.type,
            dbRemind.startHour,
            dbRemind.startMinute,
            dbRemind.repeat,
            dbRemind.remind
        ).find()
    }
}
