/*
 * Click callback that asks the presenter to start the connect screen via startClassIfConnected,
 * with false as the last argument.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity

class OpenConnect(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        presenter.startClassIfConnected(activity, ConnectActivity::class.java, false)
    }
}
