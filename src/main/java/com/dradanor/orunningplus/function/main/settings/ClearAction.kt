package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.functions.Function0

/**
 * Clears all data immediately, with no confirmation step.
 */
class ClearAction(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.clearAllData()
    }
}
