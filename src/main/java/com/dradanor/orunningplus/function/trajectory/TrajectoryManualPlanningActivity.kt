/*
 * Lets the user plan a route by hand on a map: each add places a point at the map centre, and the
 * points are drawn as markers and green polylines. A dashed segment runs from the last point to
 * the centre and is redrawn on every camera move. Points live in pointList with two flag lists
 * whose index i describes point i; the drawing methods rebuild markers and lines from these and
 * rewrite the distance label in km or miles according to the CURR_UNIT preference. initView must
 * run first, since it creates the lists the drawing code dereferences with !!, and the map must be
 * ready before points are added, since getCameraTarget reads it. Named waypoints arrive as
 * event-bus messages and fill a set of parallel RealmLists.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.connect.HttpResponseCallback
import com.dradanor.orunningplus.function.diagnostics.FunctionCallback
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.dispatch.TaggedCallback
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import io.realm.RealmList
import logging.Logger2
import app.marker.CircleDelegate
import app.marker.MarkerDelegate
import mapdelegate.MapController
import mapdelegate.OnMapEventListener
import mapdelegate.OnMapReadyListener
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.weight.detail.SeekBarProgressListener
import java.util.Stack
import timer.EventSubject

/**
 * Serves as map-ready and map-event listener for its own map, and as the event-bus subscriber for
 * saved waypoints; registration happens in initView and unregistration in onDestroy.
 */
class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>(),
  OnMapReadyListener,
  OnMapEventListener {
  /**
   * Null until onMapReady runs; most drawing calls use map?. and skip silently, but
   * getCameraTarget, refreshPolylines and addPoint's marker!! throw while it is null.
   */
  @JvmField var map: MapController? = null
  /**
   * The map centre at the last addPoint call, set even when no point was added; null means the
   * next add is the first point of a track.
   */
  var lastLatLng: LatLng? = null
  /**
   * Read only by refreshPolylines, which merges the vertices of every entry into one line;
   * resetTrack replaces it with an empty list.
   */
  var polylineList = ArrayList<CircleDelegate?>()
  var latLngList: ArrayList<LatLng>? = null
  val pointNames = RealmList<String?>()
  var lastSegmentPolyline: CircleDelegate? = null
  var mainPolyline: CircleDelegate? = null
  val pointClosingTimes = RealmList<Any?>()
  /**
   * Receives every added point except the first one of a track.
   */
  val undoStack = Stack<LatLng>()
  /**
   * Starts from the stored user position and is overwritten by the currentLatLng setter whenever a
   * non-null fix arrives.
   */
  var homeLatLng: LatLng = app.task.UserInfoProvider.getUserInfo().let { LatLng(it.latitude, it.longitude) }

  /** The latest location fix (also the position recentring goes to) and its marker, kept by SportLocationCallback. */
  var currentLatLng: LatLng? = null
    set(value) {
      // A null fix is stored but leaves homeLatLng at its previous value.
      field = value
      if (value != null) homeLatLng = value
    }
  var locationMarker: MarkerDelegate? = null
  val zoomLevel = 15f
  /**
   * Parallel to pointList: drawPoints adds a one-vertex polyline for each point whose entry is
   * true, and addPoint always appends false.
   */
  var polylineFlags = arrayListOf<Boolean>()
  /**
   * Parallel to pointList: true marks a point that joins the drawn line; addPoint always appends
   * true, so hidden points can come only from other code.
   */
  var showLineFlags = arrayListOf<Boolean>()
  var pendingName: String = ""
  var distanceUnit: String =
    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
  /**
   * Used for the location-settings check in initLoku3: a high-accuracy fix at most every 5000 ms.
   */
  val locationRequest: LocationRequest = LocationRequest.create().apply {
    interval = 5000L
    fastestInterval = 5000L
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
  }
  var firstLocate: Boolean = true
  val polylines: ArrayList<CircleDelegate?> = arrayListOf()
  val addPointLatLngs: ArrayList<LatLng> = arrayListOf()
  var pendingLatLng: LatLng? = null
  /**
   * One entry per saved waypoint, in the same order as addPointLatLngs, pointNames, pointPaths,
   * pointOpenFlags and pointClosingTimes.
   */
  val pointIndexes = RealmList<Int>()
  val pointPaths = RealmList<Any?>()
  val pointOpenFlags = RealmList<Int>()
  @JvmField var pointMarker: MarkerDelegate? = null
  var pointList: ArrayList<LatLng>? = null
  var markers: ArrayList<MarkerDelegate>? = null
  /**
   * Vertices that count for the seek bar, whose max is always set to size - 1, so an empty list
   * gives -1.
   */
  @JvmField var markerPositions: ArrayList<LatLng>? = null
  var currentPolyline: CircleDelegate? = null
  var startMarker: MarkerDelegate? = null
  var endMarker: MarkerDelegate? = null
  var lastLocation: Location? = null
  var startIconView: ImageView? = null
  var endIconView: ImageView? = null
  lateinit var locationCallback: SportLocationCallback
  lateinit var fusedLocationClient: FusedLocationProviderClient
  var tempPolylineList = ArrayList<CircleDelegate?>()
  var lastUpdateTime: Long = 0
  var unitType: Int = 1
  val pointDataList = arrayListOf<common.DatedValue<LatLng, MarkerDelegate>>()
  val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  var mapOverlay: EventSubject? = null
  /** The wait dialog of the geocode and route requests, closed by their result callbacks. */
  val sequencer = loading.LoadingDialog(1)

  companion object {
    // Index of the first point, used when the dashed segment starts from a track's only point.
    const val DEFAULT_INDEX = 0
  }

  /**
   * Appends the current map centre as a new point, keeping pointList, latLngList and both flag
   * lists the same length, adds its marker and redraws the lines.
   */
  fun addPoint() {
    val latLng = getCameraTarget()
    LogConfig.log("输出historyLatlng$lastLatLng  latLng$latLng")
    // A point is taken only when both latitude and longitude differ from the last centre: after a
    // pan straight north only the latitude changes, so nothing is added.
    if (lastLatLng == null || lastLatLng!!.latitude != getCameraTarget().latitude && lastLatLng!!.longitude != getCameraTarget().longitude) {
      if (lastLatLng == null) {
        pointList!!.add(latLng)
        latLngList!!.add(latLng)
        polylineFlags.add(false)
        showLineFlags.add(true)
        var marker: MarkerDelegate? = null
        map?.let {
          val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(latLng)
          markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
          marker = it.addMarker(markerOptions)
        }
        // marker stays null when map is null, so this throws unless the map is ready.
        markers!!.add(marker!!)
        drawPointLines()
        // Only the first point of a track schedules this task, on the main thread after 1500 ms;
        // it is given the point and this activity.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(11, latLng, this), 1500)
      } else {
        pointList!!.add(latLng)
        latLngList!!.add(latLng)
        undoStack.push(latLng)
        polylineFlags.add(false)
        showLineFlags.add(true)
        var marker: MarkerDelegate? = null
        map?.let {
          val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(latLng)
          markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
          marker = it.addMarker(markerOptions)
        }
        markers!!.add(marker!!)
        drawPointLines()
      }
    }
    lastLatLng = latLng
  }

  /**
   * Starts a new empty track: replaces the point, marker, flag and polyline lists, wipes every
   * overlay from the map and places a draggable start marker at the map centre.
   */
  fun resetTrack() {
    pointList = arrayListOf<LatLng>()
    markers = arrayListOf<MarkerDelegate>()
    polylineFlags = arrayListOf<Boolean>()
    showLineFlags = arrayListOf<Boolean>()
    polylineList = arrayListOf<CircleDelegate?>()
    tempPolylineList = arrayListOf<CircleDelegate?>()
    // After a reset the flag lists are empty like pointList, so index i of a flag list matches
    // point i.
    lastLatLng = null
    // map.clear removes all overlays at once, including waypoint markers from onGetEvent, which
    // are held in no list.
    map?.clear()
    drawPointLines()
    // With isClearAll true drawPoints only removes the current line, empties markers and
    // polylines, and returns before drawing.
    drawPoints(true)
    startMarker = map?.let {
      val startMarkerOptions = MarkerOptions().apply {
        position(getCameraTarget())
        draggable(true)
        icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
      }
      val marker = it.addMarker(startMarkerOptions)
      marker
    }
  }

  fun clearMarkers() {
    markers!!.forEach { it.remove() }
    markers!!.clear()
  }

  /**
   * Example: two points 0.01° of latitude apart on the same meridian give dLat ≈ 1.745e-4 rad, so
   * about 6371000 × 1.745e-4 ≈ 1112 metres.
   */
  fun calculateDistance(): Double {
    val R = 6371000.0
    var dist = 0.0
    // Needs at least two points, and every leg is summed.
    if (pointList!!.size > 1) {
      for (i in 1 until pointList!!.size) {
        val p1 = pointList!![i - 1]
        val p2 = pointList!![i]
        // A standard haversine on (lat, lon); getPolylineDistance is what feeds the
        // displayed distance.
        val dLat = Math.toRadians(p2.latitude - p1.latitude)
        val dLon = Math.toRadians(p2.longitude - p1.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p1.latitude)) * Math.cos(Math.toRadians(p2.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        dist += R * c
      }
    }
    return dist
  }

  /**
   * Throws before onMapReady has set map.
   */
  fun getCameraTarget(): LatLng {
    return map!!.cameraPosition.target
  }

  /** The map centre and the drawn length under the names the click listener uses. */
  val cameraTarget: LatLng
    @JvmName("cameraTargetValue") get() = getCameraTarget()
  val polylineDistance: Double
    @JvmName("polylineDistanceValue") get() = getPolylineDistance()
  /** The straight-line length through the points (calculateDistance), and the loading overlay shown while a route is requested. */
  val plannedDistance: Double
    get() = calculateDistance()
  val fitWindowImpl: loading.LoadingDialog
    get() = sequencer

  /**
   * Sums the legs between consecutive points with DistanceUtils and multiplies each by 1000; the
   * label code divides by 1000 again. Fewer than two points give 0.0, because the range 0 until
   * size - 1 is empty.
   */
  fun getPolylineDistance(): Double {
    var dist = 0.0
    for (i in 0 until pointList!!.size - 1) {
      dist += 1000 * com.dradanor.orunningplus.utils.DistanceUtils.calculateDistance(
        pointList!![i],
        pointList!![i + 1]
      )
    }
    return dist
  }

  /**
   * Rebuilds markers for every point except the last, draws one polyline through the vertices of
   * all polylineList entries in order, adds those vertices to markerPositions, then redraws the
   * dashed segment and the distance label.
   */
  fun refreshPolylines() {
    clearMarkers()
    polylines.clear()
    for (i in 0 until pointList!!.size - 1) {
      val latLng = pointList!![i]
      // Read only for the log line below; it has no effect on drawing.
      val showPolyline = polylineFlags[i]
      val markerOptions = MarkerOptions()
      markerOptions.position(latLng)
      markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
      val marker = map!!.addMarker(markerOptions)
      markers!!.add(marker!!)
      LogConfig.log("showPolylineshowPolyline=:" + showPolyline, "TAG")
    }
    LogConfig.log("updatePointProjectshowPolyline=:" + pointList!!.size, "TAG")
    val allPoints = arrayListOf<LatLng>()
    LogConfig.log("输出currentPolylineList￥" + tempPolylineList.size)
    LogConfig.log("输出currentPolylineList￥" + polylineList.size)
    polylineList.forEach { polyline ->
      val points = polyline?.let {
        it.points
      }
      allPoints.addAll(points ?: emptyList())
    }
    LogConfig.log("updatePointProjectshowPolyline=:" + allPoints.size, "TAG")
    val polylineOptions = PolylineOptions()
    polylineOptions.addAll(allPoints)
    polylineOptions.color(Color.parseColor("#00C996"))
    polylineOptions.width(10f)
    // The merged line is kept in mainPolyline, which no other code here reads.
    mainPolyline = map!!.addPolyline(polylineOptions)
    allPoints.forEach { point ->
      if (markerPositions != null) {
        // 如果集合中不存在该point，则添加它
        if (!markerPositions!!.contains(point)) {
          markerPositions!!.add(point)
        }
      } else {
        markerPositions?.add(point)
      }
    }
    // Needs markerPositions non-null, which initView guarantees.
    getMBind().sbInterpunctionDetailedTrajectory.max = markerPositions!!.size - 1
    // Called after the merged line is drawn, so the dashed segment and start marker follow the
    // current map centre.
    redrawTrack()
    val distance = getPolylineDistance()
    // Example: a total of 2500 gives 2.5 formatted with the 0.00 pattern in km mode, and 2.5 ×
    // 0.6213712 ≈ 1.55 otherwise, followed by the unit string chosen in initView.
    @Suppress("NAME_SHADOWING") val text =
      (if (SharedPrefUtils.getInt(
          "CURR_UNIT", 0
        ) == 0
      ) {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000,
            "0.00"
          )
        )
      } else {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000 * 0.6213712f,
            "0.00"
          )
        )
      }) + "$distanceUnit"
    getMBind().ivSportManualMeasurementMi.text = text
  }

  /**
   * Replaces currentPolyline with one line through the visible points plus at most one hidden
   * point, adds a marker per point, and falls back to resetTrack when there are no points.
   */
  fun drawTrackLine() {
    currentPolyline?.remove()
    if (pointList!!.size >= 1) {
      val linePoints = arrayListOf<LatLng>()
      var transitionAdded = false
      // Markers are added without clearing the old ones first; the list keeps growing until
      // clearMarkers or resetTrack runs.
      for (i in 0 until pointList!!.size) {
        val latLng = pointList!![i]
        val showLine = showLineFlags[i]
        val marker = map?.let {
          val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(latLng)
          markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
          it.addMarker(markerOptions)
        }
        markers!!.add(marker!!)
        // 第一个紧接可见点之前的隐藏点作为线段起点
        if (showLineFlags.size > i + 1 && !showLineFlags[i] && showLineFlags[i + 1]) {
          val currentShowLine = showLineFlags[i]
          if (!transitionAdded && !currentShowLine) {
            linePoints.add(latLng)
            transitionAdded = true
          }
        }
        if (showLine) {
          linePoints.add(latLng)
        }
      }
      val polylineOptions = PolylineOptions()
      polylineOptions.addAll(linePoints)
      polylineOptions.width(10f)
      polylineOptions.color(Color.parseColor("#00C996"))
      val polyline = map?.addPolyline(polylineOptions)
      currentPolyline = polyline
      polylines.add(polyline)
      // Appends every line vertex without the duplicate check refreshPolylines and drawPointLines
      // use, then resizes the seek bar to match.
      markerPositions!!.addAll(linePoints)
      getMBind().sbInterpunctionDetailedTrajectory.max = markerPositions!!.size - 1
    } else {
      resetTrack()
    }
    val distance = getPolylineDistance()
    @Suppress("NAME_SHADOWING") val text =
      (if (SharedPrefUtils.getInt(
          "CURR_UNIT", 0
        ) == 0
      ) {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000,
            "0.00"
          )
        )
      } else {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000 * 0.6213712f,
            "0.00"
          )
        )
      }) + "$distanceUnit"
    getMBind().ivSportManualMeasurementMi.text = text
  }

  /**
   * Clears the current line, markers and the polylines list, then draws a marker for each point
   * plus a one-vertex polyline where polylineFlags is true. Both flag lists must be at least as
   * long as pointList, or the indexing throws.
   */
  fun drawPoints(isClearAll: Boolean = false) {
    currentPolyline?.remove()
    clearMarkers()
    polylines.clear()
    if (isClearAll) return
    for (i in 0 until pointList!!.size) {
      val latLng = pointList!![i]
      val showPolyline = polylineFlags[i]
      val initShowLine = showLineFlags[i]
      val marker = map?.let {
        val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(latLng)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
        it.addMarker(markerOptions)
      }

      markers!!.add(marker!!)
      LogConfig.log("showPolylineshowPolyline=:" + showPolyline, "TAG")
      if (showPolyline) {
        var subPolyline: CircleDelegate? = null
        map?.let {
          val polylineOptions = PolylineOptions()
          polylineOptions.add(latLng)
          subPolyline = it.addPolyline(polylineOptions)
        }

        polylines.add(subPolyline)
      }
      // This block for consecutive point pairs only writes log lines; nothing is drawn from it.
      if (pointList!!.size >= 2 && i != 0) {
        val latLng1 = pointList!![i - 1]
        val latLng2 = pointList!![i]
        if (showPolyline) {
          LogConfig.log("updatePointProjectshowPolyline:" + pointList!!.size)
          if (pointList!!.size >= 2) {
            LogConfig.log("updatePointProjectshowPolyline==:" + latLng1.toString() + "---" + latLng2.toString(), "TAG")
          }
        }
      }
    }
    // Runs even for an empty list, writing a zero distance to the label.
    val distance = getPolylineDistance()
    @Suppress("NAME_SHADOWING") val text =
      (if (SharedPrefUtils.getInt(
          "CURR_UNIT", 0
        ) == 0
      ) {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000,
            "0.00"
          )
        )
      } else {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000 * 0.6213712f,
            "0.00"
          )
        )
      }) + "$distanceUnit"
    getMBind().ivSportManualMeasurementMi.text = text
  }

  /**
   * With two or more points, adds a marker for each point and a separate one-vertex polyline for
   * each visible point. It then records visible points missing from markerPositions and updates
   * the distance label.
   */
  fun drawPointLines() {
    currentPolyline?.remove()
    LogConfig.log("输出historyLatlng$lastLatLng  latLng${pointList} showLineList${showLineFlags}")
    if (pointList!!.size >= 2) {
      val pointList2 = arrayListOf<LatLng>()
      for (i in 0 until pointList!!.size) {
        val latLng = pointList!![i]
        val initShowLine = showLineFlags[i]
        val marker = map?.let {
          val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(latLng)
          markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
          it.addMarker(markerOptions)
        }
        markers!!.add(marker!!)

        if (initShowLine) {
          pointList2.add(latLng)
        }
      }

      for (i in 0 until pointList2.size) {
        val polylineOptions = PolylineOptions()
        polylineOptions.add(pointList2[i])
        polylineOptions.width(10f)
        polylineOptions.color(Color.parseColor("#00C996"))
        // Each pass overwrites lastSegmentPolyline, so it ends as the last visible point's
        // polyline, which redrawTrack then removes and replaces with the dashed segment.
        lastSegmentPolyline = map?.addPolyline(polylineOptions)
        polylines.add(lastSegmentPolyline)
      }
      LogConfig.log("输出showLinepointList2pointList2=$ $pointList")
      LogConfig.log("输出showLinepointList2pointList2$= $pointList2")
      LogConfig.log("输出showLinepointList2pointList2markerPositions$= $markerPositions")
      val copiedPoints = ArrayList(pointList2)
      getMBind().sbInterpunctionDetailedTrajectory.max = markerPositions!!.size - 1
    }
    // Runs even with fewer than two points, so a first point added by addPoint is recorded in
    // markerPositions here.
    for (i in 0 until showLineFlags.size) {
      if (showLineFlags[i]) {
        if (markerPositions != null) {
          if (pointList!!.size > i && !markerPositions!!.contains(pointList!![i])) {
            markerPositions!!.add(pointList!![i])
          }
        } else {
          markerPositions!!.add(pointList!![i])
        }
      }
    }
    LogConfig.log("输出markerPositions==pointList" + pointList?.size + " showLineList" + showLineFlags.size + " \nmarkerPositions" + markerPositions)
    val distance = getPolylineDistance()
    @Suppress("NAME_SHADOWING") val text =
      (if (SharedPrefUtils.getInt(
          "CURR_UNIT", 0
        ) == 0
      ) {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000,
            "0.00"
          )
        )
      } else {
        UiHelpers.floatToString(
          Logger2.formatDecimal(
            distance.toFloat() / 1000 * 0.6213712f,
            "0.00"
          )
        )
      }) + "$distanceUnit"
    getMBind().ivSportManualMeasurementMi.text = text
  }

  /**
   * Called on every camera move. It puts the start marker at the map centre and redraws the dashed
   * segment from the last point to that centre.
   */
  fun redrawTrack() {
    val currentCenter = getCameraTarget()
    if (startMarker == null) {
      startMarker = map?.let {
        val markerOptions: MarkerOptions = GoalUiHelper.createMarkerOptions(currentCenter)
        markerOptions.draggable(false)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
        it.addMarker(markerOptions)
      }
    } else {
      startMarker?.setPosition(currentCenter)
    }
    // When no segment exists yet, it starts as a dashed line with only the centre as vertex; later
    // calls replace it with a two-vertex line.
    if (lastSegmentPolyline == null) {
      lastSegmentPolyline = map?.let {
        val polylineOptions = PolylineOptions()
        polylineOptions.add(currentCenter)
        polylineOptions.pattern(listOf(Dash(30f), Gap(15f)))
        polylineOptions.color(Color.parseColor("#00C996"))
        it.addPolyline(polylineOptions)
      }
    } else {
      // If pointList is null, an existing segment is left as it is.
      if (pointList != null) {
        if (pointList!!.size > 1) {
          val polylineOptions = PolylineOptions()
          polylineOptions.add(pointList!![pointList!!.size - 1], getCameraTarget())
          polylineOptions.pattern(listOf(Dash(30f), Gap(15f)))
          polylineOptions.color(Color.parseColor("#00C996"))
          lastSegmentPolyline?.remove()
          lastSegmentPolyline = map?.addPolyline(polylineOptions)
        } else {
          // With one point, the segment starts at that point; with none, the track is reset, which
          // also happens on every later camera move while the list stays empty and a segment
          // exists.
          if (pointList!!.isNotEmpty()) {
            val polylineOptions = PolylineOptions()
            polylineOptions.add(pointList!![DEFAULT_INDEX], getCameraTarget())
            polylineOptions.pattern(listOf(Dash(30f), Gap(15f)))
            polylineOptions.color(Color.parseColor("#00C996"))
            lastSegmentPolyline?.remove()
            lastSegmentPolyline = map?.addPolyline(polylineOptions)
          } else {
            resetTrack()
          }
        }
      }
    }
  }

  /**
   * Stores the controller, hides a child view of the map's own view tree, and centres on
   * lastLocation when initLoku3 has already received it. Whichever arrives later, the map or the
   * location, does the centring.
   */
  override fun onMapReady(mapController: MapController) {
    this.map = mapController
    val mapView = getMBind().flMapTrajectory as View
    // Both lookups use the results without null checks, so they throw if the map view lacks these
    // ids.
    val zoomInView = mapView.findViewById<View>(Integer.parseInt("1")).parent as View
    val zoomOutView = zoomInView.findViewById<View>(Integer.parseInt("2"))
    zoomOutView.visibility = View.GONE
    val location = lastLocation
    if (location != null) {
      if (ContextCompat.checkSelfPermission(
          this@TrajectoryManualPlanningActivity,
          Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
          this@TrajectoryManualPlanningActivity,
          Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        // When lastLocation is set but neither permission is granted, this returns before the
        // camera listener below is registered.
        return
      }
      // 位置在该经纬度范围之外时为 true
      map?.setMyLocationEnabled(
        location.longitude < 72.004 || location.longitude > 137.8347
            || location.latitude < 0.8293 || location.latitude > 55.8271
      )
      map?.moveCamera(
        CameraUpdateFactory.newLatLngZoom(
          LatLng(location.latitude, location.longitude),
          zoomLevel
        ))
    }
    // Registering this after the camera move keeps redrawTrack in sync with each later pan.
    map?.setOnCameraMoveListener { redrawTrack() }
  }

  override fun getLayoutId(): Int = LayoutIds.activity_trajectory_manual_planning

  /**
   * Checks the device location settings for locationRequest and, with fine permission, reads the
   * last known location and builds the location callback that onDestroy removes.
   */
  fun initLoku3() {
    val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
      .addLocationRequest(locationRequest)
    val client = LocationServices.getSettingsClient(this)
    val task =
      client.checkLocationSettings(locationSettingsRequestBuilder.build())
    // Success is handed to FunctionCallback with a LocationClientInitializer for this activity;
    // failures are only printed.
    task.addOnSuccessListener(FunctionCallback(7, LocationClientInitializer(this@TrajectoryManualPlanningActivity)))
    task.addOnFailureListener { it.printStackTrace() }
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    if (ContextCompat.checkSelfPermission(
        OSportApplication.getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@TrajectoryManualPlanningActivity)
      // Fine permission is already granted at this point, so this check always passes and
      // locationCallback is set whenever fusedLocationClient is, which onDestroy depends on.
      if (ContextCompat.checkSelfPermission(
          this@TrajectoryManualPlanningActivity,
          Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(
          this@TrajectoryManualPlanningActivity,
          Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        fusedLocationClient.lastLocation
          .addOnSuccessListener { location ->
            lastLocation = location
            if (location != null) map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoomLevel))
          }
        locationCallback = SportLocationCallback(this@TrajectoryManualPlanningActivity, 4)
      }
    }
  }

  override fun initInfo() {

  }

  /**
   * Attaches the map fragment, applies theme colours, chooses the distance unit, starts location
   * when permitted, creates the point and marker lists and wires every control.
   */
  override fun initView() {
    registerEventBus(this)
    val mapFragment = SupportMapFragment()
    val fragmentManager = supportFragmentManager
    val transaction = fragmentManager.beginTransaction()
    transaction.add(ViewIds.fl_map_trajectory, mapFragment)
    transaction.commit()
    mapFragment.getMapAsync(MapReadyCallback(this@TrajectoryManualPlanningActivity, 4))

    // Theme text and background colours are applied only when a text colour exists, and are
    // skipped for the white theme in custom-colour mode.
    if (themeColor?.getTextColor() != null) {
      val isLightThemeMode = Logger2.getAppCustomConfig().isCustomThemeColor()
      if (!(themeColor?.getThemeName() == "white" && isLightThemeMode)) {
        getMBind().includeToolbar.container.setBackgroundColor(AppUtils.toColor(themeColor?.backgroundColor))
        getMBind().includeToolbar.title.setTextColor(AppUtils.toColor(themeColor?.getTitleColor()))
        getMBind().ivSportManualMeasurementMi.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvMapMeasurementBackTrajectory.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvMapMeasurementBackTrajectoryRedo.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvMapMeasurementAddTrajectory.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvMapMeasurementPointTrajectory.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvLatitude.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvLatlngLatTrajectoryUnit.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvLongitude.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().tvLatlngLngUnit.setTextColor(AppUtils.toColor(themeColor?.getTextColor()))
        getMBind().llLanlngAutomaticPlanningMeasurementBottom.setBackgroundColor(AppUtils.toColor(themeColor?.backgroundColor))
        getMBind().llLanlngTrajectory.setBackgroundColor(AppUtils.toColor(themeColor?.backgroundColor))
      }
    }
    if (!(themeColor?.getIconColor() == "" || themeColor?.getThemeName() == "white")) {
      getMBind().includeToolbar.backImage.setColorFilter(
        AppUtils.parseColorOrDefault(
          themeColor?.getIconColor(),
          Color.WHITE
        )
      )
    }
    // Exactly two background colours give a left-to-right gradient; any other count uses the first
    // colour, or white when it is absent or invalid.
    if (getBackGroundColorLists()?.size == 2) {
      val colors =
        intArrayOf(
          AppUtils.parseColorOrDefault(
            getBackGroundColorLists()?.getOrNull(0),
            Color.WHITE
          ),
          AppUtils.parseColorOrDefault(
            getBackGroundColorLists()?.get(1),
            Color.WHITE
          )
        )
      val gradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
      getMBind().rlRoot.background = gradientDrawable
    } else {
      getMBind().rlRoot.setBackgroundColor(
        AppUtils.parseColorOrDefault(
          getBackGroundColorLists()?.getOrNull(0),
          Color.WHITE
        )
      )
    }

    // CURR_UNIT 0 selects the km unit string and any other value the imperial one; the drawing
    // methods use the same test to convert the number.
    distanceUnit = if (SharedPrefUtils.getInt(
        "CURR_UNIT", 0
      ) == 0
    ) {
      OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
    } else {
      OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
    }
    if (ContextCompat.checkSelfPermission(
        this@TrajectoryManualPlanningActivity,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(
        this@TrajectoryManualPlanningActivity,
        Manifest.permission.ACCESS_COARSE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      initLoku3()
    }
    // These must exist before any drawing or addPoint call, because those dereference them with
    // !!.
    pointList = arrayListOf<LatLng>()
    latLngList = arrayListOf<LatLng>()
    markers = arrayListOf<MarkerDelegate>()
    markerPositions = arrayListOf<LatLng>()

    if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
      window.decorView.systemUiVisibility = 0
    } else {
      window.decorView.systemUiVisibility = 8192
    }
    getMBind().includeToolbar.title.text = OSportApplication.getContext().resources.getString(StringResources.rp_manual_plan)
    // Each control gets its own TrajectoryClickListener2 instance, told apart only by the index
    // passed with this activity.
    getMBind().includeToolbar.backImage.setOnClickListener(TrajectoryClickListener2(this, 0))
    getMBind().ivCejuStraightLine.setOnClickListener(TrajectoryClickListener2(this, 4))
    getMBind().ivCurve.setOnClickListener(TrajectoryClickListener2(this, 5))
    getMBind().cvIconDitu.setOnClickListener(TrajectoryClickListener2(this, 6))
    getMBind().ivSportManualBtnXiazai.setOnClickListener(TrajectoryClickListener2(this, 7))
    getMBind().tvMapMeasurementBackTrajectory.setOnClickListener(TrajectoryClickListener2(this, 8))
    getMBind().tvMapMeasurementBackTrajectoryRedo.setOnClickListener(TrajectoryClickListener2(this, 9))
    getMBind().tvMapMeasurementAddTrajectory.setOnClickListener(TrajectoryClickListener2(this, 10))
    getMBind().tvMapMeasurementPointTrajectory.setOnClickListener(TrajectoryClickListener2(this, 11))
    getMBind().ivSportManualPlanning.setOnClickListener(TrajectoryClickListener2(this, 12))
    getMBind().ivSportManualPlanningEnitTrajectory.setOnClickListener(TrajectoryClickListener2(this, 1))
    getMBind().ivSportManualPlanningAutomaticTrajectory.setOnClickListener(TrajectoryClickListener2(this, 2))
    getMBind().cvIconZhongxin.setOnClickListener(TrajectoryClickListener2(this, 3))
    getMBind().sbInterpunctionDetailedTrajectory.setOnSeekBarChangeListener(SeekBarProgressListener(this, 3))
  }

  override fun initData() {

  }

  override fun onMapEvent() {
  }

  override fun onClick(v: View) {
  }

  /**
   * Location updates are removed only when initLoku3 created the client, since otherwise the
   * lateinit properties were never set.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (::fusedLocationClient.isInitialized) {
      fusedLocationClient.removeLocationUpdates(locationCallback)
    }
    unregisterEventBus(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetEvent(event: EventMessage) {
    if (event.type == "end_type_gps_point_add_points_save") {
      val automaticExitTimePointBeanItem = event.data as AutomaticExitTimePointBean
      val addPointsName = automaticExitTimePointBeanItem.name
      LogConfig.log("输出addPointsNameaddPointsName￥$addPointsName  $pendingLatLng")
      // pendingLatLng must be set before this event arrives; when it is null, the !! throws before
      // any list is changed.
      addPointLatLngs.add(pendingLatLng!!)
      pointNames.add(addPointsName)
      pointPaths.add(automaticExitTimePointBeanItem.path)
      pointOpenFlags.add(if (automaticExitTimePointBeanItem.isOpen) 1 else 0)
      pointClosingTimes.add(automaticExitTimePointBeanItem.closingTime)
      // The DistanceUtils result is multiplied by 1000 and truncated to Int: for example, 1.2345
      // is stored as 1234.
      pointIndexes.add((com.dradanor.orunningplus.utils.DistanceUtils.calculateDistance(markerPositions!!, pendingLatLng!!) * 1000).toInt())
      // The label view is rendered to a bitmap, so the marker shows the waypoint name as its icon.
      val mIconView = LayoutInflater.from(this).inflate(LayoutIds.layout_map_cicle_add_point_view, null)
      mIconView.findViewById<ThemeTextView>(ViewIds.tv_index_add_point).text = addPointsName.toString()
      val bitmapDesc = ResourceUtils.viewToBitmapDescriptor(this, mIconView)
      val markerOptions = MarkerOptions()
      markerOptions.position(pendingLatLng!!)
      markerOptions.draggable(false)
      markerOptions.icon(bitmapDesc)
      map?.addMarker(markerOptions)
    }
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onPointerCaptureChanged(hasCapture: Boolean) {
    super.onPointerCaptureChanged(hasCapture)
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }
}
