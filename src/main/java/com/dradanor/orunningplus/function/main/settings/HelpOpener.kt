/*
 * Click callback that opens the help screen through startTo with the fragment's activity and
 * false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.HelpActivity

class HelpOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HelpActivity::class.java, false)
    }
}
