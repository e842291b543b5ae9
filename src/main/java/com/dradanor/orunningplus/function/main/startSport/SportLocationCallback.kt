/*
 * Takes batches of fused location fixes and updates the map screen that owns this callback, with
 * kind choosing the screen: 0 for the live run, 1, 2 and any other value for three route-planning
 * screens. Each branch casts the activity to the type it expects, so a mismatched kind throws
 * ClassCastException. For kind 0, each fix moves the marker and redraws the track. The whole
 * stored location list is then walked again to rebuild distance, maximum speed and calories, after
 * which targets are checked and values go out through reportData. The planning kinds only keep the
 * latest coordinate and create their markers once, while locationMarker is still null.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.location.Location
import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.sync.Checksum
import app.marker.MarkerDelegate
import logging.Logger2
import mathutil.MathUtils
import com.dradanor.orunningplus.utils.TimeUtils as DistanceUtils
import app.resources.StringResources
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * kind is set once at construction and picks the branch in onLocationResult for every later batch.
 */
class SportLocationCallback(val activity: BaseActivity<*>, val kind: Int) : LocationCallback() {
    override fun onLocationResult(p0: LocationResult) {
        when (kind) {
            0 -> {
                val locations = p0.locations
                val activity = activity as GpsSportActivity
                // Fixes in a batch are handled in order, so a batch of several fixes issues one
                // marker animation and one polyline per fix.
                for (lcation in locations) {
                    Logger2.debug("it   " + lcation + "  ")
                    // Only a positive Location.speed, in metres per second, updates the pace;
                    // times 3.6 gives km/h and 3600 divided by that gives seconds per km, e.g. 2.5
                    // m/s is 9 km/h and 400 s per km. A fix with speed 0 leaves the previous pace
                    // on screen.
                    if (lcation.speed > 0){
                        activity.speed = lcation.speed * 3.6f
                        activity.paceSeconds = 3600 / activity.speed
                        activity.speedText = SportFormatter.H(activity.paceSeconds)
                        activity.mBind.layoutData.tvPace.text = activity.speedText
                        activity.reportData(4, activity.speedText, SportFormatter.r())
                    }

                    // Only the converted coordinate feeds currentLatLng, the marker and the track,
                    // while the distance loop below uses the raw Location values.
                    val latLng = Checksum.convert(lcation.latitude, lcation.longitude)
                    activity.currentLatLng = LatLng(latLng.latitude, latLng.longitude)

                    if(activity.locationMarker == null){
                        // addMarker goes through a nullable map; while map is null the marker
                        // stays null and creation is tried again on the next fix.
                        activity.locationMarker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc))
                                anchor(0.5f, 0.5f)
                                position(activity.currentLatLng)
                            }
                        )
                    }
                    // Animate the marker from its current position and rotation towards the new fix
                    val marker = activity.locationMarker
                    // Handler() binds to the looper of the thread delivering this callback, so the
                    // runnable runs there; each fix posts its own runnable with the start values
                    // read at this moment, so a fix arriving mid-animation starts from where the
                    // marker sits now.
                    if (marker != null) {
                        val target = activity.currentLatLng
                        val bearing = lcation.bearing
                        val handler = Handler()
                        val startTime = SystemClock.uptimeMillis()
                        val startPosition = marker.position
                        val startRotation = marker.rotation
                        val interpolator = LinearInterpolator()
                        handler.post(
                            MarkerMoveRunnable(
                                startTime, interpolator, target, startPosition,
                                bearing, startRotation, MarkerDelegate(marker), handler
                            )
                        )
                    }
                    // trackPoints grows by one point per fix, and each time a new polyline holding
                    // every point so far is added; this method removes no earlier polyline.
                    activity.trackPoints.add(activity.currentLatLng)
                    activity.map?.addPolyline(
                        PolylineOptions().apply {
                            addAll(activity.trackPoints)
                            width(20f)
                            color(UiHelpers.getColor(OSportApplication, ColorIds.toolbarTabSelected))
                        }
                    )
                }

                // The batch is appended to the stored history, and the loop below walks that full
                // history on every callback, so distance and calories are recomputed from the
                // first fix instead of added to, and the work grows with the length of the run.
                activity.locations.addAll(locations)
                var lastLocation: Location? = null

                // Both totals are zeroed before the rebuild, but maxSpeedValue is not, so it keeps
                // the highest value seen across all callbacks.
                activity.speedSum = 0f
                activity.distance = 0f

                for ((index, location) in activity.locations.withIndex()) {
                    // The first fix has no predecessor and only becomes lastLocation; with a
                    // single stored fix the rest of the loop never runs, so distance stays 0 and
                    // calories keep their previous value.
                    if(index == 0){
                        lastLocation = location
                        activity.calorieBase = 0f
                        continue
                    }
                    if (activity.calorieBase > 0) {
                        activity.calorieBase = 0f
                    }

                    // lastLocation is non-null here because index 0 always sets it; getDistance
                    // takes longitude before latitude, and its result divided by 1000 is what this
                    // segment adds to distance.
                    val segmentKm = DistanceUtils.getDistance(lastLocation!!.longitude, lastLocation.latitude, location.longitude, location.latitude) / 1000
                    activity.distance += segmentKm
                    // Max speed is the fastest single segment, its length over the time between fixes.
                    val segmentHours = (location.time - lastLocation.time) / 3600000f
                    // The segmentHours > 0 check skips pairs with equal or decreasing timestamps,
                    // which would divide by zero or give a negative speed; e.g. 0.05 km over 15 s
                    // is 0.05 / (15000 / 3600000) = 12 km/h.
                    if (segmentHours > 0f && activity.maxSpeedValue < segmentKm / segmentHours) {
                        activity.maxSpeedValue = segmentKm / segmentHours
                    }

                    // A per-step speed is computed only once some distance exists; if the
                    // formatted text does not parse as a Float, 0 is used. speedSum only serves
                    // below to test whether any positive step speed occurred.
                    if (activity.distance > 0f) {
                        //当前速度 km/h
                        var speed: Float
                        try {
                            val formatted = "" + Logger2.formatDecimal(activity.distance / (activity.answerTime / 3600), "0.00")
                            speed = formatted.toFloat()
                        }catch (e: Exception){
                            Logger2.error("数据异常 $e ")
                            speed = 0f
                        }

                        Logger2.debug("totalDistance ${activity.distance} answerTime  ${activity.answerTime} speed   ${speed}")
                        activity.speedSum = activity.speedSum + speed
                    }
                    //千卡 m
                    val meters = activity.distance * 1000
                    // The weight is read again on every step; with the pound setting, 154 lb
                    // becomes about 69.9 kg.
                    var weight = UserDataRepository.getInstance().getWeight()
                    if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                        // Pounds to kilograms
                        weight *= 0.45359236f
                    }
                    // Since meters / 1000 is kilometres, this is kg times km times 0.95, e.g. 70
                    // kg after 5 km gives 70 × 5000 × 0.95 / 1000 = 332.5.
                    activity.calories = (weight * meters * 0.95f / 1000.0).toFloat()
                    // Both panels and reportData get the calorie value on every step of the loop,
                    // so one callback can report it many times, each time with the running total
                    // up to that fix.
                    activity.mBind.layoutControl.tvCalories.text = AppUtils.formatNumber(activity.calories, "0")
                    activity.mBind.layoutData.tvCalories.text = AppUtils.formatNumber(activity.calories, "0")
                    activity.reportData(8,
                        AppUtils.formatNumber(activity.calories, "0"),
                        activity.getString(StringResources.caloriesunit)
                    )
                    lastLocation = location
                }

                // The step index is distance divided by half of totalTime, truncated to Int, e.g.
                // distance 3.2 with totalTime 2 gives 3; startPlay(true) runs only when the index
                // differs from the stored one, which is then updated so the same index does not
                // play twice.
                val lastIntValue = activity.lastIntValue
                val intValue = MathUtils.divide(
                    activity.distance,
                    activity.totalTime.toFloat() / 2
                ).toInt()
                if(intValue != lastIntValue){
                    activity.lastIntValue = intValue
                    activity.startPlay(true)
                }
                // Each target calls startPlay(false) at most once, when what remains reaches zero
                // or below; the reached flags latch true and are never reset here. The two checks
                // are independent, so one callback can play both.
                if(activity.distanceTargetReached == false){
                    if((activity.targetDistance - activity.distance) <= 0){
                        activity.distanceTargetReached = true
                        activity.startPlay(false)
                    }
                }
                // A targetCalories of 0 or less counts as reached on the first callback that gets
                // here.
                if(activity.calorieTargetReached == false){
                    if((activity.targetCalories - activity.calories) <= 0){
                        activity.calorieTargetReached = true
                        activity.startPlay(false)
                    }
                }
                // averageSpeed changes only after some positive step speed was summed; e.g. 3 km
                // with answerTime 1200 gives 3 / (1200 / 3600) = 9 km/h.
                if(activity.speedSum > 0){
                    // Average speed is the total distance over the elapsed time in hours.
                    activity.averageSpeed = activity.distance / (activity.answerTime.toFloat() / 3600)
                }
                //上报
                activity.distanceText = SportFormatter.q(activity.distance)
                // Distance and the current, average and maximum speeds are reported once per
                // callback, after the loop, unlike calories, which go out on every step.
                activity.reportData(1, activity.distanceText, SportFormatter.r())
                activity.reportData(5, SportFormatter.u(activity.speed), SportFormatter.w())
                activity.reportData(6, SportFormatter.u(activity.averageSpeed), SportFormatter.w())
                activity.reportData(7, SportFormatter.u(activity.maxSpeedValue), SportFormatter.w())
                // paceInt is the distance in metres divided by time, truncated to Int, e.g. 2.5 km
                // with time 1000 gives 2.
                activity.paceInt = (activity.distance * 1000 / activity.time).toInt()
            }
            // Kind 1 only tracks the position: currentLatLng ends as the last fix of the batch,
            // and the marker is placed once and is never moved here.
            1-> {
                val locations = p0.locations
                val activity = activity as AutomaticPlanningActivity
                for (lcation in locations) {
                    Logger2.debug("it   " + lcation + "  ")
                    val latLng = Checksum.convert(lcation.latitude, lcation.longitude)
                    val currentLatLng = LatLng(latLng.latitude, latLng.longitude)
                    activity.currentLatLng = currentLatLng
                    if(activity.locationMarker == null){
                        activity.locationMarker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc))
                                anchor(0.5f, 0.5f)
                                position(currentLatLng)
                            }
                        )
                    }
                }
            }
            // On its first fix, kind 2 also sets the route start: setStartPoint is called, a start
            // icon is added and the camera centres at zoom 15. startMarker is checked on its own,
            // so if it already existed while locationMarker was null, only the position marker is
            // added.
            2->{
                val locations = p0.locations
                val activity = activity as AutomaticPlanningMeasurementActivity
                for (lcation in locations) {
                    Logger2.debug("it   " + lcation + "  ")
                    val latLng = Checksum.convert(lcation.latitude, lcation.longitude)
                    val currentLatLng = LatLng(latLng.latitude, latLng.longitude)
                    activity.currentLatLng = currentLatLng
                    if(activity.locationMarker == null){
                        if(activity.startMarker == null){
                            activity.setStartPoint(currentLatLng)
                            activity.startMarker = activity.map?.addMarker(
                                MarkerOptions().apply {
                                    position(currentLatLng)
                                    icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                                }
                            )
                            activity.map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(activity.currentLatLng, 15f))
                        }
                        activity.locationMarker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc))
                                anchor(0.5f, 0.5f)
                                position(currentLatLng)
                            }
                        )
                    }
                }
            }
            else ->{
                // Any other kind is handled as the manual planning screen; the camera jumps to
                // zoom 15 only when the position marker is first created, so later fixes do not
                // pull the view back.
                val locations = p0.locations
                val activity = activity as TrajectoryManualPlanningActivity
                for (lcation in locations) {
                    Logger2.debug("it   " + lcation + "  ")
                    val latLng = Checksum.convert(lcation.latitude, lcation.longitude)
                    val currentLatLng = LatLng(latLng.latitude, latLng.longitude)
                    activity.currentLatLng = currentLatLng
                    if(activity.locationMarker == null){
                        activity.map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(currentLatLng, 15f))
                        activity.locationMarker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc))
                                anchor(0.5f, 0.5f)
                                position(currentLatLng)
                            }
                        )
                    }
                }
            }
        }
    }
}
