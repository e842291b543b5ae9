/*
 * Passes "migrated" and 0 to the query's b, the same call every query class here makes.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * 找到未被迁移的数据
 */
class UnmigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("migrated", 0)
    }

}
