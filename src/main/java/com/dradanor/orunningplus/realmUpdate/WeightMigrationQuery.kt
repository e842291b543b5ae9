/*
 * WeightMigrationWrite passes this filter to query(); it applies the "migrated" field and the
 * value 0 to the RealmQuery.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.WeightBean
import io.realm.RealmQuery

class WeightMigrationQuery(private val migrator: RealmMigrator) :
        (RealmQuery<WeightBean>) -> Unit {
    override fun invoke(query: RealmQuery<WeightBean>) {
        query.b(
            "migrated",
            0
        )
    }
}
