/*
 * Records a gender change as a log entry inside a Realm write, filling a GoalUiHelper log model
 * and copying it into the realm through ModelWriter.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class GenderLogWriter(
    private val userInfo: UserInfoModel?,
    private val gender: Ref.ObjectRef<*>
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking").let {
            it.date = GoalUiHelper.stampLogTime(it, userInfo?.name) / 1000
            it.eventType = "gender"
            // Both values come from one flag: element 0 gives new "Male" and old "Female", and any
            // other value, null included, gives new "Female" and old "Male".
            it.newValue = if (gender.element == 0) "Male" else "Female"
            it.oldValue = if (gender.element == 0) "Female" else "Male"
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
