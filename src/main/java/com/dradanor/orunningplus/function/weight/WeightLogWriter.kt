/*
 * Realm write block that builds a log entry through GoalUiHelper, sets its date, the
 * "addWeightRecord" event type and the weight as text, and then inserts it with
 * ModelWriter.insert.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm

import app.reflect.ModelWriter

class WeightLogWriter(
    val userInfo: UserInfoModel?,
    val activity: WeightAddActivity
) : (MutableRealm) -> LogModel {
    override fun invoke(`$this$writeBlocking`: MutableRealm): LogModel {
       return ModelWriter.insert(`$this$writeBlocking`, GoalUiHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking").apply {
            // The value from stampLogTime is divided by 1000 before it is stored, so 12_345
            // becomes 12.
            date = GoalUiHelper.stampLogTime(this, userInfo?.name) / 1000
            eventType = "addWeightRecord"
            newValue = activity.weight.toString()
        })
    }
}
