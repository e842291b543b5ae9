package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Confirm of the "connect this saved device" prompt of the device list: OK connects [model] (it
 * becomes the bound device) and closes the list; Cancel only closes the prompt.
 */
class DeviceDeleteTransaction(
    private val dialog: CommonDialog,
    private val model: DeviceInfoManageModel?,
    private val activity: MySmartDevicesActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        val address = model?.bleAddress ?: return
        UserManager.getInstance().connect(address)
        activity.finish()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
