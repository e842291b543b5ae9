/*
 * Binds each QuickReplyModel row of the quick-reply list. Row text is set inside a blocking Realm
 * write through SetQuickReplyTextAction. Theme colors are re-read from preferences on every bind.
 * Each row's LeftDeleteView root gets a slide-state listener, and the content area gets a touch
 * dispatcher. Delete and edit icons get click listeners that receive this adapter.
 * onDeleteListener is set by the owning activity, and deleteView and expanded are state that these
 * helpers share across rows.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ThemeColorUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.db.DatabaseHolder
import camera.listeners.TouchDispatcher

class QuickReplyAdapter(layoutId: Int, list: ArrayList<QuickReplyModel>): BaseQuickAdapter<QuickReplyModel, BaseViewHolder>(layoutId, list) {
    var themeColor:DataColorModel?= null
    var onDeleteListener: ((QuickReplyModel) -> Unit)? = null
    /**
     * Exposed as plain JVM fields so helper objects handed this adapter can read or set them
     * without accessors.
     */
    @JvmField
    var deleteView: LeftDeleteView? = null
    @JvmField
    var expanded = false
    override  fun convert(holder: BaseViewHolder, item: QuickReplyModel) {
        holder.getView<ThemeTextView>(ViewIds.tv_quick_reply_value).apply {
            // A blocking write transaction runs on the binding thread for every row that is bound
            // or rebound.
            DatabaseHolder.db.writeBlocking(SetQuickReplyTextAction(item,holder,this))
        }

        // Reads the "THEME" preference, defaulting to 2, on each bind, so a theme change shows up
        // on the next rebind.
        themeColor = ThemeColorUtils.getThemeColor(SharedPrefUtils.getInt("THEME", 2))
        LogConfig.log("输出themeColor￥" + themeColor)

        if (themeColor?.globalTextColor != null ) {
            holder.setTextColor(
                ViewIds.tv_quick_reply_value,
                if (!themeColor?.globalTextColor.isNullOrEmpty()) Color.parseColor(themeColor?.globalTextColor) else (Color.WHITE)
            )
            holder.setBackgroundColor(
                ViewIds.rl_quick_reply2,
                if (!themeColor?.homeCellBackColor.isNullOrEmpty()) Color.parseColor(themeColor?.homeCellBackColor) else (Color.WHITE)
            )

            

        }
        // Requires the item layout's root view to be a LeftDeleteView; any other root throws
        // ClassCastException here.
        val itemView: LeftDeleteView = holder.itemView as LeftDeleteView
        itemView.setMStatusChangeLister(
            OnSlideStateChangedAction(this,holder)
        )

        holder.getView<RelativeLayout>(ViewIds.rl_quick_reply).setOnTouchListener(
            TouchDispatcher(this, 3)
        )

        // The argument order (holder, adapter, item) picks a different QuickReplyItemClickListener
        // constructor than the edit icon's (holder, item, adapter).
        holder.getView<ImageView>(ViewIds.iv_delete).setOnClickListener(
            QuickReplyItemClickListener(holder, this, item)
        )
        holder.getView<ImageView>(ViewIds.iv_edit).setOnClickListener(
            QuickReplyItemClickListener(holder,item,this)
        )
    }

}
