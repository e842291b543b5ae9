/*
 * Handles the bottom buttons of a CommonDialog for FeedBackActivity. Cancel only dismisses the
 * dialog held in the shared reference. OK opens the picture selector and then dismisses it.
 */
package feedback

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FeedbackSubmitListener(private val dialogRef: Ref.ObjectRef<*>, private val activity: FeedBackActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        activity.openPictureSelector()
        (dialogRef.element as CommonDialog).dismiss()
    }
}
