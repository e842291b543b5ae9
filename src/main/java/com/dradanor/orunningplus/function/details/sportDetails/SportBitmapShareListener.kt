/*
 * Handles the two buttons of a share dialog for SportDetailsActivity. OK shares the bitmap read
 * from the Ref at click time, so it may be set after this listener is built, then dismisses the
 * dialog; cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Bitmap
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SportBitmapShareListener(
    val dialog: CommonDialog,
    val bitmap: Ref.ObjectRef<Bitmap?>,
    val activity: SportDetailsActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        ResourceUtils.shareBitmap(activity, bitmap.element!!)
        dialog.dismiss()

    }
}
