/*
 * Builds an authorization log entry inside a Realm write transaction by creating a log model,
 * stamping its time with the user's name, setting its event type and copying it into the realm.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm

class GoogleFitAuthLogWriter(private val userInfo: UserInfoModel?): (MutableRealm) -> LogModel {
    override fun invoke(scope: MutableRealm): LogModel {
        val log = GoalUiHelper.createLogModel(scope, "\$this\$writeBlocking")
        // userInfo may be null, in which case a null name is passed to stampLogTime; its result is
        // divided by 1000 before being stored.
        log.date = GoalUiHelper.stampLogTime(
            log,
            userInfo?.name
        ) / 1000
        log.eventType = "authorizeGoogleFit"
        // The managed copy returned by copyToRealm is what callers get, not the local log built
        // above.
        return scope.copyToRealm<LogModel>(log)
    }
}
