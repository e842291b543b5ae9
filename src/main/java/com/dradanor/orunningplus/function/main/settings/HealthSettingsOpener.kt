/*
 * Opens health settings through the three-argument startTo with false, unlike
 * HealthSettingsStarter, which uses startToNeedConnection.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

class HealthSettingsOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HealthSettingsActivity::class.java, false)
    }
}
