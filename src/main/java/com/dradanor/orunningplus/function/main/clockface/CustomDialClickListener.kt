/*
 * Handles the two buttons of a confirm dialog for a custom dial item in ClockFaceFragment. Cancel
 * only dismisses the dialog. OK dismisses it, sets dialSending, then shows and starts the download
 * button and overlay found in the item's view. Last, it hands the CustomClockDialItem at position
 * to RealmUpdateManager.logDialItem.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.view.CommonDialog

class CustomDialClickListener(val position: Int,val view:View,val adapter:BaseQuickAdapter<*,*>, val fragment: ClockFaceFragment) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog!!.dismiss()

    }

    override fun onOkClick() {
        fragment.dialog!!.dismiss()
        fragment.dialSending = true
        // The button and overlay are stored on the fragment, so later code can stop or hide the
        // animation.
        fragment.downloadButton = view!!.findViewById(ViewIds.adb_start)
        fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        val userInfo = UserManager.lazyInstance
        // The adapter item at position must be a CustomClockDialItem, or the cast throws.
        val dialItem = adapter.getItem(position) as CustomClockDialItem
        RealmUpdateManager.getInstance().logDialItem(dialItem)
    }



}
