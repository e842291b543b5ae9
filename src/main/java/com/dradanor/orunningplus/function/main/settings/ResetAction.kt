package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.functions.Function0

/**
 * Clears all data with the same call as ClearAction and ConfirmClearAction.
 */
class ResetAction(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.clearAllData()
    }
}
