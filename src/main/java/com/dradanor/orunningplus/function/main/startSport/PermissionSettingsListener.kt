/*
 * Answers the two buttons of the dialog that sends the user to system settings. Cancel only
 * dismisses the dialog; OK opens this app's details page in system settings and then dismisses it.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

class PermissionSettingsListener(
    val dialog: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.element.dismiss()
    }

    override fun onOkClick() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package:" URI names this app, so the settings screen opens on its own details
            // page.
            data = Uri.parse("package:" + AppUtils.getAppPackageName(ApplicationHolder.getContext()))
            fragment.startActivity(this)
            dialog.element.dismiss()
        }
    }
}
