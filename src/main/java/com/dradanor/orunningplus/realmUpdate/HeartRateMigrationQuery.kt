package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * 未迁移的数据，每次最多1000条
 */
class HeartRateMigrationQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    /**
     * Matches rows whose migrated flag is 0 and reads at most 1000 of them per call.
     */
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("migrated", 0)
        realmQuery.b.c()
        realmQuery.c.h(null, "LIMIT(${1000})")
    }

}
