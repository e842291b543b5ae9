package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Sets isOpen to true. This is the same write as EnableRemindWriter.
 */
class EnableRemindOnceWriter(private val activity: PhysiologyGoalsSettingRemindActivity) :
        Function1<RealmWriteScope, Unit?> {

  override fun invoke(scope: RealmWriteScope): Unit? {
    return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = true }
  }
}
