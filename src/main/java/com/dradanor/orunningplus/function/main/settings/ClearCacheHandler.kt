/*
 * Asks for confirmation through the fragment's withdraw dialog, and passes it ConfirmClearAction
 * as the step that clears the data.
 */
package com.dradanor.orunningplus.function.main.settings


class ClearCacheHandler(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showWithdrawDialog(ConfirmClearAction(fragment))
    }
}
