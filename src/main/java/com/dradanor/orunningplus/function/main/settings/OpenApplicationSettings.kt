/*
 * Click callback that opens the application settings screen through the fragment's startTo
 * overload that takes only the target class.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity

class OpenApplicationSettings(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.startTo(ApplicationSettingsActivity::class.java)
    }
}
