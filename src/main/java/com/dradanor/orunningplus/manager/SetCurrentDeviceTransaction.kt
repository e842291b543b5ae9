/*
 * A Realm write block that leaves only one device flagged as current: the one whose bleAddress
 * matches userManager.deviceInfo. It first clears the flag on every flagged record, then sets it
 * on the first record with that address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

class SetCurrentDeviceTransaction(val userManager: UserManager) : Function1<MutableRealm, Unit?> {

    override fun invoke(it: MutableRealm): Unit? {
        val listDevice2 = it.query(
            DeviceInfoManageModel::class, "isCurrentDevice == $0", true
        ).find()
        // Clearing runs before setting, so a record that was flagged and also matches ends up
        // flagged again.
        listDevice2.toMutableList().forEach { model2 ->
            it.findLatest(model2)?.apply {
               isCurrentDevice = false
            }
        }
        // When no record matches, the result is null and no record stays flagged as current.
        return it.query(
            DeviceInfoManageModel::class, "bleAddress == $0",
            userManager.deviceInfo?.bleAddress
        ).find().firstOrNull()?.let { model ->
            it.findLatest(model)?.run {
                isCurrentDevice = true
            }
        }
    }
}
