/*
 * Sets isDFU to false on the stored record for a device; its code matches DeviceOfflineBlock line
 * for line.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeviceOfflineMarkBlock(private val device: DeviceInfoModel) :
        Function1<MutableRealm, Unit?> {
  public override operator fun invoke(realm: MutableRealm): Unit? {
    // A null result from u leaves the database untouched and makes invoke return null, so callers
    // can tell whether the record was found.
    val device0: DeviceInfoModel? = (realm as MutableRealmImpl).u(device);
    return if (device0 != null) {
      device0.isDFU = false;
      Unit
    } else {
      null
    }
  }
}
