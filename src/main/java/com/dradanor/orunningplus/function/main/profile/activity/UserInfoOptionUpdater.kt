/*
 * Writes the chosen option into the gender field inside a Realm write, updating what u returns for
 * the activity's userInfo if any UserInfoModel exists, otherwise handing a new model with just
 * objectId and gender to p.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoOptionUpdater(
    private val activity: UserInfoActivity,
    private val option: Int
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            realm.u(activity.userInfo)?.let {
                // option is stored as given, with no range check here.
                it.gender = option
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                gender = option
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
