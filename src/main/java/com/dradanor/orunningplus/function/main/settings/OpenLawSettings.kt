/*
 * Click callback that opens the law settings screen from the fragment's activity, with false as
 * startTo's last argument.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity

class OpenLawSettings(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.startTo(settingsFragment.mActivity, LawSettingsActivity::class.java, false)
    }
}
