/*
 * Stores the sleep goal held in a shared IntRef inside a Realm write. It updates the managed user
 * record when one exists, or otherwise upserts a new record carrying only the activity's objectId.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isManaged
import kotlin.jvm.internal.Ref

class SleepGoalSaveBlock(
    private val activity: GoalActivity,
    private val sleep: Ref.IntRef
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val uf: UserInfoModel? = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()
        return if (uf != null && activity.userInfo.isManaged()) {
            val latest = realm.findLatest(activity.userInfo)
            if (latest != null) {
                // The IntRef is read when the block runs, so changes made after construction are
                // picked up; for example, 8 is stored as 480.
                latest.sleepGoal = sleep.element * 60
                Unit
            } else {
                null
            }
        } else {
            val newInfo = UserInfoModel()
            newInfo.objectId = activity.userInfo.objectId
            newInfo.sleepGoal = sleep.element * 60
            realm.copyToRealm(newInfo, UpdatePolicy.ALL)
        }
    }
}
