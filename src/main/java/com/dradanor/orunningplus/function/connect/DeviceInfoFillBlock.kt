/*
 * Realm block that merges fields of a stored device model into six references the caller holds, so
 * the caller reads the results after the block has run.
 */
package com.dradanor.orunningplus.function.connect

import android.text.TextUtils
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.utils.logInfo
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * 描述：用DeviceInfoManageModel填充设备信息
 */
class DeviceInfoFillBlock(private val deviceNmae: Ref.ObjectRef<String?>,
                          private val item: DeviceInfoManageModel?,
                          private val macAddress: Ref.ObjectRef<String?>,
                          private val smartIcon: Ref.ObjectRef<String?>,
                          private val isRing: Ref.BooleanRef,
                          private val isCurrentDevice: Ref.BooleanRef,
                          private val deviceType: Ref.ObjectRef<String?>) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        // Name and address are only filled when the caller left them null or empty, so values set
        // beforehand win over the stored ones.
        if (TextUtils.isEmpty(deviceNmae.element))
            deviceNmae.element = item?.bleName
        if (TextUtils.isEmpty(macAddress.element))
            macAddress.element = item?.bleAddress
        // The icon works the other way: an empty value takes the stored icon, while a value that
        // is already present is replaced by an empty string.
        if (TextUtils.isEmpty(smartIcon.element))
            smartIcon.element = item?.smartIcon
        else
            smartIcon.element = ""

        // With a null item both flags fall back to false, and deviceType becomes null.
        isRing.element = item?.isRing ?: false

        isCurrentDevice.element = item?.isCurrentDevice ?: false
        deviceType.element = item?.deviceType

        logInfo { "输出isConnectedbleAddress=￥$item" }
    }

}
