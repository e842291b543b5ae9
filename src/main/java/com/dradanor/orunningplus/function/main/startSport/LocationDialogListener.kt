package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.view.CommonDialog

/** The location hint of the start-sport page: OK asks for [permissions], cancel only closes it. */
class LocationDialogListener(
    private val fragment: StartSportFragment,
    private val permissions: Array<String>,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.requestPermissions(permissions)
        dialog.dismiss()
    }
}
