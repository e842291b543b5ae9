/*
 * Realm write block that stores one daily sleep summary for a device: the light, deep and sober
 * totals, stamped with the calendar's time in seconds. Nothing is written if a summary for the
 * same device and second already exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Calendar

class SleepInsertAction(private val macAddress: String, private val calendar: Calendar, private val totalLight: Int, private val totalDeep: Int, private val totalSober: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {

        // Only non-subsection records count as duplicates. A subsection record at the same second
        // does not block the summary.
        val list = realm.query<SleepModel>("mac == $0 AND time == $1 AND subsection == false", macAddress, calendar.time.time / 1000).find()
                .toList()

        if (list.isEmpty()) {
            val model = SleepModel()
            model.mac = macAddress
            model.time = calendar.time.time / 1000
            model.light = totalLight
            model.deep = totalDeep
            model.sober = totalSober
            model.subsection = false
            realm.copyToRealm(model)
        }

    }

}
