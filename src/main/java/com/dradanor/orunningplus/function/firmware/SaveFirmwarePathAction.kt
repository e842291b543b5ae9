/*
 * Block run with a MutableRealm: on the object u returns for device, sets isDFU to true and
 * dfuFilePath to firstFile's path; a null result from u changes nothing and returns null.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import java.io.File
import io.realm.kotlin.MutableRealm

class SaveFirmwarePathAction(private val device: DeviceInfoModel, private val firstFile: File) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        return (scope as MutableRealmImpl).u(device)?.run {
            this.isDFU = true
            this.dfuFilePath = firstFile.path
        }
    }
}
