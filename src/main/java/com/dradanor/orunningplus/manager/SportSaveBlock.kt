/*
 * Persists the given SportModel through ModelWriter in the write scope and returns whatever save
 * returns.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

/**
 * Realm write block: save [sport].
 */
internal class SportSaveBlock(private val sport: SportModel) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any = ModelWriter.save(scope, sport)
}
