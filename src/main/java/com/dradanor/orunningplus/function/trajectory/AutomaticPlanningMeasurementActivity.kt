/*
 * Lets the user measure a route on a map: each map tap adds a point to latLng, and the buttons
 * draw the points as markers and a line, show the summed distance, preview a solid or dashed
 * segment from the last point to the map centre, or clear everything. initView styles the screen
 * from the theme, adds a SupportMapFragment whose async callback runs onMapReady, checks the
 * location settings and asks for the last known fix. onMapReady stores the map controller,
 * positions the camera and installs the tap listener. The drawing methods call getMapCenter or use
 * map!!, so they need onMapReady to have run first. Distance is shown in kilometres, or in miles
 * when CURR_UNIT is not 0.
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
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.callback.DeviceFeatures
import logging.Logger2
import mapdelegate.MapController
import mapdelegate.OnMapEventListener
import mapdelegate.OnMapReadyListener
import app.marker.CircleDelegate
import app.marker.MarkerDelegate
import app.resources.StringResources
import app.task.UserInfoProvider
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import java.util.Stack
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Activity for the distance-measuring screen; it is both the map-ready and map-event listener, so
 * onMapReady receives the map controller once the fragment has loaded it.
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>(),
    OnMapReadyListener,
    OnMapEventListener {

    var backIcon: ImageView? = null
    var locateIcon: ImageView? = null
    lateinit var locationCallback: SportLocationCallback
    @JvmField
    var map: MapController? = null
    /**
     * Marker at the map centre, replaced by setStartMarker and resetTrack and moved by updateTrack
     * and updateTrackDashed.
     */
    var startMarker: MarkerDelegate? = null
    /**
     * Points tapped on the map, in tap order; getTotalDistance sums the legs between consecutive
     * entries, and resetTrack replaces it with an empty list.
     */
    var latLng: ArrayList<LatLng>? = null
    /**
     * Line drawn by drawTrack through all points; drawTrack and redrawTrack remove it before
     * drawing again.
     */
    var historyPolyline: CircleDelegate? = null
    /**
     * Markers added by drawTrack and redrawTrack, one per point on each call.
     */
    var markerList: ArrayList<Any>? = null
    /**
     * drawTrack appends each drawn point list here, so a point drawn twice appears twice.
     */
    var markerPositions: ArrayList<LatLng>? = null

    /**
     * Last known fix from the fused client; onMapReady uses it for the camera and for the
     * overseas-mode check when it has already arrived.
     */
    var lastLocation: Location? = null
    var lastMarker: MarkerDelegate? = null
    /**
     * lateinit, and assigned only when fine location permission is granted, which is why onDestroy
     * checks isInitialized.
     */
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    var currentMarker: MarkerDelegate? = null

    var historyLatlng: LatLng? = null

    var polylinePointList: ArrayList<Any>? = null

    /**
     * Preview line from the last point to the map centre, replaced on each updateTrack or
     * updateTrackDashed call; redrawTrack leaves it on the last leg it drew.
     */
    var currentPolyline: CircleDelegate? = null

    /**
     * Not read or written by any method here.
     */
    var startTime: Long = 0

    var lineList: ArrayList<Any>? = ArrayList()
    var showLineList: ArrayList<Any>? = ArrayList()
    /**
     * Starts at the coordinates in the user info and is replaced by setStartPoint.
     */
    var defaultLatLng: LatLng = UserInfoProvider.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    /** The latest location fix and its marker, kept by SportLocationCallback (kind 2). */
    var currentLatLng: LatLng? = null
    var locationMarker: MarkerDelegate? = null
    /**
     * Zoom level used for each camera move here.
     */
    val defaultZoom = 15f
    /**
     * Requests a location every 5000 ms; initView passes this same request to the settings check.
     */
    val locationRequest: LocationRequest = LocationRequest.create().also { request ->
        request.interval = 5000L
        request.priority = 100
    }
    /**
     * Holds every polyline added by drawTrack and redrawTrack, including null entries when the map
     * was not ready.
     */
    val overlays: ArrayList<Any?> = ArrayList()

    init {
        ArrayList<Any>()
        io.realm.RealmList<Any>()
        io.realm.RealmList<Any>()
    }

    /**
     * Not pushed to or popped by any method here.
     */
    val actionStack: Stack<Any> = Stack<Any>()

    /**
     * Cleared and then given the single whole-track line that redrawTrack draws when
     * polylinePointList is not empty.
     */
    val polylineList: ArrayList<Any?> = ArrayList()

    /**
     * Defaults to the kilometre unit string; initView chooses again from CURR_UNIT.
     */
    var unitSuffix: String =
        OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)

    val itemList: ArrayList<Any> = ArrayList()

    /**
     * -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes, so the popup is full width
     * and only as tall as its content.
     */
    val helpPopupWindow = PopupWindow(-1, -2)

    /** The names the click listener (TrajectoryClickListener) uses for the fields above. */
    var pointList: ArrayList<LatLng>?
        get() = latLng
        set(value) { latLng = value }
    var historyLatLng: LatLng?
        get() = historyLatlng
        set(value) { historyLatlng = value }
    /**
     * Read-only alias of getMapCenter; the JvmName keeps its getter from clashing with
     * getMapCenter on the JVM, and reading it needs the map to be ready.
     */
    val mapCenter: LatLng
        @JvmName("mapCenterValue") get() = getMapCenter()
    val popupWindow: PopupWindow
        get() = helpPopupWindow

    /** Points taken back by undo with their markers, newest last, for redo. */
    val pointHistory = ArrayList<Pair<LatLng?, MarkerDelegate?>>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_measurement
    }

    companion object {
        /**
         * Value of CURR_UNIT that means kilometres; redrawTrack compares against it, and drawTrack
         * compares against a plain 0.
         */
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Sets up the screen once: theme colours, unit suffix, map fragment, location checks, the
     * empty point lists, status bar style and button listeners.
     */
    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        // Theme colours apply only when a global text colour exists and the theme is not "white",
        // or is "white" but custom theme colours are off; otherwise the layout colours stay.
        if (themeColor?.globalTextColor != null) {
            val whiteThemeSupported = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (themeColor?.themeName != "white" || !whiteThemeSupported) {
                mBind.toolbar.container.setBackgroundColor(AppUtils.parseColor(themeColor?.navBackColor))
                mBind.toolbar.title.setTextColor(AppUtils.parseColor(themeColor?.navTextColor))
                mBind.tvCoordinateTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvZoom.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvLatitude.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvLatitudeTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvLongitude.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvLatitudeTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvLongitudeTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvZoomTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvAddPoint.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvAddDashedPoint.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvDrawLine.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvReset.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))

                mBind.tvDistance.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))

                mBind.scaleView.refreshScaleView(AppUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvDistanceTitle.setTextColor(AppUtils.parseColor(themeColor?.globalTextColor))

                mBind.dividerTop.setBackgroundColor(AppUtils.parseColor(themeColor?.navBackColor))
                mBind.dividerMiddle.setBackgroundColor(AppUtils.parseColor(themeColor?.navBackColor))
                mBind.dividerBottom.setBackgroundColor(AppUtils.parseColor(themeColor?.navBackColor))
            }
        }

        // The back arrow is tinted only for non-white themes with a nav image colour; a null or
        // empty colour falls back to white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.toolbar.backImage.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else Color.WHITE)
        }

        // Exactly two background colours give a left-to-right gradient; any other count uses the
        // first colour alone. Empty entries become white.
        if ((backGroundColorLists != null) && (backGroundColorLists!!.size == 2)) {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE },
                    backGroundColorLists?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE }
                )
            )
            mBind.rootLayout.background = gd
        } else {
            mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
        }

        // CURR_UNIT 0 selects the kilometre suffix and any other value the imperial one; drawTrack
        // and redrawTrack read the same key to decide whether to convert.
        unitSuffix = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) { //km
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        } else { //im
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        }
        val fragment = SupportMapFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(ViewIds.map_automatic_planning_measurement, fragment)
        transaction.commit()
        // The map loads asynchronously, so every map call before this callback runs finds map
        // null.
        fragment.getMapAsync { googleMap ->
            onMapReady(googleMap)
        }

        // Checks the device location settings against the 5 second, priority 100 request. Success
        // starts the location updates (LocationUpdatesStarter); failure is only printed.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequestSet = ArrayList<LocationRequest>()
            locationRequestSet.add(locationRequest)
            val locationSettingRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestSet).build()
            val checkLocation = com.google.android.gms.location.LocationServices.getSettingsClient(this)
                .checkLocationSettings(locationSettingRequest)
            checkLocation.addOnSuccessListener { LocationUpdatesStarter(this).invoke(it) }
            checkLocation.addOnFailureListener { exception -> exception.printStackTrace() }
        }
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fused client is created only with fine permission, although the inner check also
        // accepts coarse permission.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Keeps the last known fix for onMapReady; when it comes back after the map is
                // ready, the camera is moved here.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    lastLocation = location
                    if (location != null) map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(LatLng(location.latitude, location.longitude), defaultZoom))
                }
                // Built only in this branch, so onDestroy can only reach it after
                // fusedLocationClient was also set.
                locationCallback = SportLocationCallback(this, 2)
            }
        }
        // Fresh lists for the points, markers and positions; without these, the latLng!! and
        // markerList!! uses in the drawing methods would throw.
        latLng = ArrayList()
        polylinePointList = ArrayList()
        val intentList = ArrayList<HashMap<String, Any>>()
        markerList = ArrayList()
        markerPositions = ArrayList()
        // Night mode clears the light status bar flag; otherwise the status bar is asked for dark
        // icons.
        if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        mBind.toolbar.title.setText(OSportApplication.getContext().resources.getString(StringResources.rp_measuring_distance))
        mBind.toolbar.backImage.setOnClickListener { finish() }
        mBind.tvAddPoint.setOnClickListener { updateTrack() }
        mBind.tvAddDashedPoint.setOnClickListener { updateTrackDashed() }
        mBind.tvDrawLine.setOnClickListener { drawTrack() }
        mBind.tvReset.setOnClickListener { resetTrack() }
        // The left button redraws the track leg by leg; the right button adds a start marker at
        // the current map centre.
        mBind.leftButton.setOnClickListener { redrawTrack() }
        mBind.rightButton.setOnClickListener { setStartMarker(getMapCenter()) }
    }

    /**
     * Adds up the legs between consecutive points. Each leg is multiplied by 1000 and the callers
     * divide by 1000 again, so the shown figure equals the plain sum of calculateDistance. With
     * zero or one point the loop does not run and the result is 0.0.
     */
    fun getTotalDistance(): Double {
        var totalDistance = 0.0
        for (index in 0 until latLng!!.size - 1) {
            totalDistance += 1000 * com.dradanor.orunningplus.utils.DistanceUtils.calculateDistance(
                latLng!![index],
                latLng!![index + 1]
            )
        }
        return totalDistance
    }

    override fun initData() {}
    override fun initInfo() {}
    override fun onMapEvent() {}
    override fun onClick(view: View) {}

    /**
     * The location updates are removed only if the fused client was created, because touching an
     * unset lateinit property would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Drops all points, markers and line lists and clears the map, then puts a draggable start
     * marker back at the map centre. It needs the map to be ready, because getMapCenter uses
     * map!!.
     */
    fun resetTrack() {
        latLng = ArrayList()
        markerList = ArrayList()
        lineList = ArrayList()
        showLineList = ArrayList()
        historyLatlng = null
        map?.clear()
        startMarker = map?.addMarker(
            MarkerOptions().also {
                it.position(getMapCenter())
                it.draggable(true)
                it.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
            }
        )
    }

    /**
     * Returns the camera's target; it throws if it is called before onMapReady has set map.
     */
    fun getMapCenter(): LatLng {
        return map!!.cameraPosition.target
    }

    /**
     * With at least two points, adds a marker per point and one line through all of them,
     * replacing the previous line. The distance label is updated even with fewer points, where it
     * reads 0.00.
     */
    fun drawTrack() {
        historyPolyline?.remove()
        if (latLng!!.size > 1) {
            val pointList = ArrayList<LatLng>()
            for (i in 0 until latLng!!.size) {
                val `object` = latLng!![i]
                val marker = map?.addMarker(
                    GoalUiHelper.createMarkerOptions(`object`).also {
                        it.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
                    }
                )
                markerList!!.add(marker!!)
                pointList.add(`object`)
                Logger2.log(
                    "输出.showLine=" + i + " " + lineList + "  " + showLineList
                            + " " + pointList
                )
            }
            val options = PolylineOptions()
            options.addAll(pointList)
            options.width(10f)
            options.color(Color.parseColor("#00C996"))
            val polyline = map?.addPolyline(options)
            historyPolyline = polyline
            overlays.add(polyline)
            // The same points are appended again on each call, since the list is never cleared
            // here.
            markerPositions!!.addAll(pointList)
        }
        // Example: legs summing to 2.0 give 2000.0 from getTotalDistance, then 2.0 after dividing,
        // shown as "2.00" plus the suffix.
        var d = getTotalDistance().toFloat() / 1000
        val isKm = SharedPrefUtils.getInt("CURR_UNIT", 0) == 0
        if (isKm) {
            mBind.tvDistance.setText((UiHelpers.floatToString(Logger2.formatFloat(d, "0.00")))
                    + unitSuffix
            )
        } else {
            // Converts kilometres to miles, so 2.00 shows as 1.24 with the imperial suffix.
            d = (d * 0.6213712f)
            mBind.tvDistance.setText(
                (UiHelpers.floatToString(
                    Logger2.formatFloat(
                        d,
                        "0.00"
                    )
                ))
                        + unitSuffix
            )
        }
    }

    /**
     * The first location fix becomes the start point: the position the camera is centred on when
     * the screen is recentred (defaultLatLng).
     */
    fun setStartPoint(latLng: LatLng) {
        // Only stores the point; the camera is not moved here.
        defaultLatLng = latLng
    }

    /**
     * Adds a flat start marker at the given position; if the map is not ready yet, startMarker
     * becomes null.
     */
    fun setStartMarker(latLng: LatLng) {
        val controller = map
        startMarker = if (controller != null) {
            val options = MarkerOptions()
            options.position(latLng)
            options.flat(true)
            options.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
            controller.addMarker(options)
        } else {
            null
        }
    }

    /**
     * Unlike drawTrack, this redraws the markers, adds a polyline per leg, and draws one more
     * line through all points when polylinePointList is not empty.
     */
    fun redrawTrack() {
        historyPolyline?.remove()
        Logger2.log("输出historyLatlng" + historyLatlng + "  " + "\nlatLng" + latLng + " " + "\nshowLineList" + showLineList)
        // Points are drawn only when there are at least two; the whole-track line below does not
        // depend on this.
        if (latLng!!.size >= 2) {
            val pointList = ArrayList<LatLng>()
            for (i in 0 until latLng!!.size) {
                val `object` = latLng!![i]
                val marker = map?.addMarker(
                    GoalUiHelper.createMarkerOptions(`object`).also {
                        it.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
                    }
                )
                markerList!!.add(marker!!)
                pointList.add(`object`)
            }
            // One two-point polyline per leg, so three points give two lines; currentPolyline ends
            // up as the last leg.
            for (i in 1 until pointList.size) {
                val options = PolylineOptions()
                options.add(pointList[i - 1], pointList[i])
                options.width(10f)
                options.color(Color.parseColor("#00C996"))
                val polyline = map?.addPolyline(options)
                currentPolyline = polyline
                overlays.add(polyline)
            }
            Logger2.log("输出showLinepointList2pointList2=\$ " + latLng)
            Logger2.log("输出showLinepointList2pointList2\$= " + pointList)
            Logger2.log(
                "输出showLinepointList2pointList2markerPositions\$= " + markerPositions
            )
            val pointList2 = ArrayList<LatLng>()
            for (i in pointList.indices) {
                pointList2.add(pointList[i])
            }
        }
        DeviceFeatures.logValue("polylinePointList", polylinePointList)
        // The whole-track line is drawn only when polylinePointList has entries.
        if (!polylinePointList.isNullOrEmpty()) {
            polylineList.clear()
            val options = PolylineOptions()
            options.addAll(latLng!!)
            options.width(10f)
            options.color(Color.parseColor("#00C996"))
            polylineList.add(map?.addPolyline(options))
        }
        Logger2.log("输出marker==pointList" + latLng?.size +
                            " showLineList" + showLineList?.size +
                                " \nmarkerPositions" + markerPositions
        )
        // Same conversion and formatting as drawTrack, with the unit check made against
        // DEFAULT_FLAG.
        var d = getTotalDistance().toFloat() / 1000
        val isKm = SharedPrefUtils.getInt("CURR_UNIT", 0) == DEFAULT_FLAG
        if (isKm) {
            mBind.tvDistance.setText(
                (UiHelpers.floatToString(Logger2.formatFloat(d, "0.00")))
                        + unitSuffix
            )
        } else {
            d = (d * 0.6213712f)
            mBind.tvDistance.setText(
                (UiHelpers.floatToString(
                    Logger2.formatFloat(
                        d,
                        "0.00"
                    )
                ))
                        + unitSuffix
            )
        }
    }

    /**
     * Moves the start marker to the map centre, or creates it there, updates the coordinate and
     * zoom labels, and replaces the solid preview line. It does not add a point; points come only
     * from map taps.
     */
    fun updateTrack() {
        val mapCenter = getMapCenter()
        val marker = startMarker
        if (marker == null) {
            val controller = map
            startMarker = if (controller != null) {
                val options = GoalUiHelper.createMarkerOptions(mapCenter)
                options.draggable(false)
                options.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
                controller.addMarker(options)
            } else {
                null
            }
        } else {
            marker.setPosition(mapCenter)
        }

        // Posted to the UI thread so the scale view redraws after the marker change.
        runOnUiThread { mBind.scaleView.invalidate() }

        // Latitude and longitude show six decimals, so 31.2304 reads "31.230400"; zoom shows one
        // decimal, so 15 reads "15.0".
        mBind.tvLatitude.setText(
            (AppUtils.formatDecimal(
                getMapCenter().latitude.toFloat(),
                "0.000000"
            )))
        mBind.tvLongitude.setText(
            (AppUtils.formatDecimal(
                getMapCenter().longitude.toFloat(),
                "0.000000"
            )))
        mBind.tvZoom.text = (AppUtils.formatDecimal(map!!.cameraPosition.zoom, "0.0"))
        // The first call draws a one-point line at the centre. Later calls draw from the last
        // point to the centre, and with no points they fall back to resetTrack, which clears the
        // map.
        if (currentPolyline == null) {
            val options = PolylineOptions()
            options.add(mapCenter)
            options.color(Color.parseColor("#00C996"))
            currentPolyline = map?.addPolyline(options)
        } else {
            val points = latLng
            if (points != null) {
                // With two or more points the preview starts at the last point; with one it starts
                // at that single point.
                if (points.size > 1) {
                    val options = PolylineOptions()
                    options.add(latLng!![latLng!!.size - 1], getMapCenter())
                    options.color(Color.parseColor("#00C996"))
                    currentPolyline?.remove()
                    currentPolyline = map?.addPolyline(options)
                } else {
                    if (latLng!!.isNotEmpty()) {
                        val options = PolylineOptions()
                        options.add(latLng!![0], getMapCenter())
                        options.color(Color.parseColor("#00C996"))
                        currentPolyline?.remove()
                        currentPolyline = map?.addPolyline(options)
                    } else {
                        resetTrack()
                    }
                }
            }
        }
    }

    /**
     * Works like updateTrack, but the preview from the last point is dashed: 30 px dashes with 15
     * px gaps. The first preview line, drawn while currentPolyline is still null, has no pattern.
     */
    fun updateTrackDashed() {
        val mapCenter = getMapCenter()
        val marker = startMarker
        if (marker == null) {
            val controller = map
            startMarker = if (controller != null) {
                val options = GoalUiHelper.createMarkerOptions(mapCenter)
                options.draggable(false)
                options.icon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_starting))
                controller.addMarker(options)
            } else {
                null
            }
        } else {
            marker.setPosition(mapCenter)
        }
        runOnUiThread { mBind.scaleView.invalidate() }
        mBind.tvLatitude.setText(
            (AppUtils.formatDecimal(
                getMapCenter().latitude.toFloat(),
                "0.000000"
            )))
        mBind.tvLongitude.setText(
            (AppUtils.formatDecimal(
                getMapCenter().longitude.toFloat(),
                "0.000000"
            )))
        mBind.tvZoom.setText(
            (AppUtils.formatDecimal(map!!.cameraPosition.zoom, "0.0"))
        )
        if (currentPolyline == null) {
            val options = PolylineOptions()
            options.add(mapCenter)
            options.color(Color.parseColor("#00C996"))
            currentPolyline = map?.addPolyline(options)
        } else {
            val points = latLng
            if (points != null) {
                if (points.size > 1) {
                    val options = PolylineOptions()
                    options.add(latLng!![latLng!!.size - 1], getMapCenter())
                    options.pattern(listOf<PatternItem>(Dash(30f), Gap(15f)))
                    options.color(Color.parseColor("#00C996"))
                    currentPolyline?.remove()
                    currentPolyline = map?.addPolyline(options)
                } else {
                    if (latLng!!.isNotEmpty()) {
                        val options = PolylineOptions()
                        options.add(latLng!![0], getMapCenter())
                        options.pattern(listOf<PatternItem>(Dash(30f), Gap(15f)))
                        options.color(Color.parseColor("#00C996"))
                        currentPolyline?.remove()
                        currentPolyline = map?.addPolyline(options)
                    } else {
                        // Clears the map and puts a fresh start marker at the centre, replacing
                        // the marker set just above.
                        resetTrack()
                    }
                }
            }
        }
    }

    /**
     * Runs once the map fragment hands over its controller; from here on getMapCenter and the
     * drawing methods can be used.
     */
    override fun onMapReady(v: MapController) {
        map = v
        // Finds views by the numeric ids 1 and 2 inside the map layout and hides the second one.
        val child = mBind.rootLayout.findViewById<View>(Integer.parseInt("1")).parent
        (child as View).findViewById<View>(Integer.parseInt("2")).visibility = View.GONE
        val location = lastLocation
        // lastLocation is filled asynchronously in initView, so it is often still null here; in
        // that case the location callback moves the camera later and only the click listener is added.
        if (location != null) {
            // With neither location permission granted, the method returns before the camera move
            // and the overseas check, and the tap listener is never installed.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            map?.apply {
                val lat: Double = location.latitude
                val lng: Double = location.longitude
                // coordinates outside this bounding box switch the map to overseas mode
                setOverseasMode(lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271)
            }
            map?.apply {
                moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(LatLng(location.latitude, location.longitude), defaultZoom)
                )
            }
        }
        // 设置点击地图事件监听器
        map?.setOnMapClickListener { point ->
            latLng?.add(point)
        }
    }
}
