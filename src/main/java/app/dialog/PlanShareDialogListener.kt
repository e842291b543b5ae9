/*
 * Handles the two bottom buttons of a plan share CommonDialog, which is read from a Ref at click
 * time. OK opens the activity's picture selector, and both buttons dismiss the dialog.
 */
package app.dialog

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PlanShareDialogListener(
    val dialog: Ref.ObjectRef<CommonDialog>,
    val activity: PlanShareActivity
) : CommonDialog.OnClickBottomListener {

    public override fun onOkClick() {
        activity.openPictureSelector()
        dialog.element.dismiss()
    }

    public override fun onCancelClick() {
        dialog.element.dismiss()
    }
}
