/*
 * Realm write block that stores a chosen date as the last menstruation time and leaves the due
 * date untouched.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import java.util.Date
import io.realm.kotlin.MutableRealm

class SetPregnancyDateWriter(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val date: Date
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let {
            // The value is kept in whole seconds; the integer division drops leftover
            // milliseconds.
            it.pregnancyLastTimeMenstruation = date.time / 1000
        }
    }
}
