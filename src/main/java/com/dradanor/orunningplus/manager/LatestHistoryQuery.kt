package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Reads the stored device record again before a reconnect, so UserManager works with the latest
 * copy (address, type, bind state) rather than the one it loaded earlier.
 */
class LatestHistoryQuery(private val userManager: UserManager) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull()?.let {
            userManager.deviceInfo = realm.copyFromRealm(it)
        }
    }
}
