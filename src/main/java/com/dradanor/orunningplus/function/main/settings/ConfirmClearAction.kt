/*
 * Confirm step of the clear dialog, which calls SettingsFragment's static clearAllData.
 */
package com.dradanor.orunningplus.function.main.settings


class ConfirmClearAction(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
