/*
 * Handles the later choice for a fragment host. It stores 3 under "app_rating_dialog", records
 * user property 2 with the type, and closes the dialog.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.ScoreDialog

class RatingLaterFragmentAction(
    private val fragment: BaseFragment<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        SharedPrefUtils.putValue(3, "app_rating_dialog")
        fragment.setAppScoreUserProperty(2, type)
        scoreDialog.dismiss()
    }
}
