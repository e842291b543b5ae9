/*
 * A Realm write block that logs the user's current device and, if one is set and still stored,
 * marks it bound and not manually disconnected, which undoes ClearDeviceFlagsTransaction.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import logging.Logger2

class SettingsCheckListener(val userManager: UserManager) : Function1<MutableRealm, Unit> {

    override operator fun invoke(it: MutableRealm) {
        Logger2.log(
            "device:   ${userManager.deviceInfo}"
        )

        userManager.deviceInfo?.let { device ->
            it.findLatest(device)?.let { model ->
                model.isBind = true
                model.isHandDisConnect = false
            }
        }


    }
}
