/*
 * Saves a new birthday inside a Realm write: if findFirst finds any UserInfoModel, the birthday is
 * set on what u returns for the activity's userInfo; otherwise a new model with only objectId and
 * birthday goes to p with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import java.util.Date

class UserInfoBirthdayUpdater(
    private val activity: UserInfoActivity,
    private val date: Date
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            realm.u(activity.userInfo)?.let {
                // Integer division keeps whole seconds of the millisecond time, e.g. 90061999
                // becomes 90061.
                it.birthday = date.time / 1000
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                birthday = date.time / 1000
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
