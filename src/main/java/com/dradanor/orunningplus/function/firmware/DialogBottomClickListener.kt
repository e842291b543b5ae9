/*
 * Listener for a CommonDialog's bottom buttons: either button dismisses the dialog held in
 * dialogRef, and ok also finishes the FirmwareUpdateActivity. The secondary constructor wraps a
 * plain dialog in a new ObjectRef.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class DialogBottomClickListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: FirmwareUpdateActivity
) : CommonDialog.OnClickBottomListener {
    constructor(dialog: CommonDialog, activity: FirmwareUpdateActivity) :
        this(Ref.ObjectRef<CommonDialog>().apply { element = dialog }, activity)

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        dialogRef.element.dismiss()
        activity.finish()
    }
}
