package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Switches the reminder off by setting isOpen to false, if the lookup finds a record.
 */
class DisableRemindWriter(private val activity: PhysiologyGoalsSettingRemindActivity) :
        Function1<RealmWriteScope, Unit?> {

  override fun invoke(scope: RealmWriteScope): Unit? {
    return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = false }
  }
}
