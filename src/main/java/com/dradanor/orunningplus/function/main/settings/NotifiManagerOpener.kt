/*
 * Opens the notification manager screen through startTo with the fragment's activity and false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

class NotifiManagerOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, NotifiManagerActivity::class.java, false)
    }
}
