package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.RemoteConfig
import app.constants.AppConstants
import com.dradanor.orunningplus.function.web.WebViewActivity

/**
 * The privacy-policy screen Health Connect opens (and the Health Connect page's policy button):
 * shows the app's Health Connect page in the web screen and closes itself.
 */
class HealthConnectPrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getHealthConnectUrl())
        startActivity(intent)
        finish()
    }
}
