package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.Feature
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Draws the route returned by the directions request: its LineString geometry becomes the
 * screen's route (DrawPlanningRouteCoroutine).
 */
internal class TrackSearchSuccessCallback(private val activity: AutomaticPlanningSearchFirstActivity) : Function1<Feature, Unit> {
    public override operator fun invoke(it: Feature) {
        Logger2.debug("请求轨迹成功！！${it}")
        try {
            // The loading dialog is dismissed before any parsing, so it closes even when the
            // response holds no features.
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
            // The route is drawn on the main thread (the screen's scope is MainScope), since it
            // touches the map and the screen's views.
            activity.launch {
                DrawPlanningRouteCoroutine(it, activity)()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
        }
    }
}
