/*
 * Reads the current device from the user data repository, then, inside the block passed to
 * RealmImpl.o, calls b.r for FirmwareUpdateInfoModel with the query mac == $0, bound to that
 * device's bleAddress.
 */
package com.dradanor.orunningplus.function.firmware

import androidx.health.connect.client.records.b
import com.dradanor.db.model.FirmwareUpdateInfoModel
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2

suspend fun clearCurrentDevice() {
    val currDevice = Logger2.getUserDataRepository().getDeviceInfo()
    (DatabaseHolder.db as RealmImpl)
        .o {
            // The dollar sign is escaped so $0 reaches the query as a placeholder, not a Kotlin
            // string template.
            b.r(
                it as MutableRealmImpl, FirmwareUpdateInfoModel::class, "mac == \$0",
                currDevice.bleAddress
            )
        }
}

/** The IO block that drops the update records of the current watch after a successful update. */
class ClearCurrentDeviceCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clearCurrentDevice()
}
