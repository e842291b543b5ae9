/*
 * Sets the battery on the latest copy of the held device from a packet: a first byte of 0x13 gives
 * the second byte times ten, so 7 becomes 70, and any other first byte gives 0. The block returns
 * null if findLatest finds nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class UpdateDeviceModelBlock(
    private val currDevice: Ref.ObjectRef<DeviceInfoModel>,
    private val data: ByteArray
) : (MutableRealm) -> Unit? {
    override fun invoke(realmWriteScope: MutableRealm): Unit? {
        val deviceInfo =
            realmWriteScope.findLatest(currDevice.element)
        return deviceInfo?.run {
            battery =
                if (data[0].toInt() == 0x13) data[1].toInt() * 10 else 0
        }
    }
}
