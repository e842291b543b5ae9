/*
 * Writes a distanceGoal log record to the realm, taking newValue from GoalActivity.userInfo and
 * oldValue from userInfo3.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

class DistanceGoalLogBlock(private val userInfo3: UserInfoModel?, private val activity: GoalActivity) :
    (MutableRealm) -> LogModel {
    override fun invoke(p1: MutableRealm): LogModel {
        return p1.copyToRealm(LogModel().apply {
            this.date = setTime(this , userInfo3?.name) / 1000
            this.eventType = "distanceGoal"
            this.newValue = activity.userInfo.distanceGoal.toString()
            // A null userInfo3 makes oldValue the literal text "null" rather than an empty value.
            this.oldValue = userInfo3?.distanceGoal.toString()
        })
    }
}
