/*
 * Picks which dial screen to open from a stored dial-version value. Both targets are opened
 * through startToNeedConnection.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils

class DialSelectOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val user = SharedPrefUtils.getInt("oplayer_device_dial_version", 0)
        // Only the exact value 1 opens DialSelectActivity. The default 0 and any other stored
        // value open ClockFaceActivity.
        if (user == 1) {
            fragment.startToNeedConnection(DialSelectActivity::class.java)
        } else {
            fragment.startToNeedConnection(ClockFaceActivity::class.java)
        }
    }
}
