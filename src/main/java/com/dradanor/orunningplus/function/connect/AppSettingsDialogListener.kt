/*
 * Handles the two buttons of a dialog shown from ConnectActivity. Confirming opens this app's
 * details page in the system settings, and declining closes the dialog and ends the activity.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * dialogRef.element must already hold the shown dialog before either button is pressed, because
 * both handlers dismiss it through that reference.
 */
class AppSettingsDialogListener(val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: ConnectActivity) :
    CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:" + AppUtils.getPackageName(OSportApplication.getContext()))
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
        activity.finish()
    }

}
