/*
 * Routes the bottom buttons of the CommonDialog held in a shared reference: either one dismisses
 * it, and OK calls the activity's onConfirmed first.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class ConfirmDialogListener(
    private val dialogHolder: Ref.ObjectRef<CommonDialog?>,
    private val activity: UserInfoActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        // The reference must be filled before any click arrives, or the !! throws.
        dialogHolder.element!!.dismiss()
    }

    override fun onOkClick() {
        activity.onConfirmed()
        dialogHolder.element!!.dismiss()
    }
}
