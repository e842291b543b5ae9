/*
 * Handles the two buttons of a confirm dialog for a theme item in MassiveDialFragment. Cancel only
 * dismisses the dialog. OK dismisses it, sets isSending, then reveals and animates the item's
 * download button and overlay. Last, it asks the fragment to download the fileUrl of the TUiTheme
 * at position.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.TUiTheme

class MassiveDialThemeClickListener(val position: Int,val view:View,val adapter: BaseQuickAdapter<*,*>, val fragment: MassiveDialFragment) :CommonDialog.OnClickBottomListener  {
    override fun onCancelClick() {
        fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        fragment.isSending = true
        // The views come from the clicked item and are stored on the fragment, so the download
        // flow can update them later.
        fragment.downloadButton = view!!.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The adapter item at position must be a TUiTheme, or the cast throws.
        val tUiTheme = adapter.getItem(position) as TUiTheme
        fragment.downloadDial(tUiTheme.fileUrl)
    }
}
