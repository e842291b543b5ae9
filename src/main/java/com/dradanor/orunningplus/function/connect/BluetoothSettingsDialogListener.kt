/*
 * Button handler for a dialog in ConnectActivity. Confirming dismisses the dialog and opens the
 * system Bluetooth settings screen, and cancelling only dismisses it, leaving the activity open.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * dialogRef.element must be set to the dialog before any click.
 */
class BluetoothSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: ConnectActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialogRef.element.dismiss()
        val blueTooth = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        activity.startActivity(blueTooth)
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

}
