/*
 * Shows the device reset confirmation dialog, whose bottom buttons are handled by
 * ResetDeviceListener.
 */
package com.dradanor.orunningplus.function.main.settings

import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

class ResetDialogShower(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val connected = RealmUpdateManager.getInstance().isConnected()
        // A reset needs a connected device. Without one, a not-connected toast is shown and no
        // dialog is built.
        if (!connected) {
            fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn))
            return
        }
        val dailog = fragment.getDialog(fragment.mActivity, fragment.getString(StringResources.settings_reset), fragment.getString(StringResources.reset_dialog_message))
        fragment.setDiologColor(dailog)
        // Unlike the disconnect dialog, this listener receives only the dialog, not the fragment.
        dailog.setOnClickBottomListener(ResetDeviceListener(dailog))
        dailog.show()
    }
}
