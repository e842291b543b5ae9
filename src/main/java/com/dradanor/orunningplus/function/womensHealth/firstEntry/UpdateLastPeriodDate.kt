/*
 * Realm write block that stores the given date in lastTimeMenstruation as whole epoch seconds.
 * Integer division drops the milliseconds, so 12,345 ms becomes 12.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import io.realm.kotlin.MutableRealm
import java.util.Date

class UpdateLastPeriodDate(
    private val fragment: PhysiologicalCycleLastFragment,
    private val date: Date
) :
    Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        mutableRealm.findLatest(fragment.menstruationModel)?.apply {
            lastTimeMenstruation = date.time / 1000
        }

    }
}
