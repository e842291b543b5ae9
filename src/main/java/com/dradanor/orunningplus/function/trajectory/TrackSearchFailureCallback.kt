/*
 * Handles a failed route search by logging it and showing the screen's search-error toast, with
 * the text taken from the application context's resources.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import logging.Logger2
import app.resources.StringResources

internal class TrackSearchFailureCallback(private val activity: AutomaticPlanningSearchFirstActivity) : Function0<Unit> {
    public override operator fun invoke() {
        Logger2.debug("请求轨迹失败！！")
        run {
            val activity_imp = activity
            activity_imp.showToast(OSportApplication.getContext().resources.getString(StringResources.rp_seatch_error))
        }
    }
}
