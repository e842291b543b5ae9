/*
 * Records the current time, in epoch milliseconds, as the last sync for a BLE device. When no
 * record was passed in, a new SyncDateRecordModel is saved. Otherwise the passed record is handed
 * to u and its lastSyncTime is set.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SyncDateRecordModel
import app.reflect.ModelWriter
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Realm write block: insert or update a sync-date record for a BLE device.
 */
internal class SyncDateRecordBlock(
    private val queryFirst: SyncDateRecordModel?,
    private val bleAddress: String
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        // With no queryFirst and an empty bleAddress, the else branch gets null, so nothing is
        // written and null is returned.
        return if (queryFirst == null && bleAddress.isNotEmpty()) {
            val toMp = SyncDateRecordModel()
            toMp.mac = bleAddress
            toMp.lastSyncTime = Date().time
            ModelWriter.save(scope, toMp)
        } else {
            queryFirst?.let {
                (scope as MutableRealmImpl).u(it)?.run {
                    lastSyncTime = Date().time
                }
            }
        }
    }
}
