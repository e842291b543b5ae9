/*
 * Records a weight change as a log entry inside a Realm write, suffixing both values with the
 * activity's current weight unit before ModelWriter copies the entry in.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class WeightLogWriter(
    private val userInfo: UserInfoModel?,
    private val weightValue: Ref.FloatRef,
    private val activity: UserInfoActivity
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking").let {
            // Integer division by 1000 drops the last three digits of stampLogTime's result, e.g.
            // 12345678 becomes 12345.
            it.date = GoalUiHelper.stampLogTime(it, userInfo?.name) / 1000
            it.eventType = "weight"
            it.newValue = "${weightValue.element}${activity.getWeightUnit()}"
            it.oldValue = "${userInfo?.weight}${activity.getWeightUnit()}"
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
