package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm

/**
 * Writes the model via copyToRealm and casts the result; a null result makes the cast throw.
 */
class CopyWeatherTransaction(
    private val model: NewWeatherDataModel
) : (MutableRealm) -> NewWeatherDataModel? {

    override fun invoke(b: MutableRealm): NewWeatherDataModel? {
        return b.copyToRealm(model)
    }
}
