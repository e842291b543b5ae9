/*
 * A Realm write block that records a "createUser" log entry stamped with the given user's name,
 * which may be null.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm

internal class CreateUserLogWriter(private val userInfo: UserInfoModel?) : (MutableRealm) -> Unit {

    override fun invoke(proxyWrite: MutableRealm) {
        GoalUiHelper.createLogModel(proxyWrite).apply {
            date = GoalUiHelper.stampLogTime(this, userInfo?.name) / 1000
            eventType = "createUser"
            // The fields are set before copyToRealm, so they are stored with the entry.
            proxyWrite.copyToRealm(this)
        }
    }
}
