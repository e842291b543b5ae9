/*
 * Writes a stepGoal log record to the realm, pairing the step goal now on GoalActivity.userInfo
 * with the one on userInfo3.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

class StepGoalLogBlock(private val userInfo3: UserInfoModel?, private val activity: GoalActivity) :
    (MutableRealm) -> LogModel {
    override fun invoke(p1: MutableRealm): LogModel {
        return p1.copyToRealm(LogModel().apply {
            this.date = setTime(this , userInfo3?.name) / 1000
            this.eventType = "stepGoal"
            this.newValue = activity.userInfo.stepGoal.toString()
            // If userInfo3 is null, oldValue becomes the text "null".
            this.oldValue = userInfo3?.stepGoal.toString()
        })
    }
}
