/*
 * Opens the user info screen through startTo with the fragment's activity and false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

class UserInfoOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, UserInfoActivity::class.java, false)
    }
}
