/*
 * Passes a ClearAllData action to showWithdrawDialog; the presenter's view must be a non-null
 * SettingsFragment.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.main.settings.SettingsFragment

class ConfirmClearData(private val presenter: SettingsPresenter) : () -> Unit {
    override fun invoke() {
       (presenter.view!! as SettingsFragment).showWithdrawDialog(ClearAllData(presenter))
    }
}
