/*
 * Click callback that hands the special permissions screen class to the presenter's
 * startClassIfConnected, with false as the last argument.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.special.SpecialPermissionActivity

class OpenSpecialPermissions(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        presenter.startClassIfConnected(activity, SpecialPermissionActivity::class.java, false)
    }
}
