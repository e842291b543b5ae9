/*
 * Realm write block that copies a device model's address and name into references the caller
 * holds, so the caller can read them after the block returns.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class BleAddressFillBlock(private val bleAddress: Ref.ObjectRef<String?>,
                          private val item: DeviceInfoManageModel?,
                          private val customBleName: Ref.ObjectRef<String?>) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        bleAddress.element = item?.bleAddress
        // Concatenating onto "" turns a null item or null name into the text "null" rather than a
        // null reference.
        customBleName.element = "" + item?.bleName
    }

}
