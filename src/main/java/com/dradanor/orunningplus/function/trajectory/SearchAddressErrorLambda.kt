/*
 * When an address lookup fails, closes the sequencer if it is showing and cancels mapOverlay.
 * pendingName is left unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import logging.Logger2

class SearchAddressErrorLambda(private val activity: TrajectoryManualPlanningActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        Logger2.log("搜索地址错误")
        if (activity.sequencer.isShowing()) {
            activity.sequencer.dismiss()
        }
        activity.mapOverlay?.cancel()

    }
}
