/*
 * Delete callback for the adapter. It drops the item from the activity's in-memory list and runs
 * the name-matching write block synchronously. It then sends the remaining list over
 * ConnectionManager and redraws the list.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.manager.ConnectionManager
import app.db.DatabaseHolder

class DeleteQuickReplyHandler(private val activity: QuickReplyActivity): Function1<QuickReplyModel, Unit> {
    override fun invoke(item: QuickReplyModel) {
        activity.quickReplies.remove(item)
        DatabaseHolder.db.writeBlocking(DeleteQuickReplyByNameBlock(item))
        ConnectionManager.instance.sendQuickReplyList(activity.quickReplies)
        activity.adapter?.notifyDataSetChanged()
    }

}
