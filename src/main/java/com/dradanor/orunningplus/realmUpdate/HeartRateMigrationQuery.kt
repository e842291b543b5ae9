package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * 未迁移的数据
 */
class HeartRateMigrationQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    /**
     * Matches every row whose migrated flag is 0: the migration clears the old table after one
     * read, so a capped read would lose the rows past the cap.
     */
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("migrated", 0)
        realmQuery.b.c()
    }

}
