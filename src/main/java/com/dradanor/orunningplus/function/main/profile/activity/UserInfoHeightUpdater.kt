/*
 * Saves a new height inside a Realm write, setting it on what u returns for the activity's
 * userInfo when any UserInfoModel exists, or else passing a new model with objectId and height to
 * p with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoHeightUpdater(
    val activity: UserInfoActivity,
    val heightValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {
    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            // When u gives null, nothing is written and invoke returns null; a successful set
            // returns Unit.
            realm.u(activity.userInfo)?.let {
                it.height = heightValue.element
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                height = heightValue.element
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
