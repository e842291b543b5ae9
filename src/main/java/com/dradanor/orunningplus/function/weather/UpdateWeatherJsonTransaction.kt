/*
 * Transaction body that sets futureWeatherJson on the object p.u returns for weather; the result
 * is Unit when that object is non-null and null otherwise.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm

class UpdateWeatherJsonTransaction(
    private val weather: NewWeatherDataModel,
    private val json: String
) : (MutableRealm) -> Unit? {

    override fun invoke(p: MutableRealm): Unit? {
        return p.u(weather)?.apply {
            futureWeatherJson = json
        }?.let {
            Unit
        }
    }
}
