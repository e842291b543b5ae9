/*
 * Handles the confirm dialog for a stored local dial. OK dismisses the dialog and, if the battery
 * check passes, marks the fragment as sending, shows its progress dialog and passes the model's
 * filePath to downloadFile. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import logging.Logger2

class LocalDialClickListener(
    private val fragment: ClockFaceFragment,
    private val model: LocalDialModel,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        // A watch face is not pushed at 30% battery or less
        if (Logger2.getUserDataRepository().getDeviceInfo().battery <= 30) {
            fragment.showToast(
                fragment.getString(StringResources.watchface_low_power)
            )
        } else {
            fragment.dialSending = true
            fragment.progressDialog!!.show()
            val dialFile = model.filePath
            val activity = fragment.activity
            // The current index is updated only when the host is a ClockFaceActivity; otherwise it
            // keeps its previous value when the download starts.
            if (activity is ClockFaceActivity) {
                fragment.currentIndex = activity.dialPosition
                Logger2.log(
                    "推送表盘下标位：" +
                            fragment.currentIndex
                )
            }
            ClockFaceFragment.downloadFile(
                fragment,
                dialFile
            )
        }
    }
}
