/*
 * Copies the battery value from a BatteryStatus onto a stored device record, as a block that works
 * on Realm's writable MutableRealm.
 */
package com.dradanor.orunningplus.manager

import battery.BatteryStatus
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class BatteryStatusUpdateBlock(
  private val currDevice: DeviceInfoModel,
  private val batteryStatus: BatteryStatus,
) : Function1<MutableRealm, Unit?> {
  public override operator fun invoke(realm: MutableRealm): Unit? {
    val device: DeviceInfoModel? = (realm as MutableRealmImpl).u(currDevice);
    // The field is set on the object u returns for currDevice, not on currDevice itself; a null
    // result means nothing is changed and invoke returns null instead of Unit, so a caller can
    // tell the two cases apart.
    return if (device != null) {
      device.battery = batteryStatus.battery;
      Unit
    } else {
      null
    }
  }
}
