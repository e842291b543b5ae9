/*
 * Click listener for a clock row that either deletes the row or opens the abbreviation editor. The
 * order of constructor arguments decides the action: (holder, model, adapter) means edit and
 * (holder, adapter, model) means delete. Both paths first close the row's swipe-to-delete view.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import event.EventMessage
import logging.Logger2

class WorldClockItemClickListener : View.OnClickListener {
    private var viewHolder: BaseViewHolder? = null
    private var adapter: WorldClockAdapter? = null
    private var model: WorldClockModel? = null
    /**
     * 0 means delete and 1 means edit; only the constructors set it.
     */
    private var action = 0

    /**
     * 编辑
     */
    constructor(
        viewHolder: BaseViewHolder,
        model: WorldClockModel,
        adapter: WorldClockAdapter,
    ) {
        this.action = 1
        this.viewHolder = viewHolder
        this.model = model
        this.adapter = adapter
    }

    /**
     * 删除
     */
    constructor(
        viewHolder: BaseViewHolder,
        adapter: WorldClockAdapter,
        model: WorldClockModel,
    ) {
        this.action = 0
        this.viewHolder = viewHolder
        this.model = model
        this.adapter = adapter
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                Logger2.log("删除被点击了")
                (viewHolder!!.itemView as LeftDeleteView).close()
                // Uses the holder's current adapter position, so the row is found even after
                // earlier rows have moved.
                adapter!!.remove(viewHolder!!.adapterPosition)
                 // Passes the removed model to the adapter's onTimeZoneChanged callback, if one is
                 // set.
                 adapter!!.onTimeZoneChanged?.invoke(model!!)
            }
            else -> {
                Logger2.log("编辑被点击了")
                (viewHolder!!.itemView as LeftDeleteView).close()
                model?.apply {
                    val context = ApplicationHolder.getContext()
                    val intent = Intent(context, WorldClockAbbreviationActivity::class.java)
                    // The event is posted sticky so that the editor activity, which is started
                    // afterwards, can still receive the model when it subscribes.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", this))
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ApplicationHolder.getContext().startActivity(intent)
                }      }
        }
    }
}
