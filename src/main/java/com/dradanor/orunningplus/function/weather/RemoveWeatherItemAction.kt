/*
 * Removes the given model from the activity's weatherList and logs the list as it is afterwards.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import logging.Logger2

class RemoveWeatherItemAction(
    private val activity: WeatherSelectActivity
) : (NewWeatherDataModel) -> Unit {

    override fun invoke(model: NewWeatherDataModel) {
        activity.weatherList.remove(model)
        Logger2.log("删除指定天气item后，天气列表数据：" + activity.weatherList)
    }
}
