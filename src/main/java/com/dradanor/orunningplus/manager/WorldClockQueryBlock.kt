package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * Realm query block: find a WorldClockModel by name inside a scope.
 */
internal class WorldClockQueryBlock(
    private val name: String
) : (MutableRealm) -> Any? {
    /**
     * Yields null when no WorldClockModel has this name; callers must handle a missing clock.
     */
    override fun invoke(scope: MutableRealm): Any? =
        b.g(scope as MutableRealmImpl, WorldClockModel::class, "name == $0", name) as WorldClockModel?
}
