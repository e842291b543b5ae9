/*
 * When a route response succeeds, sets unitType to 1 and hands the Feature to TaskRunnable with
 * code 12 on the UI thread. It then cancels mapOverlay and dismisses the sequencer.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import logging.Logger2

class TrajectoryResponseLambda(private val activity: TrajectoryManualPlanningActivity) : Function1<Feature, Unit> {
    override fun invoke(data: Feature) {
        Logger2.log("请求轨迹成功！！$data")
        // If this already runs on the UI thread, runOnUiThread executes TaskRunnable at once, so
        // its exceptions are caught here. Otherwise the runnable is posted and runs after the
        // cleanup below.
        try {
            activity.unitType = 1
            activity.runOnUiThread(TaskRunnable(12, data, activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.mapOverlay?.cancel()
        if (activity.sequencer.isShowing()) {
            activity.sequencer.dismiss()
        }
    }
}
