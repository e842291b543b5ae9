/*
 * Realm write block that turns isOpen on for the reminder activity's menstruation model.
 * DisableRemindWriter turns it off.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class EnableRemindWriter(private val activity: PhysiologyGoalsSettingRemindActivity) :
        Function1<MutableRealm, Unit?> {

  override fun invoke(scope: MutableRealm): Unit? {
    // It only writes if u returns non-null; otherwise invoke returns null.
    return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = true }
  }
}
