/*
 * Handles the two buttons of the wallpaper dialog: cancel only dismisses it, while OK opens the
 * image picker first and then dismisses it. dialogRef.element must hold a CommonDialog by click
 * time.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 壁纸显示弹窗回调
 */
class WallpaperDialogListener(@JvmField val dialogRef: Ref.ObjectRef<Any>, @JvmField val fragment: WallpaperFragment) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        fragment.openImagePicker()
        (dialogRef.element as CommonDialog).dismiss()
    }
}
