/*
 * Realm write block that sets isOpen to true on the reminder activity's menstruation model. Its
 * body matches EnableRemindWriter.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class EnableRemindOnceWriter(private val activity: PhysiologyGoalsSettingRemindActivity) :
        Function1<MutableRealm, Unit?> {

  override fun invoke(scope: MutableRealm): Unit? {
    // A null result from u means no write and a null return.
    return (scope as MutableRealmImpl).u(activity.menstruationModel)?.let { it.isOpen = true }
  }
}
