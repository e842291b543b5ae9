package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import java.util.Date

/** Stores the watch's current body temperature as today's current reading (see [CurrentTempSaver]). */
class SaveCurrentTemperature(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        CurrentTempSaver(macAddress, date, temp, week).invoke(realm)
    }
}
