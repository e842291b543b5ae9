/*
 * Records a birthday change as a log entry inside a Realm write: a log model from GoalUiHelper
 * gets a timestamp, event type and old and new values, then ModelWriter copies it into the realm
 * and invoke returns that result.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import java.util.Date

class BirthdayLogWriter(
    private val userInfo: UserInfoModel?,
    private val date: Date
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking").let {
            it.date = GoalUiHelper.stampLogTime(it, userInfo?.name) / 1000
            it.eventType = "birthday"
            it.newValue = date.toString()
            // With a null userInfo, the old value is the text "null".
            it.oldValue = userInfo?.birthday.toString()
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
