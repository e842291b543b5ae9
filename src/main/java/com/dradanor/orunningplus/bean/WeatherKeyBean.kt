/*
 * Holds a status string plus nested owmKey, expiry and time strings.
 */
package com.dradanor.orunningplus.bean

data class WeatherKeyBean(
    val data: Data,
    val status: String
) {
    data class Data(
        val expiry: String,
        val owmKey: String,
        val time: String
    )
}
