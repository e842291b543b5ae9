package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import up.i0_2

/**
 * Writes the model via i0_2.F and casts the result; a null result makes the cast throw.
 */
class CopyWeatherTransaction(
    private val model: NewWeatherDataModel
) : (MutableRealm) -> NewWeatherDataModel? {

    override fun invoke(b: MutableRealm): NewWeatherDataModel? {
        return i0_2.F(b, model) as NewWeatherDataModel
    }
}
