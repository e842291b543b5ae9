package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isManaged

/**
 * Writes the step goal chosen at index options1 of opentionList1. That entry must parse as an Int.
 */
class StepGoalSaveBlock(
    private val activity: GoalActivity,
    private val opentionList1: List<String>,
    private val options1: Int,
) : (MutableRealm) -> Any? {

    override fun invoke(p1: MutableRealm): Any? {
        // A managed userInfo is updated in place through findLatest. Otherwise an already stored
        // record is updated in place, and only when none exists is a new record with the same
        // objectId written.
        return if (p1.query<UserInfoModel>().first().find() != null && activity.userInfo.isManaged()) {
            p1.findLatest(activity.userInfo)?.run {
                stepGoal = opentionList1[options1].toInt()
            }
        } else {
            p1.query<UserInfoModel>().first().find()?.run {
                stepGoal = opentionList1[options1].toInt()
            } ?: run {
            val userInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                stepGoal = opentionList1[options1].toInt()
            }
            p1.copyToRealm(userInfo, UpdatePolicy.ALL)
            }
        }
    }
}
