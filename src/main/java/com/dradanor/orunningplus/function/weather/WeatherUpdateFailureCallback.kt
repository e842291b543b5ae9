/*
 * Failure callback for today's weather update: decrements the shared counter and logs an error.
 */
package com.dradanor.orunningplus.function.weather

import logging.Logger2
import kotlin.jvm.internal.Ref

internal class WeatherUpdateFailureCallback(
    private val count: Ref.IntRef
) : () -> Unit {

    override fun invoke() {
        --count.element
        Logger2.e("手表当天天气更新失败！！！")
    }
}
