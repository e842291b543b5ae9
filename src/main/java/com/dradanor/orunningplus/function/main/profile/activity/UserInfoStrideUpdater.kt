/*
 * Saves a walking or running stride inside a Realm write, choosing the field from optionType. If
 * any UserInfoModel exists, the stride is set on what u returns for the activity's userInfo;
 * otherwise a new model with the activity's objectId and the stride goes to p with
 * UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.pelrorex.command.UiHelpers
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoStrideUpdater(
    private val optionType: String,
    private val activity: UserInfoActivity,
    private val strideValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        val realm = writeScope as MutableRealmImpl
        return if (UiHelpers.findFirst(realm, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) != null) {
            // Any other optionType writes nothing here and invoke returns Unit.
            when (optionType) {
                "select_option_walk_stride" -> {
                    realm.u(activity.userInfo)?.let {
                        it.walkingStride = strideValue.element
                    }
                }
                "select_option_run_stride" -> {
                    realm.u(activity.userInfo)?.let {
                        it.runningStride = strideValue.element
                    }
                }
                else -> {
                }
            }
        } else {
            // Unlike the branch above, an unrecognised optionType still builds a model holding
            // only objectId and passes it to p.
            val userInfoModel = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                if (optionType == "select_option_walk_stride") {
                    walkingStride = strideValue.element
                } else if (optionType == "select_option_run_stride") {
                    runningStride = strideValue.element
                }
            }
            realm.p(userInfoModel, UpdatePolicy.ALL)
        }
    }
}
