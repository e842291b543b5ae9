package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Selects rows whose migrated flag is still 0, skipping ones already copied.
 */
class MigratedFlagQuery(private val migrator: RealmMigrator) :
    ((RealmQuery<*>) -> Unit) {
    override fun invoke(query: RealmQuery<*>) {
        query.b("migrated", 0)
    }
}
