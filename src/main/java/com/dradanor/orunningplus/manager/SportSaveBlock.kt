package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Realm write block: save [sport].
 */
internal class SportSaveBlock(private val sport: SportModel) : (RealmWriteScope) -> Any? {
    /**
     * Saves the model as given; no fields are set or checked here.
     */
    override fun invoke(scope: RealmWriteScope): Any = ModelWriter.save(scope, sport)
}
