/*
 * Sets the calorie goal inside a Realm write. When a user record is stored and the activity's copy
 * is managed, it edits the live version of that copy. Otherwise it writes a new record carrying
 * only the activity's objectId and the chosen goal, using UpdatePolicy.ALL so a matching primary
 * key is overwritten instead of failing.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isManaged

class GoalOptionSaveBlock(
    private val activity: GoalActivity,
    private val optionList: List<String>,
    private val option: Int
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val uf: UserInfoModel? = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()
        return if (uf != null && activity.userInfo.isManaged()) {
            val ownModel = realm.findLatest(activity.userInfo)
            if (ownModel != null) {
                // The chosen entry is parsed with toFloat, so "2500" gives 2500.0. A non-numeric
                // entry or an out-of-range option throws.
                ownModel.caloriesGoal =
                    optionList[option].toFloat()
                Unit
            } else {
                null
            }
        } else {
            val newInfo = UserInfoModel()
            newInfo.objectId = activity.userInfo.objectId
            newInfo.caloriesGoal = optionList[option].toFloat()
            realm.copyToRealm(newInfo, UpdatePolicy.ALL)
        }
    }
}
