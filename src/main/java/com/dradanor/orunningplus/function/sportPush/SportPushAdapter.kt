/*
 * Binds each SportPushModel to a list cell for BaseQuickAdapter: it loads the model's icon URL
 * into the image view with Glide and shows a status icon only for models whose openSwitch is true.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.ViewIds

class SportPushAdapter(layoutResId: Int, data: List<SportPushModel>?) :
    BaseQuickAdapter<SportPushModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SportPushModel?) {
        // Views are looked up only when a holder is given; with a null holder, convert does
        // nothing.
        val memberImg = if (helper != null) helper.getView<ImageView>(ViewIds.iv_img_sport_push) else null
        val memberState = if (helper != null) helper.getView<ImageView>(ViewIds.iv_sport_push) else null
        // Only openSwitch == true shows the status icon; false, null or a null item hides it.
        memberState?.visibility = if (item?.openSwitch == true) View.VISIBLE else View.GONE
        if (memberImg != null) {
            // If the icon fails to load, reminder_delete is shown in its place.
            com.bumptech.glide.Glide.with(ApplicationHolder.getContext())
                .load(item?.iconUrl)
                .error(DrawableIds.reminder_delete)
                .into(memberImg);
        }
    }
}
