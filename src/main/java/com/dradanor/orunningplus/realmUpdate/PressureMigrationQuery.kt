/*
 * Passes the field name "migrated" and the value 0 to the query's b.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class PressureMigrationQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("migrated", 0)
    }

}
