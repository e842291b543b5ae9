/*
 * Handles the two buttons of the privacy-policy dialog: cancel opens the policy page in
 * WebViewActivity, and OK accepts only when the shared checkbox flag is true. Accepting saves
 * ppVersion under "PP_VERSION" and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.constants.AppConstants
import logging.Logger2
import app.resources.StringResources
import java.util.concurrent.atomic.AtomicReference

internal class PrivacyDialogListener(
    private val activity: MainActivity,
    private val checkedState: AtomicReference<Boolean?>,
    private val ppVersion: Float,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {

    /**
     * The cancel button acts as a link to the policy, not a dismissal; the dialog is not closed
     * here.
     */
    override fun onCancelClick() {
        Logger2.q("跳转到网页")
        val webIntent = Intent(
            OSportApplication.getContext(),
            WebViewActivity::class.java
        )
        webIntent.putExtra(AppConstants.intentUriKey, AppUtils.privacyPolicyUrl)
        webIntent.putExtra(
            "activity_action_title",
            OSportApplication.getContext().resources.getString(StringResources.settings_privacy_policy)
        )
        activity.startActivity(webIntent)
    }

    override fun onOkClick() {
        // Comparing with true also rejects null, the value before the checkbox has reported. With
        // the box unticked, OK does nothing and the dialog stays up.
        if (checkedState.get() == true) {
            SharedPrefUtils.putValue(key = "PP_VERSION", value = ppVersion)
            dialog.dismiss()
        }
    }

}
