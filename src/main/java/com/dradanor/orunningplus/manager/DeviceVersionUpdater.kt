/*
 * Realm write callback that copies the platform code and device version from bandBaseInfo onto the
 * object u returns for device, returning null when that object is null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class DeviceVersionUpdater(
    private val device: DeviceInfoModel,
    private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo?>
): (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val latestDevice = device.let { (realm as MutableRealmImpl).u(it) }
        return latestDevice?.run {
            // If element or its code is null, the text "null" is stored, because toString on a
            // null value yields it; a missing version is stored as an empty string.
            platformCode = bandBaseInfo.element?.code.toString()
            version = bandBaseInfo.element?.data?.deviceVersion ?:""
        }
    }
}
