/*
 * Realm write block that fills platformCode and version on the device row from u. It returns null
 * when u gives null, and Unit after an update.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import wristband.FeatureSet

class UpdateDeviceVersionTransaction(
    private val device: DeviceInfoModel,
    private val wristbandVersion: FeatureSet,
    private val versionCode: CharArray,
) : (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(txn: io.realm.kotlin.MutableRealm): Unit? {
        val target = (txn as io.realm.kotlin.internal.MutableRealmImpl).u(device)
            ?: return null

        // Leading zeros are stripped and the rest lowercased, e.g. 0012AB becomes 12ab.
        target.platformCode = wristbandVersion.segment(0, 6)
            .replace("^(0+)".toRegex(), "")
            .lowercase()

        when (versionCode.size) {
            // Three chars '1','2','3' give 0.1.23 and four chars '1','2','3','4' give 12.34. Any
            // other size leaves version unchanged.
            3 -> target.version = "0." + versionCode[0] + "." + versionCode[1] + versionCode[2]
            4 -> target.version = "" + versionCode[0] + versionCode[1] + "." + versionCode[2] + versionCode[3]
        }

        return Unit
    }
}
