/*
 * Handles the result of revoking Google Fit authorization on the given activity: it refreshes the
 * authorization view, clears the stored open flag only on success, and then always hides the
 * loading layout and shows the connect layout.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils

class GoogleFitCancelCallback(private val activity: GoogleFitActivity): (Int) -> Unit {
    override fun invoke(state: Int) {
        activity.refreshAuthorizeView()
        // Only 1 counts as success, which is the value RevokeCallbackAdapter passes; any other
        // state is logged as a failure and leaves the stored flag untouched.
        if (state == 1) {
            LogConfig.d("Google Fit 取消授权成功")
            SharedPrefUtils.putValue(false, "GOOGLE_FIT_IS_OPEN")
        } else {
            LogConfig.d("Google Fit 取消授权失败")
        }
        activity.mBind.loadingLayout.setVisibility(View.GONE)
        activity.mBind.connectLayout.setVisibility(View.VISIBLE)
    }
}
