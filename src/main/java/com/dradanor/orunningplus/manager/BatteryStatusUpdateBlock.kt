package com.dradanor.orunningplus.manager

import battery.BatteryStatus
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm as RealmWriteScope

class BatteryStatusUpdateBlock(
  private val currDevice: DeviceInfoModel,
  private val batteryStatus: BatteryStatus,
) : Function1<RealmWriteScope, Unit?> {
  /**
   * Copies the reported battery level onto the stored device; null when the device is not in the
   * store.
   */
  public override operator fun invoke(realm: RealmWriteScope): Unit? {
    val device: DeviceInfoModel? = (realm as MutableRealmImpl).u(currDevice);
    return if (device != null) {
      device.battery = batteryStatus.battery;
      Unit
    } else {
      null
    }
  }
}
