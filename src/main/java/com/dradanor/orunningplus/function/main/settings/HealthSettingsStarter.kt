/*
 * Opens the same health settings screen, but through startToNeedConnection instead of a plain
 * startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

class HealthSettingsStarter(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startToNeedConnection(HealthSettingsActivity::class.java)
    }
}
