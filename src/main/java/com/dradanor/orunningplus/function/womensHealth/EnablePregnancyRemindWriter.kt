/*
 * Realm write block that sets isOpen to true on the pregnancy activity's menstruation model, the
 * inverse of DisablePregnancyRemindWriter.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class EnablePregnancyRemindWriter(
    private val activity: PhysiologyGoalsSettingPregnancyActivity
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        // Returns null and writes nothing when u yields null.
        return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = true }
    }
}
