/*
 * Binds picked LocalMedia images into a BaseQuickAdapter list. Each row loads the item's path
 * through Glide into its image view and registers the delete view as a child click, so the owner's
 * child-click listener handles removal.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import java.util.ArrayList

public class SelectImgAdapter(  data: ArrayList<LocalMedia?>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(LayoutIds.item_selectimg, data) {
    public override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        Glide.with(mContext).load(item.path).into(helper.getView<ImageView>(ViewIds.imageView))
        helper.addOnClickListener(ViewIds.imageDel)
    }

}
