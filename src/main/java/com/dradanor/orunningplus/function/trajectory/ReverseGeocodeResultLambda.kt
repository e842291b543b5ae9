/*
 * Handles a reverse-geocoding reply. A non-null display_name becomes the activity's pendingName,
 * while a null reply keeps the previous name. In either case the sequencer is dismissed if it is
 * showing, and mapOverlay is cancelled.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import logging.Logger2

class ReverseGeocodeResultLambda(val activity: TrajectoryManualPlanningActivity):Function1<ReverseGeocodeResponse?, Unit> {
    override fun invoke(t: ReverseGeocodeResponse?) {
        Logger2.log("输出permissionsListonSuccess====$t")
        val address = t?.display_name
        if (address != null) {
            activity.pendingName = address
            Logger2.log("etStartAddresssaddress==$address")
        }
        if (activity.sequencer.isShowing()) {
            activity.sequencer.dismiss()
        }
        activity.mapOverlay?.cancel()
    }
}
