/*
 * Builds one audit LogModel inside the Realm write transaction that invokes it when a weight
 * record is deleted, keeping the deleted weight as text in oldValue and setting no newValue. As a
 * function object, it can be passed wherever a (MutableRealm) -> LogModel block is expected, and
 * it returns the row that copyToRealm hands back.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class DeleteWeightRecordAction(
    private val userInfo: UserInfoModel?,
    private val item: WeightModel,
) : (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel {
        return with(realm) {
            ModelWriter.copyToRealm(
                this,
                GoalUiHelper.createLogModel(this, "\$this\$writeBlocking")
                    .apply {
                        date = GoalUiHelper.stampLogTime(this, userInfo?.name) / 1000
                        eventType = "deleteWeightRecord"
                        oldValue = item.weight.toString()
                    }
            )
        }
    }
}
