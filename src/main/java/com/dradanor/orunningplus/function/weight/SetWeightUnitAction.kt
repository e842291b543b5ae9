/*
 * Records a change of weight unit as a LogModel written inside the Realm transaction that invokes
 * it. The unit code chosen in the dialog becomes newValue, and the activity's current unit becomes
 * oldValue, both as unit names.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class SetWeightUnitAction(
    private val userInfo: UserInfoModel?,
    private val which: Int,
    private val activity: WeightUnitActivity,
) : (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel {
        return with(realm) {
            ModelWriter.copyToRealm(
                this,
                GoalUiHelper.createLogModel(this, "\$this\$writeBlocking")
                    .apply {
                        date = GoalUiHelper.stampLogTime(this, userInfo?.name) / 1000
                        eventType = "weightUnit"
                        // Code 0 maps to kg and 1 maps to lb; every other code, such as 2 or -1,
                        // falls to st, and the same mapping is applied to currentUnit below.
                        newValue = when (which) {
                            0 -> "kg"
                            1 -> "lb"
                            else -> "st"
                        }

                        oldValue = when (activity.currentUnit) {
                            0 -> "kg"
                            1 -> "lb"
                            else -> "st"
                        }
                    }
            )
        }
    }
}
