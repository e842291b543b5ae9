/*
 * Handles the two buttons of a share dialog for SportTriathlonDetailsActivity. OK reads the bitmap
 * from the Ref only when pressed, so it must be non-null by then, shares it and dismisses; cancel
 * only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Bitmap
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class TriathlonBitmapShareListener(
    val dialog: CommonDialog,
    val bitmap: Ref.ObjectRef<Bitmap?>,
    val activity: SportTriathlonDetailsActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        ResourceUtils.shareBitmap(activity, bitmap.element!!)
        dialog.dismiss()

    }
}
