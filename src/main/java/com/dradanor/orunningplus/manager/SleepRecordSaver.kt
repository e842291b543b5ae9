/*
 * Replaces a device's whole-night sleep summary for one date within a Realm write and returns the
 * saved SleepModel.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.SleepModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import org.slf4j.helpers.f_2
import java.util.Date

internal class SleepRecordSaver(
    private val date: Date,
    private val macAddress: String,
    private val week: Int,
    private val totalLight: Int,
    private val totalDeep: Int,
    private val totalSober: Int,
) : (MutableRealm) -> SleepModel {
    override fun invoke(scope: MutableRealm): SleepModel {
        // Every non-subsection record for this mac whose time falls between f_2.i(date) and
        // f_2.c(date) is removed before the new row is added.
        scope.delete(
            scope.query<SleepModel>("time >= $0 AND time <= $1 AND mac == $2 AND subsection == $3", f_2.i(date), f_2.c(date), macAddress, false)
        )

        val sleepModel = SleepModel().apply {
            mac = macAddress
            // time is stored in whole seconds, so 90_500 ms becomes 90 and the remainder is
            // dropped.
            time = date.time / 1000
            subsection = false
            week = this@SleepRecordSaver.week
            totalLight = this@SleepRecordSaver.totalLight
            totalDeep = this@SleepRecordSaver.totalDeep
            totalSober = this@SleepRecordSaver.totalSober
            status = 0
        }

        return ModelWriter.save(scope, sleepModel)
    }
}
