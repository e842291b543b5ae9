/*
 * Applies the b call with field "migrated" and 0 to a FixWatchfaceRequestRecord query;
 * FixWatchfaceMigration hands it to j.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import io.realm.RealmQuery

class FixWatchfaceMigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<FixWatchfaceRequestRecord>) -> Unit {

    override fun invoke(query: RealmQuery<FixWatchfaceRequestRecord>) {
        query.b("migrated", 0)
    }
}
