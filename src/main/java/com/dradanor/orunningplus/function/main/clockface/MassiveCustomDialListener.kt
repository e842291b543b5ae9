/*
 * Handles the confirm dialog for a custom dial in the massive-dial list. OK dismisses the dialog,
 * sets the fragment's sending flag, shows and animates the row's download views and passes the
 * item to the user manager's logDialItem. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.view.CommonDialog

class MassiveCustomDialListener(
    private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: MassiveDialFragment,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        fragment.isSending = true
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        val any = adapter.getItem(position)
        // The cast throws ClassCastException when the item at position is not a
        // CustomClockDialItem, and by then the download views are already shown.
        val customClockDialItem: CustomClockDialItem = any as CustomClockDialItem
        RealmUpdateManager.getUserManager()
            .logDialItem(customClockDialItem)
    }
}
