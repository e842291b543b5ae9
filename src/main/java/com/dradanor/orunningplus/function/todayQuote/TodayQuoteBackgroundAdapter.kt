/*
 * Binds each background choice into a grid cell: the cell shows a check mark when the bean is
 * selected, and otherwise the mark is hidden. The default entry loads a bundled drawable, while
 * the others load their file path. It also registers the cell's child views so that taps reach the
 * activity's item child click handler.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean

import java.util.ArrayList

class TodayQuoteBackgroundAdapter(layoutResId: Int, data: ArrayList<TodayQuoteBackgroundBean>) :
    BaseQuickAdapter<TodayQuoteBackgroundBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder?, item: TodayQuoteBackgroundBean?) {
        // The holder is forced non-null, so a null holder throws here before anything is bound.
        val image = holder!!.getView(ViewIds.iv_img_theme_color) as ImageView
        val checkedIcon = holder.getView(ViewIds.img_theme_color_checked) as ImageView
        if (item?.isSelect == true) {
            checkedIcon.visibility = View.VISIBLE
        } else {
            checkedIcon.visibility = View.GONE
        }

        item?.run {
            val context = ApplicationHolder.context
            if (isDefault) {
                // The bundled image is loaded with both the memory and disk caches bypassed, so it
                // is decoded again on every bind.
                Glide.with(context).load(DrawableIds2.quote_background_image_0)
                    .placeholder(DrawableIds2.today_quote_searching).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(image)
                // Both the check icon and the rl_clocks container report taps, so tapping either
                // one toggles the item in the activity.
                holder.addOnClickListener(
                    ViewIds.img_theme_color_checked, ViewIds.rl_clocks
                )
            } else {
                // Cached paths use the full disk cache, so a rebind after a selection change does
                // not decode the file again.
                Glide.with(context).load(imagePath)
                    .placeholder(DrawableIds2.today_quote_searching).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
                holder.addOnClickListener(
                    ViewIds.img_theme_color_checked, ViewIds.rl_clocks
                )
            }
        }
    }
}
