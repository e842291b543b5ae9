/*
 * Applies the b call with field "migrated" and 0 to a BOBean query; BOMigration hands it to j.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.BOBean
import io.realm.RealmQuery

class BOBeanMigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<BOBean>) -> Unit {

    override fun invoke(query: RealmQuery<BOBean>) {
        query.b("migrated", 0)
    }
}
