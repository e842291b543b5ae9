/*
 * Realm write block that inserts one historical heart-rate sample for a device. It skips the
 * insert when a history record with the same address, second-resolution time and value already
 * exists. It sets the shared BooleanRef to true only when a record was written.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import java.util.Date

class HeartRateInsertAction(

        private val macAddress: String,
        private val date: Date,
        private val hr: Int,
        private val result: Ref.BooleanRef,
        private val week: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {

        // Times are stored in whole seconds, so 1700000000999 ms becomes 1700000000. Samples
        // within the same second with the same value count as duplicates.
        val list = realm.query<HeartRateModel>("mac == $0 AND time == $1 AND hrValue == $2 AND isHistory == true", macAddress, date.time / 1000, hr).find()
                .toList()

        if (list.isEmpty()) {
            val model = HeartRateModel()
            model.mac = macAddress
            model.isHistory = true
            model.week = week
            model.hrValue = hr
            model.time = date.time / 1000
            realm.copyToRealm(model)
            // Only ever set to true and never reset, so the caller decides the starting value.
            result.element = true

        }

    }
}
