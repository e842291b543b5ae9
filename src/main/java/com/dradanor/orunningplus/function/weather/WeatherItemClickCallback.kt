/*
 * Tap handler that shows the activity's dialog unless it is already showing, then asks the
 * requester to fetch weather for the tapped record, passing a WeatherCallbackHandler and a
 * ShowWeatherOnUiThread.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import logging.Logger2

class WeatherItemClickCallback(private val activity: WeatherSelectActivity) : (NewWeatherDataModel) -> Unit {

    override fun invoke(todayWeather: NewWeatherDataModel) {
        Logger2.log("发送天气回调")
        if (!activity.dialog.isShowing) {
            activity.dialog.show()
        }
        activity.requester.fetchWeather(
            todayWeather,
            WeatherCallbackHandler(todayWeather, activity),
            ShowWeatherOnUiThread(activity)
        )
    }
}
