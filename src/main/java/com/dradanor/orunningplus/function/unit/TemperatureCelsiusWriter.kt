/*
 * Builds one temperature-unit change record inside a Realm write: old value fahrenheit, new value
 * degreesCelsius. The date is the stampLogTime result divided by 1000, so a stamp of 5000 gives 5.
 * A null userInfo passes a null name. The copy that RealmCopier returns is the result.
 */
package com.dradanor.orunningplus.function.unit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter as RealmCopier

class TemperatureCelsiusWriter(private val userInfo: UserInfoModel?) : Function1<MutableRealm, LogModel> {
    override fun invoke(writeScope: MutableRealm): LogModel {

        val temperatureUnitModel = GoalUiHelper.createLogModel(writeScope, "\$this\$writeBlocking")
        temperatureUnitModel.date = GoalUiHelper.stampLogTime(temperatureUnitModel, userInfo?.name) /  1000
        temperatureUnitModel.eventType = "temperatureUnit"
        temperatureUnitModel.newValue = "degreesCelsius"
        temperatureUnitModel.oldValue = "fahrenheit"
        return RealmCopier.copyToRealm(writeScope, temperatureUnitModel)
    }
}
