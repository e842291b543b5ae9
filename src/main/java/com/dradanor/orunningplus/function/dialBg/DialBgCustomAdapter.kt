/*
 * Binds saved custom watch faces into rows with edit and delete actions. The theme is resolved
 * once when the adapter is created. Each bind colors the row and its edit label from that theme,
 * registers the two action views for child clicks, and loads the face's preview image with Glide.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

import kotlinx.coroutines.GlobalScope

class DialBgCustomAdapter(
    layoutResId: Int,
    data: List<ZdDialModel?>?,
) : BaseQuickAdapter<ZdDialModel?, BaseViewHolder?>(layoutResId, data) {

    private var themeColor: DataColorModel?

    init {
        val theme = SharedPrefUtils.getInt("THEME", 2)
        // The theme is looked up once here, unlike DialBgAdapter, so a later theme change shows
        // only in a newly built adapter.
        themeColor = UiHelpers.awaitResult(UiHelpers.createCoroutineFlow(theme, null, GlobalScope, null, 3), null) as DataColorModel?
    }
    override fun convert(helper: BaseViewHolder?, item: ZdDialModel?) {
        if (helper != null) {
            val img = helper.getView<ImageView>(ViewIds.img_dial_bg_item_custom_icon)
            // Registering these views routes taps on edit and delete to the host's item-child
            // click listener rather than the row click.
            helper.addOnClickListener(ViewIds.tv_dial_bg_custom_item_edit)
            helper.addOnClickListener(ViewIds.tv_dial_bg_custom_item_delete)
            val itemLayout = helper.getView<LinearLayout>(ViewIds.ll_dial_bg_item_custom)
            // A null theme or null field uses the grey default; only an empty string falls through
            // to white.
            val backColor = themeColor?.lightWhiteBackColor ?: "#96a2b0"
            itemLayout.setBackgroundColor(
                if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else Color.WHITE
            )

            val textColor = themeColor?.globalTextColor
            helper.h(
                ViewIds.tv_dial_bg_custom_item_edit,
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            )

            // 加载表盘预览图
            val context = ApplicationHolder.getContext()
            // Memory and disk caching are both off, so the preview is read again on every bind; a
            // null item or path shows the error icon.
            com.bumptech.glide.Glide.with(context)
                .load(item?.previewImgPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .error(DrawableIds2.dial_select_icon)
                .into(img)
        }
    }

}
