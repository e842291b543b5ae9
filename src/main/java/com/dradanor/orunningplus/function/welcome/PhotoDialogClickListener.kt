/*
 * Routes a dialog's bottom buttons: OK opens the fragment's photo picker and then dismisses,
 * cancel only dismisses; the dialog is read from its reference at click time.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PhotoDialogClickListener(private val dialogRef: Ref.ObjectRef<CommonDialog>, private val fragment: UserPhotoFragment) :
    CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        fragment.openPhotoPicker()
        dialogRef.element.dismiss()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
}
