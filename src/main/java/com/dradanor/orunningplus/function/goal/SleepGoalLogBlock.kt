/*
 * Builds one sleep-goal change log inside a Realm write and persists it, recording the activity's
 * current sleepGoal as the new value and the given userInfo's sleepGoal as the old one.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

class SleepGoalLogBlock(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        return GoalLogHelper.createLogModel(realm, "\$this\$writeBlocking").let {
            it.date = GoalLogHelper.stampLogTime(it, userInfo?.birthday) / 1000
            it.eventType = "sleepGoal"
            it.newValue = activity.userInfo.sleepGoal.toString()
            // A null userInfo makes the old value the string "null".
            it.oldValue = (userInfo?.sleepGoal).toString()
            realm.copyToRealm(it)
        }
    }
}
