/*
 * Builds one distance-unit change record inside a Realm write: old value km, new value ft. The
 * date is the stampLogTime result divided by 1000, so 5000 gives 5. A null userInfo passes a null
 * name. The result is the copy that RealmCopier returns.
 */
package com.dradanor.orunningplus.function.unit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter as RealmCopier

class DistanceMetricWriter(private val userInfo: UserInfoModel?) : Function1<MutableRealm, LogModel> {
    override fun invoke(writeScope: MutableRealm): LogModel {

        val distanceUnitModel = GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking")
        distanceUnitModel.date = GoalUiHelper.stampLogTime(distanceUnitModel, userInfo?.name) /  1000
        distanceUnitModel.eventType = "distanceUnit"
        distanceUnitModel.oldValue = "km"
        distanceUnitModel.newValue = "ft"
        return RealmCopier.copyToRealm(writeScope, distanceUnitModel)
    }
}
