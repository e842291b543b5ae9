/*
 * Click callback that hands the user info screen class to the presenter's startClassIfConnected,
 * with false as the last argument.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

class OpenUserInfo(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        presenter.startClassIfConnected(activity, UserInfoActivity::class.java, false)
    }
}
