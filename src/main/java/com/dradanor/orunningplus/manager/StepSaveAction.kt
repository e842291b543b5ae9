/*
 * Realm write-block function that inserts a historical step record for a device and time, unless
 * one with the same mac, step count and time already exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class StepSaveAction(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {

        // Time is matched in whole seconds, the same unit stored below. For example, 5123 ms
        // compares as 5.
        val skUpdateStep = (scope as MutableRealmImpl).w(
            StepModel::class,
            "mac == $0 AND step == $1 AND isHistory == true AND time == $2",
            *arrayOf<Any?>(macAddress, step, date.time / 1000)
        ).a()

        val toList = skUpdateStep.toList()
        // Distance and calorie are not part of the match. A record with the same step and time but
        // different values is kept, and no new one is added.
        if (toList.isEmpty()) {
            val stepModel = StepModel()
            stepModel.mac = macAddress
            stepModel.time = date.time / 1000
            stepModel.step = step
            stepModel.distance = distance
            stepModel.calorie = calorie
            stepModel.isHistory = true
            scope.copyToRealm(stepModel)
        }
    }
}
