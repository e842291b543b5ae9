/*
 * Handles the dialog that confirms deleting the quick reply at a fixed list position. Cancel only
 * dismisses the dialog. OK dismisses it, takes the model at that position, removes the row, logs
 * the row, hands the model and the activity to DeleteQuickReplyAndReloadBlock through the
 * database's o call, and then refreshes the activity's adapter.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import logging.Logger2
import io.realm.kotlin.internal.RealmImpl

class QuickReplyDeleteListener (private val dialog: CommonDialog, private val adapter: BaseQuickAdapter<*, *>, private val position: Int,private val activity: QuickReplyActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // Read before remove(position), because afterwards that index holds the next row or is out
        // of range.
        val worldClockBean = adapter.data[position] as QuickReplyModel
        adapter.remove(position)
        Logger2.log("点击删除worldClockBean$position $worldClockBean ")
        (DatabaseHolder.db as RealmImpl).o(DeleteQuickReplyAndReloadBlock(worldClockBean,activity))
        activity.adapter?.notifyDataSetChanged()
    }
}
