package com.dradanor.orunningplus.function.help.feedback

import android.os.Bundle
import app.config.RemoteConfig
import app.constants.AppConstants
import app.resources.StringResources
import com.dradanor.orunningplus.function.web.WebViewActivity

/**
 * The FAQ pages (remote config "faq_url") in the app's web view, titled "FAQ"; opened from the
 * problem report screen and from the help screen.
 */
class FaqActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The web view screen reads its address and title from the intent in initView/initData.
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getFaqUrl())
        intent.putExtra("activity_action_title", getString(StringResources.faq))
        super.onCreate(savedInstanceState)
    }
}
