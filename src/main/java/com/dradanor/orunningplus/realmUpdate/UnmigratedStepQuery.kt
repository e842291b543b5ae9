package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

// 查询未迁移的步数数据
class UnmigratedStepQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {
    /**
     * Matches rows whose migrated field equals 0.
     */
    override fun invoke(realm: RealmQuery<*>) {
        realm.b("migrated", 0)
    }
}
