/*
 * Creates a log entry that records a Health Connect authorisation inside a Realm write, stamps it
 * for the optional user, and returns the managed copy.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm

internal class HealthConnectAuthLogWriter(
    val userModel: UserInfoModel?
) : Function1<MutableRealm, LogModel> {

    override fun invoke(realmWriteScope: MutableRealm): LogModel {
        val log = GoalUiHelper.createLogModel(realmWriteScope, "\$this\$writeBlocking")
        val now = GoalUiHelper.stampLogTime(log, userModel?.name)
        // Integer division by 1000 stores the stamp in a unit a thousand times coarser.
        log.date = now / 1000
        log.eventType = "authorizeHealthConnect"
        return realmWriteScope.copyToRealm(log)
    }

}
