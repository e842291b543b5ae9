/*
 * Failure callback that clears the repository's todayFetching flag before invoking onFailure, then
 * logs the failed request.
 */
package com.dradanor.orunningplus.function.weather

import logging.Logger2

class WeatherRequestFailureHandler(
    private val repository: WeatherRepository,
    private val onFailure: () -> Unit
) : () -> Unit {

    override fun invoke() {
        repository.todayFetching = false
        onFailure.invoke()
        Logger2.log("请求天气失败！！")
    }
}
