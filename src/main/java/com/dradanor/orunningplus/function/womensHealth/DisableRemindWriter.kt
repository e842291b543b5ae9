/*
 * Realm write block that sets isOpen to false on the reminder activity's menstruation model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DisableRemindWriter(private val activity: PhysiologyGoalsSettingRemindActivity) :
        Function1<MutableRealm, Unit?> {

  override fun invoke(scope: MutableRealm): Unit? {
    // Nothing is written, and null is returned, if u gives null.
    return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = false }
  }
}
