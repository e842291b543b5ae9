package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R

/** The CRP watch's dial store page: one card per store entry, loaded from the entry's file address. */
class CRPDialAdapter(
    layoutResId: Int,
    list: ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean>
) : BaseQuickAdapter<CRPWatchFaceStoreInfo.WatchFaceBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: CRPWatchFaceStoreInfo.WatchFaceBean?) {
        val imageView: ImageView = helper.getView(R.id.img_watch_face_item_preview)
        helper.addOnClickListener(R.id.adb_start, R.id.card_dial_item)
        if (item != null) {
            // The application context is used, so the load does not follow this list's lifecycle.
            Glide.with(OSportApplication.getContext()).load(item.file)
                .placeholder(R.mipmap.reminder_delete)
                .into(imageView)
        }
    }
}
