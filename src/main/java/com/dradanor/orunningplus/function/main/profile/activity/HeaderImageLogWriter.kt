/*
 * Builds a "headerImage" LogModel from the given user and copies it into the realm of the write
 * transaction it runs in.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm

/**
 * Writes a log entry for a changed header image.
 */
internal class HeaderImageLogWriter(
    private val userInfo: UserInfoModel?
) : (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel = with(realm) {
        val model = LogModel().apply {
            // The value from GoalUiHelper.stampLog is divided by 1000 before it is stored as the
            // date.
            date = GoalUiHelper.stampLog(this, userInfo?.name) / 1000
            eventType = "headerImage"
            // A null user or icon path is logged as an empty string.
            newValue = userInfo?.iconPath.orEmpty()
        }
        copyToRealm(model)
    }
}
