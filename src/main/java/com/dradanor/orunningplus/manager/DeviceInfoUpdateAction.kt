/*
 * Realm write-block function that copies platform code, bracelet type and version onto the record
 * that u returns for the device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceInfoUpdateAction(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String,
) {
    operator fun invoke(scope: MutableRealm) =
        (scope as MutableRealmImpl).u(device)?.let {
            // Both numeric codes are stored as decimal strings, e.g. 3 becomes "3". Nothing is
            // written when u returns null.
            it.platformCode = platformCode.toString()
            it.braceletType = braceletType.toString() //Bracelet type
            it.version = version
        }

}
