/*
 * Upserts today's step record for one device. It looks for records that are not history, with a
 * time between the f_2 bounds of date. With no match it inserts a new record, otherwise it
 * overwrites step, distance and calorie on the first match.
 */
package com.dradanor.orunningplus.manager

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm
import org.slf4j.helpers.f_2
import app.reflect.ModelWriter
import java.util.Date

internal class SaveStepRecordBlock(private val calorie: Float, private val distance: Float, private val step: Int, private val macAddress: String, private val date: Date) : (MutableRealm) -> Any? {
    override fun invoke(realmWrite: MutableRealm): Any? {
        val list: List<StepModel> = UiHelpers.findAll(realmWrite, StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress, false, f_2.i(date), f_2.c(date)
        )

        // 没有匹配记录时新建，否则更新第一条记录
        return if (list.isEmpty()) {
            val model = StepModel()
            model.mac = macAddress
            // The time is stored in seconds, so 1700000000123 ms becomes 1700000000.
            model.time = date.time / 1000
            model.distance = distance
            model.calorie = calorie
            model.step = step
            model.isHistory = false
            ModelWriter.copyToRealm(realmWrite, model)
        } else {
            // Only the first match changes, and any other matching rows keep their old values.
            val stepModel = list.first()
            stepModel.step = step
            stepModel.distance = distance
            stepModel.calorie = calorie
            Unit
        }
    }
}
