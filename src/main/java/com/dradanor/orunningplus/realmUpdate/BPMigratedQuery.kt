/*
 * Applies the b call with field "migrated" and 0 to a BPBean query; BPMigration hands it to j.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.BPBean
import io.realm.RealmQuery

class BPMigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<BPBean>) -> Unit {

    override fun invoke(query: RealmQuery<BPBean>) {
        query.b("migrated", 0)
    }
}
