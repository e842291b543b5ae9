/*
 * Click callback that opens the connect screen from the fragment's activity, with false as
 * startTo's last argument.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity

class OpenConnectActivity(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.startTo(settingsFragment.mActivity, ConnectActivity::class.java, false)
    }
}
