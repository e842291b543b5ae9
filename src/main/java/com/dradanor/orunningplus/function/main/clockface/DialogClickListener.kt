/*
 * Bottom-button listener for a CommonDialog read from the Ref at click time, so the element must
 * be set before any click. OK opens the activity's image picker, then dismisses.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class DialogClickListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: CustomClockFaceActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.openImagePicker()
        dialogRef.element.dismiss()
    }
}
