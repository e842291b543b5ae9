/*
 * Binds each DataPathCheckedBean to a grid cell. The check image follows the selected flag, and
 * the theme image is loaded from imagePath with Glide, which shows a placeholder until the image
 * arrives.
 */
package com.dradanor.orunningplus.function.themeColor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import imageloading.GlideOptionsHolder

class DisplaySetThemeAdapter(layoutResId: Int,data: List<DataPathCheckedBean>): BaseQuickAdapter<DataPathCheckedBean, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder, item: DataPathCheckedBean?) {
        var iv_img_theme_color: ImageView = helper.getView(ViewIds.iv_img_theme_color)
        var img_theme_color_checked: ImageView = helper.getView(ViewIds.img_theme_color_checked)
        // A null item or a null flag counts as unselected.
        val showCheckedMask = item?.isSelete ?: false
        if (showCheckedMask) {
            helper.i(ViewIds.img_theme_color_checked, true)
        } else {
            helper.i(ViewIds.img_theme_color_checked, false)
        }
        item?.let {
            Glide.with(OSportApplication.getContext())?.load(it.imagePath)
                ?.placeholder(DrawableIds2.connect_searching)?.apply(GlideOptionsHolder.requestOption)?.into(iv_img_theme_color)
            // Registering both views lets the adapter's child-click callback report taps on the
            // check mark and on the cell container.
            helper.addOnClickListener(ViewIds.img_theme_color_checked,ViewIds.rl_clocks)
        }
    }
}
