/*
 * Applies each animation frame to one of several views or activities, choosing the behaviour by
 * the fType code given at construction. Code 0 fades and widens one ripple ring, and codes 1 to 3
 * slide a map marker along one route segment while showing its coordinates. Code 4, and any other
 * code, passes the frame to one of two ProgressCircle classes. The target is stored as a
 * KeyEvent.Callback and cast on every frame, so a target that does not match its code fails with
 * ClassCastException at the first update.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle
import logging.Logger2

/**
 * The target, index and type are fixed for the listener's lifetime, so a different ring, segment
 * or section needs its own listener.
 */
class AnimationUpdateListener(
    private val any: KeyEvent.Callback,
    private val i: Int,
    private val fType: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Takes the index first and the target as a View, and only reorders these arguments for the
     * primary constructor.
     */
    constructor(
        i: Int, view: View, type: Int
    ) : this(view, i, type)

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // Types 1 to 3 need i + 1 to be a valid index into the activity's route points, so i must
        // be at most their size - 2.
        when (fType) {
            0 -> {
                val view = any as RippleView
                val value = animation.animatedValue as Float
                // Alpha falls from 255 to 0 as the value rises from 0 to 1; for example, 0.25
                // gives (1 - 0.25) * 255 = 191.
                view.alphas[i] = ((1 - value) * 255).toInt()
                val halfWidth = view.width / 2.0f
                // The radius grows to half the view's width; for example, a value of 0.5 on a
                // 400-pixel-wide view gives 100.
                view.radii[i] = (animation.animatedValue as Float) * halfWidth
                // invalidate schedules a redraw so that the changed alpha and radius for ring i
                // are drawn.
                view.invalidate()
            }

            1 -> {
                val activity = any as AutomaticPlanningDetailedHistoryPointActivity
                // The marker path uses the interpolated fraction from 0 to 1, not the animated
                // value, so it does not depend on the animator's value range.
                val fraction = animation.animatedFraction
                val points = activity.trackPoints
                val start = points[i]
                val end = points[i + 1]
                // Moves the marker along the segment between point i and point i + 1
                val d = fraction.toDouble()
                // With a start latitude of 10.0, an end latitude of 12.0 and a fraction of 0.25,
                // this gives 10.5; longitude is computed the same way.
                val position = LatLng(
                    (end.latitude - start.latitude) * d + start.latitude,
                    (end.longitude - start.longitude) * d + start.longitude
                )
                // The info window may be null, in which case only the labels and the stored
                // position change on that frame.
                activity.infoWindow?.setPosition(position)
                (activity.getMBind() as ActivityAutomaticPlanningDetailedHistoryBinding).tvLatitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.latitude.toFloat(), "0.000000"))
                (activity.getMBind() as ActivityAutomaticPlanningDetailedHistoryBinding).tvLongitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.longitude.toFloat(), "0.000000"))
                // Each frame overwrites this field, so it holds the point reached on the most
                // recent frame.
                activity.currentLatLng = position
            }

            2 -> {
                val activity = any as AutomaticPlanningSearchFirstActivity
                val fraction = animation.animatedFraction
                // Uses the same segment interpolation as type 1, but over distancePoints and the
                // route marker.
                val start = activity.distancePoints[i]
                val end = activity.distancePoints[i + 1]
                val d = fraction.toDouble()
                val position = LatLng(
                    (end.latitude - start.latitude) * d + start.latitude,
                    (end.longitude - start.longitude) * d + start.longitude
                )
                activity.routeMarker?.setPosition(position)
                (activity.getMBind() as ActivityAutomaticPlanningSearchFirstBinding).tvLatitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.latitude.toFloat(), "0.000000"))
                (activity.getMBind() as ActivityAutomaticPlanningSearchFirstBinding).tvLongitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.longitude.toFloat(), "0.000000"))
                // Each frame overwrites addPointLatLng with the marker's current point.
                activity.addPointLatLng = position
            }

            3 -> {
                val activity = any as TrajectoryManualPlanningActivity
                val fraction = animation.animatedFraction
                // markerPositions is nullable here; the !! throws if it is cleared while the
                // animator is still running.
                val start = activity.markerPositions!![i]
                val end = activity.markerPositions!![i + 1]
                val d = fraction.toDouble()
                val position = LatLng(
                    (end.latitude - start.latitude) * d + start.latitude,
                    (end.longitude - start.longitude) * d + start.longitude
                )
                // Uses the same interpolation as the other marker types, with an optional
                // pointMarker.
                activity.pointMarker?.setPosition(position)
                (activity.getMBind() as ActivityTrajectoryManualPlanningBinding).tvLatitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.latitude.toFloat(), "0.000000"))
                (activity.getMBind() as ActivityTrajectoryManualPlanningBinding).tvLongitude
                    .text = "" + UiHelpers.floatToString(Logger2.formatDecimal(position.longitude.toFloat(), "0.000000"))
                // pendingLatLng ends up holding the point from the last frame that ran.
                activity.pendingLatLng = position
            }

            4 -> {
                // Code 4 hands the whole frame, together with the index and the animator, to the
                // ProgressCircle in the homeProgress package.
                ProgressCircle.onSectionAnimated(i, any as ProgressCircle, animation)
            }

            else -> {
                // Every code not handled above, including negative values and values above 4, goes
                // to the ProgressCircle in the progress package, and the cast fails if the target
                // is any other class.
                com.dradanor.orunningplus.view.progress.ProgressCircle.onSectionAnimated(
                    i, any as com.dradanor.orunningplus.view.progress.ProgressCircle, animation
                )
            }
        }
    }
}
