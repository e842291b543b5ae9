/*
 * Hands b the field name "migrated" with the value 0 and adds nothing else.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class RemindMigrationQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("migrated", 0)
    }

}
