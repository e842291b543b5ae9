/*
 * Builds an intent for the in-app web view that carries the privacy policy URL under the shared
 * URI key and a localized title, then hands it to the presenter's startIfConnected.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppUtils
import app.constants.AppConstants
import com.dradanor.orunningplus.R as RU

class OpenPrivacyPolicy(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter,
) :
    () -> Unit {
    override fun invoke() {
        val noticeIntent = Intent(activity, WebViewActivity::class.java)
        noticeIntent.putExtra(AppConstants.intentUriKey, AppUtils.privacyPolicyUrl)
        // The title key is a plain string literal and must match the key the web view reads.
        noticeIntent.putExtra(
            "activity_action_title",
            ApplicationHolder.context.resources.getString(RU.string.settings_privacy_policy)
        )
        presenter.startIfConnected(activity, noticeIntent, false)
    }
}
