/*
 * Realm write callback that keeps one non-history step record per device within the time window
 * given by two bounds derived from date. If such a record exists for macAddress, the first match
 * has its step, distance and calorie overwritten. Otherwise a new record is inserted, and the
 * value copyToRealm returns becomes the result.
 */
package com.dradanor.orunningplus.manager

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter as RealmHelper
import java.util.Date

class StepRecordWriter(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Any {

    override fun invoke(realm: MutableRealm): Any {
        val currentSteps = UiHelpers.findAll(
            realm as MutableRealmImpl,
            StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            false,
            org.slf4j.helpers.f_2.i(date),
            org.slf4j.helpers.f_2.c(date)
        )
        return if (currentSteps.isEmpty()) {
            RealmHelper.copyToRealm(realm, StepModel().apply {
                mac = macAddress
                step = this@StepRecordWriter.step
                this.distance = this@StepRecordWriter.distance
                // time is stored in seconds; for example, 90500 ms becomes 90.
                time = date.time / 1000
                calorie = this@StepRecordWriter.calorie
                isHistory = false
            })
        } else {
            (currentSteps.first() as StepModel).run {
                // mac, time and isHistory of the matched record stay as they were, so it keeps its
                // original timestamp.
                this.step = this@StepRecordWriter.step
                this.distance = this@StepRecordWriter.distance
                this.calorie = this@StepRecordWriter.calorie
            }
        }
    }
}
