/*
 * Binds each SettingItem to a settings row: icon, name, theme text color, then either a switch or
 * an arrow, plus an update badge on the firmware row. Switch changes go to SwitchListener in mode
 * 0, which stores the new state on the item and calls its function. Item ids are simply row
 * positions.
 */
package com.dradanor.orunningplus.function.main.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.suke.widget.SwitchButton
import com.dradanor.orunningplus.base.BaseActivity

class SettingsAdapter(layoutResId: Int, data: List<SettingItem>) : BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {

    private val KEY_UNREAD_NOTIFIY_COUNT = "notify_list"
    /**
     * Read once when the adapter is constructed, so later changes to the stored flag are not seen
     * here.
     */
    private val hasUnreadInList = SharedPrefUtils.getBoolean(KEY_UNREAD_NOTIFIY_COUNT, false)

    override fun convert(helper: BaseViewHolder?, item: SettingItem?) {
        item?.let {
            helper?.setImageResource(ViewIds.iv_icon, it.recuseId)
            helper?.setText(ViewIds.tv_name, it.itemText)
            val theme = SharedPrefUtils.getInt("THEME", 2)

            // Blocks until the color model for the current theme is loaded
            val dataColorModel: DataColorModel? =
                BaseActivity.loadThemeColor()
            // Color is applied only when the theme model has a globalTextColor. An empty string
            // falls back to white; any other value must be a string Color.parseColor accepts.
            if (dataColorModel?.globalTextColor != null) {
                helper?.setTextColor(ViewIds.tv_name,
                    if (dataColorModel?.globalTextColor != "" && !TextUtils.isEmpty(dataColorModel?.globalTextColor)) Color.parseColor(dataColorModel?.globalTextColor) else Color.WHITE
                )
                val ic: Boolean = if (SharedPrefUtils.getBoolean("customization_ic", false)) {
                    true
                } else {
                    false
                }

            }

            // Every row layout must contain a SwitchButton under sb_item, because this cast throws
            // otherwise.
            var sbItem = helper?.getView<android.view.View>(ViewIds.sb_item) as SwitchButton
            // The listener is replaced on every bind, so a recycled row always reports to the item
            // it currently shows.
            sbItem?.setOnCheckedChangeListener(SwitchListener(it, it, 0))
            if (it.isShowSwitch) {
                sbItem?.setVisibility(View.VISIBLE)
                sbItem?.setChecked(it.isEnable)
                helper?.setVisible(ViewIds.iv_arrow, false);
            } else {
                sbItem?.setVisibility(View.GONE)
                helper?.setVisible(ViewIds.iv_arrow, true);
            }
            // The firmware row is found by comparing its text with the localized firmware string,
            // so the match depends on the text being identical. Its update badge follows
            // firm_check_new_version.
            if (it.itemText == OSportApplication.getContext().resources.getString(StringResources.settings_firmware)) {
                var newVersion: Boolean = SharedPrefUtils.getBoolean("firm_check_new_version", false)
                helper?.setVisible(ViewIds.img_setting_item_update, newVersion);
            } else {
                helper?.setVisible(ViewIds.img_setting_item_update, false);
            }

        }
    }

    /**
     * Position-based ids identify a row only while the list order does not change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
