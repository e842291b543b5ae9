/*
 * Builds and shows the disconnect confirmation dialog, with a different message when no device is
 * connected. ManualDisconnectConfirmListener handles the bottom buttons.
 */
package com.dradanor.orunningplus.function.main.settings

import app.resources.StringResources
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

class DisconnectDialogShower(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        var title: String = fragment.getString(StringResources.disconnect_dialog_message)
        val connected = RealmUpdateManager.getInstance().isConnected()
        // The default message assumes a connected device and is replaced only when none is
        // connected.
        if (!connected) {
            title = fragment.getString(StringResources.disconnect_unconnected_device_message)
        }
        val dailog = fragment.getDialog(fragment.mActivity, fragment.getString(StringResources.setting_disconnected), title)
        fragment.setDiologColor(dailog)
        // The listener receives both the fragment and this dialog instance.
        dailog.setOnClickBottomListener(ManualDisconnectConfirmListener(fragment, dailog))
        dailog.show()
    }
}
