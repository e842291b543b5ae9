/*
 * Records the address a device uses in DFU mode by writing it to dfuMac on the stored device
 * record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DfuAddressUpdateBlock(
  private val currDevice: DeviceInfoModel,
  private val dfuModeAddress: String,
) : Function1<MutableRealm, Unit?> {
  public override operator fun invoke(realm: MutableRealm): Unit? {
    // The string is stored as given, with no format check; when u yields null nothing is written
    // and null is returned.
    val device: DeviceInfoModel? = (realm as MutableRealmImpl).u(currDevice);
    return if (device != null) {
      device.dfuMac = dfuModeAddress;
      Unit
    } else {
      null
    }
  }
}
