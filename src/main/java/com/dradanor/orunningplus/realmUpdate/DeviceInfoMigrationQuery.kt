/*
 * DeviceInfoMigrationWrite passes this filter to query(); it applies the "migrated" field and the
 * value 0 to the RealmQuery.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.DeviceInfo
import io.realm.RealmQuery

class DeviceInfoMigrationQuery(private val migrator: RealmMigrator) :
        (RealmQuery<DeviceInfo>) -> Unit {
    override fun invoke(query: RealmQuery<DeviceInfo>) {
        query.b(
            "migrated",
            0
        )
    }
}
