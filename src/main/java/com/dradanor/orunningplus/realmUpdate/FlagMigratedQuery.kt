/*
 * Applies the same b call with field "migrated" and 0, but to a query of any model type.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class FlagMigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    override fun invoke(query: RealmQuery<*>) {
        query.b("migrated", 0)
    }
}
