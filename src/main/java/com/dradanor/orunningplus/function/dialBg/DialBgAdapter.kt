/*
 * Binds one wallpaper preview URL to each grid cell: every bind re-reads the saved theme, tints
 * the cell container from its nav background color, and has Glide load the URL into the cell
 * image, showing a fallback icon on failure.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

import kotlinx.coroutines.GlobalScope

class DialBgAdapter
    (layoutResId: Int, data: ArrayList<String?>?) : BaseQuickAdapter<String?, BaseViewHolder?>(
    layoutResId, data
) {
    private var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null) {
            val img = helper.getView<ImageView>(ViewIds.img_dial_bg_item_icon)
            val theme = SharedPrefUtils.getInt("THEME", 2)
            // The theme id from preferences (2 when unset) is resolved on every bind and kept in
            // the field, so the last bound cell leaves its value there.
            themeColor = UiHelpers.awaitResult(UiHelpers.createCoroutineFlow(theme, null, GlobalScope, null, 3), null) as DataColorModel?

            themeColor?.globalTextColor?.let {
                val navBackColor = themeColor?.navBackColor
                // Tinting happens only when the theme has a global text color; an empty or null
                // nav background color uses the white resource.
                helper.c(
                    ViewIds.ll_dial_bg_item,
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ApplicationHolder.getContext().resources.getColor(R.color.white)
                )
            }

            // 加载表盘预览图
            val context = ApplicationHolder.getContext()
            // Results are cached in memory and on disk, so a URL loaded before shows again without
            // a new download.
            com.bumptech.glide.Glide.with(context)
                .load(item)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(DrawableIds2.dial_select_icon)
                .into(img)
        }
    }
}
