/*
 * Handles a fetched city weather: it passes a SaveWeatherTransaction carrying the given id to the
 * database's o, notifies the adapter's sendWeatherListener, then removes any pending
 * refreshRunnable from mainHandler.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2

class CityWeatherSavedCallback(
    private val adapter: NewWeatherAdapter,
    private val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val weather = it as NewWeatherDataModel
        Logger2.debug("CityId天气更新成功 -》")
        (DatabaseHolder.db as RealmImpl).o(SaveWeatherTransaction(weather, id))
        adapter.sendWeatherListener.invoke(weather)
        adapter.mainHandler.removeCallbacks(adapter.refreshRunnable)
    }
}
