/*
 * Dialog callbacks for one seat: cancel just closes the dialog, while OK sends a device command
 * with that seat's id and then marks the seat in the activity's list.
 */
package com.dradanor.orunningplus.function.sportPush

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.view.CommonDialog
import app.fundo.command.CommandPacker
import logging.Logger2

class SportSeatClickListener(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val activity: SportPushSeatActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        activity.commonDialog?.dismiss()
    }

    override fun onOkClick() {
        // position indexes both adapter.data and activity.seatList, so the two lists must keep the
        // seats in the same order.
        val bean = this.adapter.data[this.position] as SportSeatBean
        // Only the low 8 bits of the id are sent, so an id of 300 goes out as 44.
        val data =
            CommandPacker.getInstance().buildCommand(2.toByte(), 166.toByte(), byteArrayOf(bean.id.toByte()))
        Logger2.connectionManager().sendCommand(data)
        activity.seatList[this.position].id = 9999
        activity.commonDialog?.dismiss()
    }

}
