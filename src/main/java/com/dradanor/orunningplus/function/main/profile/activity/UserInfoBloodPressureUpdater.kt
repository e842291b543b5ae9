/*
 * Saves blood pressure inside a Realm write, setting it on what u returns for the activity's
 * userInfo when any UserInfoModel exists, or else passing a new model with objectId and reading to
 * p with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoBloodPressureUpdater(
    private val activity: UserInfoActivity,
    private val bpHigh: Ref.ObjectRef<*>,
    private val bpLow: Ref.ObjectRef<*>
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        // TRUEPREDICATE matches every object, so this tests only whether any UserInfoModel is
        // stored at all, not whether it belongs to this user.
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            realm.u(activity.userInfo)?.let {
                // Stored as high/low text, e.g. 120 and 80 give "120/80".
                it.bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }
        } else {
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
