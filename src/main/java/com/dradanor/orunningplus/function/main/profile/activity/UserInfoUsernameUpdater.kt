/*
 * Saves a new username inside a Realm write, setting name on what u returns for the activity's
 * userInfo when any UserInfoModel exists, or else passing a new model with objectId and name to p
 * with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoUsernameUpdater(
    private val activity: UserInfoActivity,
    private val username: String
) : Function1<MutableRealm, Any?> {
    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            realm.u(activity.userInfo)?.let {
                it.name = username
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                // The this@apply labels only make explicit that objectId and name are set on the
                // new model.
                this@apply.objectId = activity.userInfo.objectId
                this@apply.name = username
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
