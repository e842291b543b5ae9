/*
 * Opens the Health Connect settings screen through the presenter's startClassIfConnected, unlike
 * the fragment-side callback, which starts it directly with startTo.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity

class OpenHealthConnect(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        presenter.startClassIfConnected(
            activity,
            HealthConnectSettingActivity::class.java,
            false
        )
    }
}
