/*
 * Realm write callback that records a newly connected Bluetooth device in two places: the single
 * current-device record kept on userManager, and the history entry for the same address among
 * known devices. For each place, an existing record is updated in place; otherwise a new object is
 * built and copied into the realm. In every branch, a DEVICE_MELRITEC name beginning with "H"
 * loses that letter. The callback returns the outcome of the history-entry branch.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter as RealmHelper
import java.util.Date
import kotlin.jvm.internal.Ref

class DeviceInfoSaver(
    private val userManager: UserManager,
    private val name: Ref.ObjectRef<String>,
    private val address: String?,
    private val bluetoothDeviceInfo: BluetoothDeviceInfo
) : (MutableRealm) -> Any {
    override fun invoke(realm: MutableRealm): Any {
        // The result may be null and is cached on userManager before the null check, so it decides
        // whether the existing record is updated or a new one is created.
        userManager.deviceInfo = androidx.health.connect.client.records.b.g(
            realm as MutableRealmImpl, DeviceInfoModel::class, "TRUEPREDICATE"
        ) as DeviceInfoModel?
        userManager.deviceInfo?.apply {
            // 当前绑定过设备  修改信息 DEVICE_MELRITEC
            if (name.element.isNotEmpty() && name.element.substring(0,1) == "H" && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"){
                // For DEVICE_MELRITEC, a leading "H" is dropped from the name, e.g. "H1234"
                // becomes "1234".
                bleName =  name.element.substring(1)
            } else {
                bleName =  name.element
            }
            // A null address keeps the stored bleAddress, while a newly built record gets an empty
            // string instead.
            address?.let { bleAddress = it }
            isHandDisConnect = false
            // A null deviceType is stored as an empty string, here and in the three branches
            // below.
            deviceType = bluetoothDeviceInfo.deviceType ?: ""
        } ?:run {
            // 当前没有别绑定过设备，新绑定设备
            DeviceInfoModel().apply {
                // This uses the same H-stripping rule as the update branch; the built object is
                // then copied into the realm, and the value copyToRealm returns replaces
                // userManager.deviceInfo.
                if (name.element.isNotEmpty() && name.element.substring(0,1) == "H" && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"){
                    bleName =  name.element.substring(1)
                } else {
                    bleName =  name.element
                }
                bleAddress = address ?: ""
                deviceType = bluetoothDeviceInfo.deviceType ?: ""
                isHandDisConnect = false
            }.run { userManager.deviceInfo = RealmHelper.copyToRealm(realm, this) as DeviceInfoModel? }
        }
        //获取之前连接过的设备 List
        val deviceInfoManageModel = realm.w(DeviceInfoManageModel::class, "bleAddress == $0",
            address
        ).a().firstOrNull()

        // For a matched entry, the run block ends in an assignment, so Unit is returned; otherwise
        // the value from copyToRealm is returned.
        return deviceInfoManageModel?.run {
            // 当前绑定过设备  修改信息 DEVICE_MELRITEC
            if (name.element.isNotEmpty() && name.element.substring(0,1) == "H" && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"){
                bleName =  name.element.substring(1)
            } else {
                bleName =  name.element
            }
            address?.let { bleAddress = it }
            deviceType = bluetoothDeviceInfo.deviceType ?: ""
            // Only this matched entry is flagged as current; isCurrentDevice on other entries is
            // not changed here.
            isCurrentDevice = true
        } ?:run {
            DeviceInfoManageModel().apply {
                if (name.element.isNotEmpty() && name.element.substring(0,1) == "H" && bluetoothDeviceInfo.deviceType == "DEVICE_MELRITEC"){
                    bleName =  name.element.substring(1)
                } else {
                    bleName =  name.element
                }
                bleAddress = address ?: ""
                deviceType = bluetoothDeviceInfo.deviceType ?: ""
                isCurrentDevice = true
                // syncDate holds whole seconds, so 5999 ms since the epoch is stored as 5.
                syncDate = Date().time / 1000
            }.run { RealmHelper.copyToRealm(realm, this) }
        }
    }
}
