/*
 * Saves a new weight inside a Realm write, setting it on what u returns for the activity's
 * userInfo when any UserInfoModel exists, or else passing a new model with objectId and weight to
 * p with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoWeightUpdater(
    private val activity: UserInfoActivity,
    private val weightValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {
    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            realm.u(activity.userInfo)?.let {
                // weightValue is a mutable holder read only when invoke runs, so a change made
                // after construction but before the write is what gets stored.
                it.weight = weightValue.element
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                weight = weightValue.element
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
