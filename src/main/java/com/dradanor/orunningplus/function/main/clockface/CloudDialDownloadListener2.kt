/*
 * Handles the confirm dialog for a cloud dial in an adapter list. OK dismisses the dialog, shows
 * and animates the row's download views, marks the fragment as sending and passes the item's
 * binUrl to ClockFaceFragment.downloadFile. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.view.CommonDialog

class CloudDialDownloadListener2(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: ClockFaceFragment,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)
        // When position is larger than the item count, this returns before the sending flag or the
        // views are changed.
        if (adapter.data.size < position) {
            return
        } else {
            fragment.dialSending = true
            fragment.downloadButton?.visibility = View.VISIBLE
            fragment.downloadLayout?.visibility = View.VISIBLE
            fragment.downloadButton?.startAnimating()
            // Throws ClassCastException unless items are DialMelriTecBean.DataBean.
            val dataBean: DialMelriTecBean.DataBean = adapter.getItem(position) as DialMelriTecBean.DataBean
            var downloadUrl: String = dataBean.binUrl
            // Replace the leading "http" so the file is fetched over https
            if (!downloadUrl.startsWith("https")) {
                downloadUrl = "https" + downloadUrl.subSequence(4, downloadUrl.length)
            }
            ClockFaceFragment.downloadFile(fragment, downloadUrl)
        }
    }
}
