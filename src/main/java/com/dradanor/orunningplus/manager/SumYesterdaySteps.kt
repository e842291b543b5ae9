package com.dradanor.orunningplus.manager

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import org.slf4j.helpers.f_2
import java.util.Date

/**
 * Adds the step counts of the live records for this device on yesterday's date into nextTotalStep,
 * which the caller reads after the write finishes.
 */
internal class SumYesterdaySteps(private val macAddress: String, private val yesterday: Date, private val nextTotalStep: Ref.IntRef) : (MutableRealm) -> Unit {

    override fun invoke(realmWrite: MutableRealm) {
        val iterable: List<StepModel> = UiHelpers.findAll(realmWrite, StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", macAddress, false, f_2.i(yesterday),
            f_2.c(yesterday))
        // Only live records count here, because the query filters on
        // isHistory.
        for (element in iterable) {
            nextTotalStep.element = nextTotalStep.element + element.step
        }
    }
}
