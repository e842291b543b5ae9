/*
 * Handles the two buttons of a confirm dialog for a theme item in ClockFaceFragment. Cancel only
 * dismisses the dialog. OK dismisses it, marks the fragment as sending, then shows and animates
 * the item's download button and overlay. Last, it passes the fileUrl of the theme at position to
 * ClockFaceFragment.downloadFile.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.TUiTheme

class  ClockFaceThemeClickListener(val position: Int,val view:View?,val adapter: BaseQuickAdapter<*,*>, val fragment: ClockFaceFragment) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        fragment.dialSending = true
        // The download views are looked up in the clicked item's view and stored on the fragment,
        // so later download code can reach them.
        fragment.downloadButton = view!!.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The adapter item at position must be a TUiTheme, or this cast throws.
        val tUiTheme = adapter.getItem(position) as TUiTheme
        ClockFaceFragment.downloadFile(fragment,tUiTheme.fileUrl)
    }

}
