/*
 * Builds the firmware update dialog on the given activity, stores it in the activity's
 * firmwareUpdateDialog field, colours it and shows it.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.bean.FirmVersionBean
import app.resources.StringResources

internal class FirmwareDialogCoroutine(
    private val flag: Boolean,
    private val activity: MainActivity,
    private val bean: FirmVersionBean
) {

    fun execute() {
        // flag marks a forced update: it picks the forced-update text and is also passed to
        // setSingle.
        val resourceId = if (flag) {
            StringResources.force_update_firmware_tip
        } else {
            StringResources.firmware_find_new_version
        }
        activity.firmwareUpdateDialog = activity.getDialog(
            activity,
            activity.getString(StringResources.settings_firmware),
            activity.getString(resourceId)
        ).setPositiveText(activity.getString(StringResources.start)).setSingle(flag)
        activity.setDiologColor(activity.firmwareUpdateDialog!!)
        // The click listener gets the same version bean, so starting the update uses the version
        // this dialog announced.
        activity.firmwareUpdateDialog?.setOnClickBottomListener(
            FirmwareUpdateDialogListener(
                activity,
                bean
            )
        )
        activity.firmwareUpdateDialog?.show()
    }
}
