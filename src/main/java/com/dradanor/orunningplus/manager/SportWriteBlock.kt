/*
 * Write block that hands a non-null sport to ModelWriter.write and returns that result; a null
 * sport writes nothing and returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class SportWriteBlock(
    private val sport: SportModel?
) : (MutableRealm) -> SportModel? {
    override fun invoke(scope: MutableRealm): SportModel? {
        return sport?.let { ModelWriter.write(scope, it) }
    }
}
