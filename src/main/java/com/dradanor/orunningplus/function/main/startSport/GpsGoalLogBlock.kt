/*
 * Builds a gpsGoal log entry inside a Realm write; the class is a function from MutableRealm to
 * LogModel, so an instance can serve as the write block.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class GpsGoalLogBlock(private val userInfo: UserInfoModel?, private val text: String) : (MutableRealm) -> com.dradanor.db.model.LogModel  {
    override fun invoke(scope: MutableRealm): LogModel {
        val logModel = GoalUiHelper.createLogModel(scope, "\$this\$writeBlocking")
        logModel.date = GoalUiHelper.stampLogTime(logModel, userInfo?.name) / 1000
        logModel.eventType = "gpsGoal"
        logModel.newValue = text
        // oldValue holds the stored VOICE_DISTANCE float as text, so with nothing saved it becomes
        // "6.0".
        logModel.oldValue = SharedPrefUtils.getFloat("VOICE_DISTANCE", 6.0f).toString()
        return ModelWriter.copyToRealm(scope, logModel)
    }
}
