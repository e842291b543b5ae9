/*
 * Handles the confirm dialog for a store watch face. OK marks the fragment as sending, shows and
 * animates the row's download views, passes the item's file to downloadFile and then dismisses the
 * dialog held in the shared reference. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * dialogRef is read only when a button is pressed, so its dialog can be assigned after this
 * listener is created.
 */
class WatchFaceDownloadClickListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val fragment: ClockFaceFragment,
    private val itemView: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        fragment.dialSending = true
        fragment.downloadButton = itemView.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = itemView.findViewById(ViewIds.alpha_view)

        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        val watchFaceBean = adapter.getItem(position) as CRPWatchFaceStoreInfo.WatchFaceBean
        ClockFaceFragment.downloadFile(fragment, watchFaceBean.file)
        dialogRef.element.dismiss()
    }
}
