/*
 * Click callback that asks the presenter to start the help screen via startClassIfConnected, with
 * false as the last argument.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.help.HelpActivity

class OpenHelp(private val activity: FragmentActivity, private val presenter: SettingsPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.startClassIfConnected(activity, HelpActivity::class.java, false)
    }
}
