package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Clears the record's isOpen flag. Nothing is written when the lookup yields null.
 */
class DisablePregnancyRemindWriter(
    private val activity: PhysiologyGoalsSettingPregnancyActivity
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(scope: RealmWriteScope): Unit? {
        return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = false }
    }
}
