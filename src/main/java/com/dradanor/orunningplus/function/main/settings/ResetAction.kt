/*
 * Callback that clears all data through SettingsFragment's static clearAllData.
 */
package com.dradanor.orunningplus.function.main.settings


class ResetAction(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
