/*
 * Shows each listed item's picture in a cell by passing its imageUrl extension value to Glide,
 * with no placeholder or selection state.
 */
package com.dradanor.orunningplus.function.ai

import aiimage.AIImageItemClickListener
import aiimage.imageUrl
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ViewIds

class AIImageAdapter(layoutResId: Int, data: ArrayList<AIImageItemClickListener>) :
    BaseQuickAdapter<AIImageItemClickListener, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: AIImageItemClickListener?) {
        if (helper == null) {
            return
        }
        val imageView = helper.getView<ImageView>(ViewIds.ai_img_iv)

        // Glide is bound to the application context here, so loads follow the application's
        // lifecycle rather than the screen's.
        Glide.with(ApplicationHolder.context).load(item?.imageUrl).into(imageView)
    }
}
