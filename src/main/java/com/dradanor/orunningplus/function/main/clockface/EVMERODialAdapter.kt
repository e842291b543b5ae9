/*
 * Binds each TUiTheme dial to a grid row: Glide loads its previewUrl into the preview image with a
 * placeholder shown meanwhile, and the start button and card forward clicks to the adapter's
 * child-click listener.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.evmero.protocol.model.TUiTheme

class EVMERODialAdapter(layoutResId: Int,
    list: ArrayList<TUiTheme>) :
    BaseQuickAdapter<TUiTheme, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: TUiTheme?) {
        val imageView: ImageView = helper.getView(R.id.img_watch_face_item_preview)
        // Registered before the null check, so rows with a null item still report clicks.
        helper.addOnClickListener(R.id.adb_start, R.id.card_dial_item)
        if (item != null) {
            val context: Context = OSportApplication.getContext()
            Glide.with(context).load(item.previewUrl)
                .placeholder(R.mipmap.reminder_delete)
                .into(imageView)
        }


    }

}
