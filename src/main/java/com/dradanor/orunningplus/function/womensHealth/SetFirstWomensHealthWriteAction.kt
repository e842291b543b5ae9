/*
 * Sets isOpen on the model that u returns to the boolean saved under first_womens_health_setting.
 * The preference is read while the blocking Realm write is running.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.utils.SharedPrefUtils

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

class SetFirstWomensHealthWriteAction(private val activity: PhysiologyGoalsSettingActivity) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(`$this$writeBlocking`: MutableRealm): Unit? {
        val findLatest: MenstruationModel? = (`$this$writeBlocking` as MutableRealmImpl).u(activity.menstruationModel)
        // A missing preference gives false. If u gives null, nothing is written and null is
        // returned.
        return findLatest?.let { it.isOpen = SharedPrefUtils.getBoolean("first_womens_health_setting",false) }
}
}
