/*
 * Binds each IceModel to a list row showing its name and phone. Both texts are coloured with the
 * grey text colour of the theme whose index is stored under "THEME" in shared preferences, default
 * 2. A default DataColorModel is used when no theme is found.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeColorUtils as DataColorUtil
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class IceAdapter(layoutResId: Int, data: List<IceModel>?) :
    BaseQuickAdapter<IceModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, iceBean: IceModel?) {

        // The preference is read on every bind, so a theme change shows up as rows rebind.
        val colors = SharedPrefUtils.getInt("THEME", 2)
        // runBlocking waits for the async lookup, so the binding thread is held until the colour
        // model is ready for each row.
        val colorModel = runBlocking { GlobalScope.async { DataColorUtil.getThemeColor(colors) ?: com.dradanor.db.model.DataColorModel() }.await() }
        val tvName: TextView? = helper?.getView(ViewIds.tv_ice_name)
        val tvPhone: TextView? = helper?.getView(ViewIds.tv_ice_phone)
        val ivUnit: ImageView? = helper?.getView(ViewIds.iv_ice)
        // A non-empty grey colour string is parsed with Color.parseColor; an empty one falls to
        // the else branch.
        tvName?.setTextColor(if (colorModel.grayTextColor != "" && !TextUtils.isEmpty(colorModel.grayTextColor)) Color.parseColor(colorModel.grayTextColor) else R.color.white)
        tvPhone?.setTextColor(if (colorModel.grayTextColor != "" && !TextUtils.isEmpty(colorModel.grayTextColor)) Color.parseColor(colorModel.grayTextColor) else R.color.white)


        tvName?.text = iceBean?.name
        tvPhone?.text = iceBean?.phone


    }


}
