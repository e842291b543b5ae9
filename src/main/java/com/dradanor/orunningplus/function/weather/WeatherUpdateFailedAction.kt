/*
 * When a city weather update fails, logs an error, dismisses the adapter's dialog and cancels its
 * pending refreshRunnable.
 */
package com.dradanor.orunningplus.function.weather

import logging.Logger2

class WeatherUpdateFailedAction(
    private val adapter: NewWeatherAdapter,
) : Function0<Unit> {

    override fun invoke() {
        Logger2.error("CityId天气更新失败！！！")
        adapter.dialog.dismiss()
        adapter.mainHandler.removeCallbacks(adapter.refreshRunnable)
    }
}
