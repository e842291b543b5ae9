/*
 * Binds MelriTec dial entries to grid rows, loading each image URL through Glide with a
 * placeholder and forwarding start and card clicks to the adapter's child-click listener.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.DialMelriTecBean

class MelriTecDialAdapter(layoutResId: Int,
    list: ArrayList<DialMelriTecBean.DataBean>) :
    BaseQuickAdapter<DialMelriTecBean.DataBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: DialMelriTecBean.DataBean?) {
        val imageView: ImageView = helper.getView(R.id.img_watch_face_item_preview)
        helper.addOnClickListener(R.id.adb_start, R.id.card_dial_item)
        if (item != null) {
            val binUrl: String = item.getImgUrl()
            // Load previews over https
            val url = if (!binUrl.startsWith("https")) "https" + binUrl.subSequence(4, binUrl.length) else binUrl
            val context: Context = OSportApplication.getContext()
            Glide.with(context).load(url)
                .placeholder(R.mipmap.reminder_delete)
                .into(imageView)
        }


    }

}
