/*
 * Handles the bottom buttons of a CommonDialog for a CameraActivity. Cancel only dismisses the
 * dialog held in the shared reference. OK opens the picture selector first and then dismisses it.
 */
package camera.listeners

import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CameraExitListener(private val dialogRef: Ref.ObjectRef<*>, private val activity: CameraActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        activity.openPictureSelector()
        (dialogRef.element as CommonDialog).dismiss()
    }
}
