/*
 * Clears the isDFU flag on a stored device record within a MutableRealm block.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceOfflineBlock(private val currDevice: DeviceInfoModel) :
        Function1<MutableRealm, Unit?> {
  public override operator fun invoke(realm: MutableRealm): Unit? {
    // Only the object u returns is changed; if that is null, nothing is written and invoke returns
    // null instead of Unit.
    val device: DeviceInfoModel? = (realm as MutableRealmImpl).u(currDevice);
    return if (device != null) {
      device.isDFU = false;
      Unit
    } else {
      null
    }
  }
}
