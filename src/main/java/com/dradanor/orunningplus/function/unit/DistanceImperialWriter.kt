/*
 * Builds one distance-unit change record inside a Realm write: old value ft, new value km. The
 * date is the stampLogTime result divided by 1000, so a stamp of 5000 gives 5. A null userInfo
 * passes a null name. The copy that RealmCopier returns is the result.
 */
package com.dradanor.orunningplus.function.unit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter as RealmCopier

class DistanceImperialWriter(private val userInfo: UserInfoModel?) : Function1<MutableRealm, LogModel> {
    override fun invoke(writeScope: MutableRealm): LogModel {

        val distanceUnitModel = GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking")
        distanceUnitModel.date = GoalUiHelper.stampLogTime(distanceUnitModel, userInfo?.name) /  1000
        distanceUnitModel.eventType = "distanceUnit"
        distanceUnitModel.oldValue = "ft"
        distanceUnitModel.newValue = "km"
        return RealmCopier.copyToRealm(writeScope, distanceUnitModel)
    }
}
