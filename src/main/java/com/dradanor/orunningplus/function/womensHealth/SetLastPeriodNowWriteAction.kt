/*
 * Writes the current time into pregnancyDueDate of the model that u returns, inside a blocking
 * Realm write.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

import io.realm.kotlin.internal.MutableRealmImpl

import java.util.Date

import io.realm.kotlin.MutableRealm

class SetLastPeriodNowWriteAction(private val activity: PhysiologyGoalsSettingPregnancyActivity) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        // Dividing milliseconds by 1000 stores whole epoch seconds, e.g. 12,345,999 ms becomes
        // 12,345. Null is returned when u gives null.
        return findLatest?.let { it.pregnancyDueDate = Date().time / 1000 }
}
}
