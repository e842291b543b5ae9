/*
 * Handles the rating dialog's store choice from an activity. It stores 1 under
 * "app_rating_dialog", opens the app store page, records user property 0 with the type, and then
 * closes the dialog.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.ScoreDialog
import logging.Logger2

class RatingGooglePlayAction(
    private val activity: BaseActivity<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        SharedPrefUtils.putValue(1, "app_rating_dialog")
        AppUtils.openAppStore(ApplicationHolder.getContext())
        Logger2.info("跳转google play好评分")
        activity.setAppScoreUserProperty(0, type)
        scoreDialog.dismiss()
    }
}
