/*
 * Saves the distance goal at index options1 of opentionList1, parsed as a Float, inside a realm
 * write.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isManaged

class DistanceGoalSaveBlock(
    private val activity: GoalActivity,
    private val opentionList1: List<String>,
    private val options1: Int,
) : (MutableRealm) -> Any? {

    override fun invoke(p1: MutableRealm): Any? {
        // With a stored user record and a managed userInfo, the latest copy is edited in place and
        // Unit, or null when findLatest finds nothing, is returned. Otherwise a fresh object with
        // the same objectId is upserted with UpdatePolicy.ALL, so its other fields go in with
        // UserInfoModel defaults.
        return if (p1.query<UserInfoModel>().first().find() != null && activity.userInfo.isManaged()) {
            p1.findLatest(activity.userInfo)?.run {
                distanceGoal = opentionList1[options1].toFloat()
            }
        } else {
            val userInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                distanceGoal = opentionList1[options1].toFloat()
            }
            p1.copyToRealm(userInfo, UpdatePolicy.ALL)
        }
    }
}
