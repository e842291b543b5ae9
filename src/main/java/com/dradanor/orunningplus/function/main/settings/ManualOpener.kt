/*
 * Opens the user manual in WebViewActivity, taking its URL from remote config and passing it
 * together with a localized title.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.Intent
import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppUtils
import app.constants.AppConstants
import app.config.RemoteConfig

class ManualOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        var userManual: String = RemoteConfig.getString("usermanual_url")
        if (userManual.isEmpty()) {
            userManual = ""
        }
        var useGuide: String = userManual
        // A URL that AppUtils recognizes as the sync server gets the common parameters appended
        // with false. Any other URL, empty included, is passed unchanged.
        useGuide = if (AppUtils.isSyncServerUrl(userManual)) {
            AppUtils.appendCommonParams(userManual, false)
        } else {
            userManual
        }

        // Both values travel as intent extras: the chosen URL under AppConstants.intentUriKey,
        // then the localized manual title under activity_action_title.
        intent.putExtra(AppConstants.intentUriKey, useGuide)
        val title = OSportApplication.getContext().resources.getString(StringResources.settings_manual)
        intent.putExtra("activity_action_title", title)
        fragment.startActivity(intent)
    }
}
