package com.dradanor.orunningplus.function.sportStatistics

import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog

/** The "leave the app to share" confirmation: OK shares a screenshot of the statistics screen. */
class ShareDialogListener(
    private val dialog: CommonDialog,
    private val activity: SportStatisticsActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        ResourceUtils.share(activity, activity)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
