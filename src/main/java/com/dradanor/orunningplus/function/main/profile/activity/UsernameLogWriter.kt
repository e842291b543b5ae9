/*
 * Records a username change as a log entry inside a Realm write and copies it into the realm
 * through ModelWriter.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class UsernameLogWriter(
    private val userInfo: UserInfoModel?,
    private val username: String
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking").let {
            // Unlike the other log writers, stampLogTime receives the new username, not the stored
            // one; a null userInfo or name leaves oldValue empty.
            it.date = GoalUiHelper.stampLogTime(it, username) / 1000
            it.eventType = "username"
            it.newValue = username
            it.oldValue = userInfo?.name.orEmpty()
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
