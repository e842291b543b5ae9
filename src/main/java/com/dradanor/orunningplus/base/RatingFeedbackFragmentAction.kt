/*
 * Handles the feedback choice for a fragment host. It stores 2 under "app_rating_dialog", opens
 * the suggestion screen, records user property 1 with the type, and then closes the dialog.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.ScoreDialog
import logging.Logger2

class RatingFeedbackFragmentAction(
    private val fragment: BaseFragment<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        SharedPrefUtils.putValue(2, "app_rating_dialog")
        fragment.startTo(GiveSuggestionActivity::class.java)
        Logger2.info(" 评分1 跳转到用户反馈")
        fragment.setAppScoreUserProperty(1, type)
        scoreDialog.dismiss()
    }
}
