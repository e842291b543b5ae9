/*
 * Relays a switch toggle to a SettingItem. When item's function is non-null, it stores the new
 * state in sourceItem and then calls that function with it. The function must take a single
 * Boolean, or the cast throws.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.bean.SettingItem
import com.suke.widget.SwitchButton
import logging.Logger2

class SwitchListener(val item: SettingItem, val sourceItem: SettingItem, val mode: Int) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // Both branches perform the same update. Any mode other than 0 also logs a line first.
        when (mode) {
            0 -> {
                item.run {
                    if (function != null) {
                        sourceItem.isEnable = isChecked
                        (function as (bool: Boolean) -> Unit).invoke(isChecked)
                    }
                }
            }
            else -> {
                Logger2.log("执行状态回调")
                if (item.function != null) {
                    sourceItem.isEnable = isChecked
                    (item.function as (bool: Boolean) -> Unit).invoke(isChecked)
                }
            }
        }
    }
}
