/*
 * Applies the b call with field "migrated" and 0 to a UserInfo query; UserInfoMigration hands it
 * to j.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.UserInfo
import io.realm.RealmQuery

class UserInfoMigratedQuery(private val migrator: RealmMigrator) : (RealmQuery<UserInfo>) -> Unit {

    override fun invoke(query: RealmQuery<UserInfo>) {
        query.b("migrated", 0)
    }
}
