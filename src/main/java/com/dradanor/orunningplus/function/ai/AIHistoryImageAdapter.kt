/*
 * Binds each AIImageBean to a grid cell by loading its imageFile through Glide. A selection marker
 * appears only while selectMode is true, with a checked or unchecked icon chosen from the bean's
 * isSelect flag. convert reads selectMode and isSelect only when a cell is bound, so changes to
 * either show up only after the adapter rebinds.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AIHistoryImageAdapter(layoutResId: Int, data: ArrayList<AIImageBean>) :
    BaseQuickAdapter<AIImageBean, BaseViewHolder>(layoutResId, data) {

    @JvmField
    var selectMode: Boolean = false

    override fun convert(helper: BaseViewHolder?, item: AIImageBean?) {
        if (helper == null) {
            return
        }
        val imageView = helper.getView<ImageView>(ViewIds.img_ai_iv)
        val select = helper.getView<ImageView>(ViewIds.img_ai_image_select)
        select.visibility = if (selectMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (item != null) {
            // Clearing first keeps a recycled cell from showing the previous item's picture until
            // Glide delivers the new one.
            imageView.setImageDrawable(null)

            // With disk caching off, every bind decodes the file again instead of reusing a cached
            // copy.
            Glide.with(ApplicationHolder.context)
                .load(item.imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)

            if (item.isSelect) {
                select.setImageResource(DrawableIds2.icon_ok)
            } else {
                select.setImageResource(DrawableIds2.icon_unselect)
            }
        }
    }
}
