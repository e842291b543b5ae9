/*
 * Write-scope block that hands the scope and its model to ModelWriter.save and returns whatever
 * that call returns; it does no lookup of its own.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class FindWeatherByModelBlock(
    private val model: NewWeatherDataModel
) : (MutableRealm) -> NewWeatherDataModel {

    override fun invoke(writeScope: MutableRealm): NewWeatherDataModel {
        return ModelWriter.save(writeScope, model)
    }
}
