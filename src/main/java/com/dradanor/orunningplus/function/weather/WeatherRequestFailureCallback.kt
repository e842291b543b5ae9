/*
 * Clears the repository's locationFetching flag before running the failure action, then logs the
 * failure.
 */
package com.dradanor.orunningplus.function.weather

import logging.Logger2

class WeatherRequestFailureCallback(private val repository: WeatherRepository, private val onFailure: Function0<Unit>) : Function0<Unit> {

	override fun invoke(): Unit {
		repository.locationFetching = (false)
		onFailure.invoke()
		Logger2.log("请求天气失败！！")
	}
}
