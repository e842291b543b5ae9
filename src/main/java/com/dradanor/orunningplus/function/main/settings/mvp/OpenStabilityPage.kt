/*
 * Builds an intent for the in-app web view that carries the stability page URL and a localized
 * title, then hands it to the presenter's startIfConnected.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.constants.AppConstants
import app.config.RemoteConfig
import com.dradanor.orunningplus.R as RU

class OpenStabilityPage(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        // The URL is fetched from RemoteConfig on each click rather than when the callback is
        // built.
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getStabilityUrl())
        intent.putExtra(
            "activity_action_title",
            ApplicationHolder.context.resources.getString(RU.string.settings_stability)
        )
        presenter.startIfConnected(activity, intent, false)
    }
}
