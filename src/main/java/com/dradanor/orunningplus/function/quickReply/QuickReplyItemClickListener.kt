/*
 * Click handler for one quick-reply row, built in one of two modes that differ only by the order
 * of the constructor arguments. Both modes first close the row's sliding LeftDeleteView. Edit
 * posts the model as a sticky event and starts QuickReplyEditActivity with it. Delete removes the
 * row and passes the model to the adapter's onDeleteListener.
 */
package com.dradanor.orunningplus.function.quickReply

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import logging.Logger2
import event.EventMessage

class QuickReplyItemClickListener private constructor(
    private val type: Int,
    private val holder: BaseViewHolder,
    private val model: QuickReplyModel?,
    private val adapter: QuickReplyAdapter
) : View.OnClickListener {

    /**
     * Model before adapter gives type 1, the edit mode.
     */
    constructor( holder: BaseViewHolder, model: QuickReplyModel?, adapter: QuickReplyAdapter) : this(
        1,holder,model,adapter
    )

    /**
     * Adapter before model gives type 0, the delete mode. Any other type could only come from the
     * private constructor, and it does nothing on click.
     */
    constructor( holder: BaseViewHolder, adapter: QuickReplyAdapter,model: QuickReplyModel?) : this(
        0,holder,model,adapter
    )

    override fun onClick(v: View?) {
        when(type){
            1 ->{ //编辑
                Logger2.log("编辑被点击了")

                (holder.itemView as LeftDeleteView).close()

                // A null model stops here, after the row has been closed.
                model?.let {
                    val context = ApplicationHolder.context
                    val intent2 = Intent(context, QuickReplyEditActivity::class.java)
                    intent2.putExtra("QuickReply", it)
                    // Sticky, so a subscriber that registers after the edit screen starts still
                    // receives the model.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", it))
                    // Required because the activity is started from the application context, not
                    // from an Activity.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ApplicationHolder.context.startActivity(intent2)
                }
            }
            0 ->{ //删除
                Logger2.log("删除被点击了")
                (holder.itemView as LeftDeleteView).close()
                // Uses the holder's current adapterPosition, so the row removed is the one shown
                // now. A null model still removes the row but skips the listener.
                adapter.remove(holder.adapterPosition)
                model?.let { adapter.onDeleteListener?.invoke(it) }
            }
        }
    }
}
