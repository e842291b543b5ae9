/*
 * Clears the repository's locationFetching flag, then forwards the received weather model
 * unchanged to the success action.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel

class WeatherRequestSuccessCallback(private val repository: WeatherRepository, private val onSuccess: Function1<NewWeatherDataModel, Unit>) : Function1<NewWeatherDataModel, Unit> {

	override fun invoke(p1: NewWeatherDataModel): Unit {
		repository.locationFetching = (false)
		onSuccess.invoke(p1)
	}
}
