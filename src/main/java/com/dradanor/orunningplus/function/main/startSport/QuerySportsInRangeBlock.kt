/*
 * Runs inside a write transaction and deletes one stored sport: the first whose time lies in the
 * inclusive range between the two dates and whose mac matches.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date
import logging.Logger2

class QuerySportsInRangeBlock(private val date1: Date, private val date2: Date) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = date1
        val endCalendar = Calendar.getInstance()
        endCalendar.time = date2
        // Times are compared as epoch seconds, since dividing milliseconds by 1000 drops the
        // fraction.
        val args = arrayOf<Any?>(
            startCalendar.time.time / 1000,
            endCalendar.time.time / 1000,
            androidx.health.connect.client.records.b.h()
        )
        val sport1 = realm.query(
            SportModel::class,
            "time >= $0 AND time <= $1 AND mac == $2",
            *args
        ).first().find()
        Logger2.debug("保存運動  ${System.currentTimeMillis()}date1=${date1} date2=${date2} sport1=${sport1}")
        // Returns Unit after a delete, or null when nothing matched.
        return sport1?.let { it1 -> realm.delete(it1) }
    }
}
