/*
 * Opens watch settings through the fragment's startToNeedConnection, like HealthSettingsStarter.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity

class WatchSettingsOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startToNeedConnection(WatchSettingsActivity::class.java)
    }
}
