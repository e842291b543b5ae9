/*
 * Handles the buttons of the go-to-settings dialog: OK opens this app's system details page, and
 * both dismiss the dialog held in the shared Ref.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PermissionSettingsDialogListener (val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: SportSelectModelActivity) : CommonDialog.OnClickBottomListener{
    override fun onOkClick() {
        // Open this app's system settings page
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package: scheme is what makes the details action target this app.
        val uri: Uri = Uri.parse("package:${AppUtils.getAppPackageName(
            ApplicationHolder.getContext())}")
        intent.data = uri
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }

    override fun onCancelClick() {
        // 取消弹框
        dialogRef.element.dismiss()

    }
}
