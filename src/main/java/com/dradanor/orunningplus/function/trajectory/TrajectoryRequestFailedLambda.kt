/*
 * When a route request fails, dismisses the sequencer if it is showing and cancels mapOverlay. It
 * also resets unitType to 0, while TrajectoryResponseLambda sets it to 1, and it shows the
 * search-error toast.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import logging.Logger2
import app.resources.StringResources

class TrajectoryRequestFailedLambda(private val activity: TrajectoryManualPlanningActivity) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("请求轨迹失败！！")

        if (activity.sequencer.isShowing()) {
            activity.sequencer.dismiss()
        }
        activity.mapOverlay?.cancel()
        activity.unitType = 0
        activity.showToast(OSportApplication.getInstance().resources.getString(StringResources.rp_seatch_error))
    }
}
