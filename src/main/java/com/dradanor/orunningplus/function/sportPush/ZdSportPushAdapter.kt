/*
 * Binds SportPushModel items into a list of pushable sports, each showing a remote icon and a
 * label. The row whose position equals selectedPosition also shows the guide image. The label
 * colour follows a theme colour model that is loaded once when the adapter is constructed.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope

class ZdSportPushAdapter(layoutResId: Int, data: ArrayList<SportPushModel>) :
    BaseQuickAdapter<SportPushModel, BaseViewHolder>(layoutResId, data) {
    @JvmField var selectedPosition = -1
    /**
     * Evaluated once at construction from the stored "THEME" integer, which defaults to 2. A theme
     * change afterwards is not picked up by an existing adapter.
     */
    var themeColor: DataColorModel? =
        UiHelpers.awaitValue(
            UiHelpers.loadAsync(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3), null
        ) as DataColorModel?

    override fun convert(helper: BaseViewHolder?, item: SportPushModel?) {
        helper?.apply {
            val sportIv = getView<ImageView>(ViewIds.iv_img_sport_push)
            val guideIv = getView<ImageView>(ViewIds.iv_sport_push)
            val sep = LogConfig.LINE_SEPARATOR
            androidx.health.connect.client.records.b.t("下标：", adapterPosition)
            // Both branches set the visibility, so a recycled view never keeps the guide image
            // from another position.
            if(selectedPosition == adapterPosition){
                guideIv.visibility = View.VISIBLE
            }else{
                guideIv.visibility = View.GONE
            }
            //运动图标
            val url = item?.iconUrl ?: ""
            // The placeholder reminder_delete shows while iconUrl loads. The model is iconUrl
            // itself, so a null item or URL passes null to Glide.
            Glide.with(OSportApplication.getContext())
                .load(item?.iconUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(DrawableIds.reminder_delete).into(sportIv)
            if (item != null) {
                setText(ViewIds.sport_name_tv, item.label)
            }

            themeColor?.let { theme ->
                if (theme.globalTextColor != null) {
                    // This runs only when a theme exists and its globalTextColor is non-null. An
                    // empty string gives white. Any other value goes to Color.parseColor, which
                    // accepts forms like "#RRGGBB" and throws IllegalArgumentException on text it
                    // cannot parse.
                    setTextColor(
                        ViewIds.sport_name_tv, if (themeColor?.globalTextColor
                                .equals("") || TextUtils.isEmpty(themeColor?.globalTextColor)
                        ) {
                            ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                        } else {
                            Color.parseColor(themeColor?.globalTextColor)
                        }
                    )
                }

            }
        }

    }
}
