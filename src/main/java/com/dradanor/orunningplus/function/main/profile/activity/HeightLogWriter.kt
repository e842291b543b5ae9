/*
 * Records a height change as a log entry inside a Realm write, suffixing both values with the
 * activity's current height unit before ModelWriter copies the entry into the realm.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class HeightLogWriter(
    private val userInfo: UserInfoModel?,
    private val heightValue: Ref.FloatRef,
    private val activity: UserInfoActivity
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking").let {
            it.date = GoalUiHelper.stampLogTime(it, userInfo?.name) / 1000
            it.eventType = "height"
            // heightValue is a mutable holder read when invoke runs, so 170.5 with unit "cm"
            // becomes "170.5cm"; a null userInfo makes the old value start with "null".
            it.newValue = "${heightValue.element}${activity.getHeightUnit()}"
            it.oldValue = "${userInfo?.height}${activity.getHeightUnit()}"
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
