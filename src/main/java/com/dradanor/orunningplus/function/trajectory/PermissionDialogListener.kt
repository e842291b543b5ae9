/*
 * Bottom buttons of a permission dialog. Cancel only closes it, while OK opens the system
 * app-details settings page for this app and then closes it. The dialog is read through a Ref when
 * clicked, so it must be assigned before either button is pressed.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PermissionDialogListener(val dialogRef:Ref.ObjectRef<CommonDialog>, val activity:TrajectoryPlanningActivity):CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.parse("package:" +
                AppUtils.getAppPackageName(ApplicationHolder.getContext())
        )
        intent.data = uri
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }

}
