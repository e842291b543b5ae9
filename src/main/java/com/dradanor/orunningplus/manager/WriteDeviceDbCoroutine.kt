/*
 * Only when isWriteDevice is true, runs the device info upsert block on the shared database
 * through Realm's writeBlocking.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import app.db.DatabaseHolder

fun writeDeviceDb(isWriteDevice: Boolean) {
    if (!isWriteDevice) return

    val db = DatabaseHolder.db
    db.writeBlocking(RealmWriteBlocks.deviceInfoUpsert)
}
