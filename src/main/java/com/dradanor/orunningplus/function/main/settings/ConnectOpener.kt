/*
 * Opens the connect screen only when no device is connected. When a device is already connected,
 * the click does nothing.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

class ConnectOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val connected = RealmUpdateManager.getInstance().isConnected()
        if (!connected) {
            fragment.startTo(ConnectActivity::class.java)
        }
    }
}
