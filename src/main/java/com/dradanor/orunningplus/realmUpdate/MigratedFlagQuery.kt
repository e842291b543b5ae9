package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.LatestHistory
import io.realm.RealmQuery

/**
 * Selects LatestHistory rows whose migrated flag is still 0, skipping ones already copied.
 */
class MigratedFlagQuery(private val migrator: RealmMigrator) :
    ((RealmQuery<LatestHistory>) -> Unit) {
    override fun invoke(query: RealmQuery<LatestHistory>) {
        query.b("migrated", 0)
    }
}
