/*
 * Binds each sport-mode item to its icon and label, choosing selected or unselected artwork by
 * isSelect. Items flagged isNetImg load their icon with Glide from SportPushCache.pushImageData,
 * falling back to the local drawable. They take their label from SportPushCache.pushCache when it
 * holds the sport code. The label colour then follows the current theme.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import com.dradanor.orunningplus.base.BaseActivity

class SportModeSelectAdapter(layoutResId: Int, data: MutableList<SportModelItem>?): BaseQuickAdapter<SportModelItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Replaced by a freshly loaded theme on every bind, so it only holds the last one loaded.
     */
    var themeColor: DataColorModel? = null
    public override fun convert(helper: BaseViewHolder?, item: SportModelItem?) {
        helper?.run {
            val sportImage = getView<ImageView>(R.id.iv_sport_type)

            val sportText = getView<TextView>(R.id.tv_sport_type)
            // Its string form is the key into both SportPushCache maps; a null item throws here.
            val sportCode = AppUtils.convertSportTypeCode(item!!.modelType)
            // The chosen drawable is shown at once and reused as Glide's error image, so a failed
            // load keeps the matching selected or unselected icon.
            val sportRecuseId = if (item.isSelect) {
                setImageResource(R.id.iv_sport_type, item.selectRecuseId)
                item.selectRecuseId
            } else {
                setImageResource(R.id.iv_sport_type, item.recuseId)
                item.recuseId
            }
            // Null, and so empty after the elvis, when pushImageData is absent or has no entry for
            // this code.
            val sportImageUrl = SportPushCache.pushImageData?.run {
                if(item.isSelect) {
                    this.roundSelected[sportCode.toString()]
                } else {
                    this.roundUnSelected[sportCode.toString()]
                }
            } ?: ""
            setText(R.id.tv_sport_type, item.modelTypeStr)
            if (item.isNetImg) {
                val context = OSportApplication.getContext()
                com.bumptech.glide.Glide.with(context).load(sportImageUrl).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(sportRecuseId).into(sportImage)
                val sportTypeNames = SportPushCache.pushCache
                if (sportTypeNames != null && sportTypeNames.containsKey(sportCode.toString())) {
                    Logger2.logDebug("运动类型名：${sportTypeNames[sportCode.toString()]}")
                    sportText.text = sportTypeNames[sportCode.toString()]?.toString()
                    // Stores the pushed name in the item, so later reads of modelTypeStr get it
                    // instead of the local name.
                    item.modelTypeStr = sportTypeNames[sportCode.toString()]?.toString() ?: ""
                } else {
                    sportText.text = item.modelTypeStr
                }
            }
        }
        // Theme colour is loaded on every bind; its text colour overrides the label colour
        themeColor = BaseActivity.loadThemeColor()
        // Skipped when globalTextColor is null; a null helper also makes setTextColor a no-op.
        themeColor?.globalTextColor?.let {
            // A blank colour falls back to the white resource; any other string goes to
            // Color.parseColor, e.g. "#FFFFFF".
            helper?.setTextColor(R.id.tv_sport_type, if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) ContextCompat.getColor(mContext, com.dradanor.orunningplus.R.color.white) else Color.parseColor(themeColor?.globalTextColor))
        }
    }
}
