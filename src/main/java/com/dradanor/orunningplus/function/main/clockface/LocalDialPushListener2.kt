/*
 * Handles the confirm dialog for a row of the clock-face list. OK dismisses the dialog and checks
 * the battery. It then records the position, shows the row's download animation, works out the
 * item's file path and hands that path to downloadFile. Cancel only dismisses the dialog. The path
 * can come from a DialBean.DataBean field or, through DialFilePathWriter inside a blocking Realm
 * write, from a LocalDialModel.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import app.resources.StringResources
import logging.Logger2
import kotlin.jvm.internal.Ref

/** The confirm dialog of a local dial in the clock-face list, under the name the list listener uses. */
typealias DialSendConfirmListener = LocalDialPushListener2

class LocalDialPushListener2(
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
        // A watch face is not pushed at 30% battery or less
        if (Logger2.getUserDataRepository().getDeviceInfo().battery <= 30) {
            fragment.showToast(fragment.getString(StringResources.watchface_low_power))
        } else {
            fragment.selectedPosition = position
            fragment.dialSending = true
            fragment.downloadButton = view.findViewById(ViewIds.adb_start)
            fragment.downloadLayout = view.findViewById(ViewIds.alpha_view)

            fragment.downloadButton?.visibility = View.VISIBLE
            fragment.downloadLayout?.visibility = View.VISIBLE
            fragment.downloadButton?.startAnimating()
            // With an empty list, or a position at or past the end, nothing more happens after the
            // views are shown and the sending flag is set.
            if (adapter.data.isNotEmpty()) {
                if (adapter.data.size > fragment.selectedPosition) {
                    val any = adapter.data[fragment.selectedPosition]
                    Logger2.log("推送表盘  $any")
                    // The Ref holder lets the Realm write block set the path. If the item is
                    // neither type, the path stays null and downloadFile receives null.
                    val filePath = Ref.ObjectRef<String?>()
                    if (any is DialBean.DataBean) {
                        filePath.element = any.filePath
                    }
                    // writeBlocking runs the writer on this thread and returns only when it has
                    // finished, so filePath is filled in before downloadFile reads it.
                    DatabaseHolder.db.writeBlocking(DialFilePathWriter(any, filePath))
                    val activity = fragment.activity
                    if (activity is ClockFaceActivity) {
                        fragment.currentIndex = activity.dialPosition
                        Logger2.log(
                            "推送表盘下标位：" +
                                    fragment.currentIndex
                        )
                    }
                    ClockFaceFragment.downloadFile(
                        fragment,
                        filePath.element
                    )
                }
            }
        }
    }
}
