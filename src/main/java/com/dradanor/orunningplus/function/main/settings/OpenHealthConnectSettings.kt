/*
 * Click callback that opens the Health Connect settings screen directly, without the sdkStatus
 * check the install dialog makes.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity

class OpenHealthConnectSettings(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.startTo(settingsFragment.mActivity, HealthConnectSettingActivity::class.java, false)
    }
}
