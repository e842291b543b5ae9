/*
 * Failure callback that logs a message and hides the settings banner card entirely.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import logging.Logger2

class HideBannerOnFailure(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        Logger2.log("请求失败")
        settingsFragment.mBind.cardView1.visibility = View.GONE
    }
}
