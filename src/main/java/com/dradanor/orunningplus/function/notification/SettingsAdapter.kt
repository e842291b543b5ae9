/*
 * Binds SettingItem rows into a list. Each row gets its icon and label, a text colour from the
 * current theme, and a switch that shows and reports the item's enabled state. The theme comes
 * from the stored THEME value, 2 when unset. It is loaded by blocking on an async load once at
 * construction and again for every bound row.
 */
package com.dradanor.orunningplus.function.notification

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.main.settings.SwitchListener
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.suke.widget.SwitchButton

class SettingsAdapter(layoutResId: Int, list: ArrayList<SettingItem>?) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, list) {



    /**
     * Null until the blocking load completes, or when that load yields no model. In that case rows
     * keep their layout's text colour.
     */
    var themeModel: DataColorModel?=null

    init {
        loadTheme()
    }

    fun loadTheme(){
        themeModel = UiHelpers.awaitResult(
            UiHelpers.loadAsync(SharedPrefUtils.getInt("THEME", 2), null, kotlinx.coroutines.GlobalScope, null, 3),
            null
        ) as DataColorModel?
    }

    override fun convert(helper: BaseViewHolder?, item: SettingItem?) {
        if (item != null) {
            // Marks the holder non-recyclable, so each bound row keeps its own views and switch.
            helper?.setIsRecyclable(false)
            helper?.e(ViewIds.iv_icon, item.recuseId)
            helper?.g(ViewIds.tv_name, item.itemText)
            // Reloading on each bind lets a theme change show up without rebuilding the adapter,
            // at the cost of one blocking load per row.
            loadTheme()
            if(themeModel?.globalTextColor!=null){
                // An empty colour string falls back to white. Any other value goes through
                // Color.parseColor, which throws on a string it cannot parse.
                helper?.h(ViewIds.tv_name, if (themeModel?.globalTextColor == "" || TextUtils.isEmpty(themeModel?.globalTextColor)) Color.WHITE else Color.parseColor(themeModel?.globalTextColor))
            }
            val sb = helper?.b(ViewIds.sb_item) as SwitchButton
            // The old listener is cleared before setChecked, so restoring the stored state does
            // not fire a toggle for the previous binding.
            sb.setOnCheckedChangeListener(null)
            sb.setChecked(item.isEnable)
            // Rows with a switch show it and pass false for the arrow view. Rows without one hide
            // it and pass true.
            if (item.isShowSwitch) {
                sb.setVisibility(View.VISIBLE)
                helper?.i(ViewIds.iv_arrow,false)
            } else {
                sb.setVisibility(View.GONE)
                helper?.i(ViewIds.iv_arrow,true)
            }
            // A fresh SwitchListener is attached only after the checked state is set, with the
            // item passed twice and the code 1.
            sb.setOnCheckedChangeListener(SwitchListener(item, item, 1))
        }
    }
}
