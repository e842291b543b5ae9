/*
 * Sets isOpen to false on the model that u returns for the activity's menstruationModel. The
 * change runs as the body of a blocking Realm write.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

class ClearRemindWriteAction(private val activity: PhysiologyGoalsSettingRemindActivity) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        // Returns Unit once the flag is written, or null when u gives null and nothing changes.
        return findLatest?.let { it.isOpen = false }
}
}
