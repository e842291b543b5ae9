/*
 * Binds each LocalDialModel to a list row by loading its preview path into the row's image with
 * Glide, which shows an error drawable when loading fails. It also registers the start button and
 * the card as child-click targets, so taps on them reach the adapter's child-click listener.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import java.util.ArrayList

class DialAdapter (layoutId: Int, data: ArrayList<LocalDialModel>) :
    BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder?, item: LocalDialModel?) {
        item?.let {
            val view = holder!!.getView<ImageView>(R.id.img_watch_face_item_preview)
            androidx.health.connect.client.records.b.w("DialAdapter ", it.dialPreviewPath)
            // Using the application context keeps the image load from being tied to any activity's
            // lifecycle.
            val context: Context = OSportApplication.getContext()
            com.bumptech.glide.Glide.with(context)
                .load(it.dialPreviewPath)
                .error(R.drawable.reminder_delete)
                .into(view)
            holder.addOnClickListener(R.id.adb_start, R.id.card_dial_item)
        }
    }
}
