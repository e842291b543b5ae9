/*
 * Shows one stored automatic GPS route plan on a map and lets the user attach named label points
 * to it. initView loads the plan from FitUtils.currentPlanningBean, fills the text fields through
 * showPlanningInfo, applies theme colors, adds a map fragment, starts location lookups and
 * registers for event bus messages. onMapReady keeps the map controller and moves the camera to
 * the last known location. drawRoute turns the plan's flat latitude/longitude list into a polyline
 * with start and end markers, refills trackPoints and then calls drawLabelMarkers. onGetEvent
 * appends a saved label point or swaps in an edited plan, builds a new GpsAutomaticPlanningBean
 * from the activity's lists and posts "update_type_history_planning".
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.MenuResIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.function.connect.HttpResponseCallback
import com.dradanor.orunningplus.function.diagnostics.FunctionCallback
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.pelrorex.command.UiHelpers
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.p
import app.dispatch.StringBuilderHelper
import app.dispatch.TaggedCallback
import event.EventMessage
import fit.FitUtils
import io.realm.RealmList
import app.weight.detail.SeekBarProgressListener
import logging.Logger2
import loading.LoadingDialog as ProgressController
import app.resources.StringResources
import timer.EventSubject
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class AutomaticPlanningDetailedHistoryPointActivity : BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>(), mapdelegate.OnMapReadyListener, mapdelegate.OnMapEventListener {
    /**
     * Zoom level for every camera move to the device location, in both onMapReady and the
     * last-location listener in initView.
     */
    val zoomLevel = 15F
    /**
     * Stays null until onMapReady stores the controller, so map calls made earlier are skipped
     * through the safe calls.
     */
    @JvmField var map: mapdelegate.MapController? = null
    @JvmField var infoWindow: app.marker.MarkerDelegate? = null
    /**
     * Route points in drawing order, rebuilt by drawRoute. The seek bar indexes into this list,
     * and the distance of each new label point is measured against it.
     */
    @JvmField val trackPoints = ArrayList<LatLng>()
    /**
     * Plan on screen. initView sets it from FitUtils.currentPlanningBean, and onGetEvent replaces
     * it with each bean it rebuilds, so later saves add to the newest lists.
     */
    var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Label point positions. Index i here lines up with labelPointNames[i] and
     * labelPointDistances[i]. drawLabelMarkers reloads all three from planningBean, and the save
     * event adds one entry to each, so they must change together.
     */
    var labelPoints: ArrayList<LatLng> = ArrayList()
    var labelPointNames: MutableList<String?> = ArrayList<String?>()
    var labelPointDistances: MutableList<Int?> = ArrayList<Int?>()

    /**
     * Session lists filled only by the save event, one entry per saved point: its data string, its
     * path and a closing flag of 1 when isOpen is true, else 0.
     */
    val addedPointData = mutableListOf<String?>()
    val addedPointPaths = mutableListOf<String?>()
    val addedPointClosingFlags = mutableListOf<Int>()
    /**
     * Position used for the next saved label point. drawLabelMarkers sets it from
     * planningBean.labelPoint, and the save event reads it with !!, so it must be set before that
     * event arrives.
     */
    var currentLatLng: LatLng? = null
    /**
     * Last known device location from the fused client. onMapReady positions the camera with it
     * only when it has already arrived.
     */
    var lastLocation: Location? = null

    /**
     * Starts at the stored user position. initView then takes the plan's latLngDataBean, and the
     * camera move listener keeps it equal to the camera target after each move.
     */
    var mapCenter: LatLng = app.task.UserInfoProvider.getUserInfo().let { userInfo ->
        LatLng(userInfo.latitude, userInfo.longitude)
    }

    /**
     * Timer made on TRAJECTORY_SEND_START with a 20000 ms delay and cancelled on
     * TRAJECTORY_SEND_END.
     */
    var sendTask: EventSubject? = null


    @JvmField
    var activity: AutomaticPlanningDetailedHistoryPointActivity? = null

    /**
     * Both lateinit fields are assigned only inside the fine location permission branch of
     * initView. onDestroy therefore checks isInitialized before it uses them.
     */
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    lateinit var locationCallback: LocationLogCallback
    /**
     * High accuracy request with a 5000 ms interval. initView also passes it to the location
     * settings check.
     */
    val locationRequest = LocationRequest.create().apply {
        interval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Progress dialog that TRAJECTORY_SEND_END dismisses only when it is showing.
     */
    @JvmField
    val trajectorySender = ProgressController(1)
    @JvmField
    val popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    @JvmField
    var distanceText: ThemeTextView? = null
    @JvmField
    var unitText: ThemeTextView? = null
    @JvmField
    var sportTypeText: ThemeTextView? = null
    /**
     * Backing fields for standardMapImage and satelliteMapImage below. Each alias reads and writes
     * one of these, so setting standardMapImage also changes startIcon.
     */
    var startIcon: ImageView? = null
    var endIcon: ImageView? = null
    /** The map type popup's two options under the names its click listener uses. */
    var standardMapImage: ImageView?
        get() = startIcon
        set(value) { startIcon = value }
    var satelliteMapImage: ImageView?
        get() = endIcon
        set(value) { endIcon = value }

    /** Dims (0.5) or restores (1) the window behind a popup. */
    fun setBackgroundAlpha(alpha: Float) {
        // Assigning window.attributes back is what applies the change. Editing the returned params
        // alone does not update the window.
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    /**
     * Same effect as setBackgroundAlpha: 1 is fully opaque and lower values make the whole window
     * translucent.
     */
    fun setWindowAlpha(alpha: Float) {
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        window.attributes = layoutParams
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_detailed_history
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Fills the summary fields from the given plan. Fields whose source value is null keep their
     * text, except the label point count, which then shows ZERO_VALUE.
     */
    fun showPlanningInfo(gpsAutomaticPlanningBean: GpsAutomaticPlanningBean?) {
        mBind.tvSportNameDetailedCustom.setText(gpsAutomaticPlanningBean?.name)
        mBind.tvSportNameDetailed.setText(gpsAutomaticPlanningBean?.siteName)
        if (gpsAutomaticPlanningBean?.date != null) {
            mBind.tvSportTimeExitDetailed.setText(TimeUtils.formatDate(gpsAutomaticPlanningBean?.date))
        }
        // Sport type codes 0 to 3 map to run, cycling, walk and drive. Any other code leaves the
        // text as it was.
        when (gpsAutomaticPlanningBean?.type) {
            0 -> mBind.tvPleaseEnterTrackPointName.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
            1 -> mBind.tvPleaseEnterTrackPointName.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
            2 -> mBind.tvPleaseEnterTrackPointName.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
            3 -> mBind.tvPleaseEnterTrackPointName.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_drive)
        }
        // Indexed by the CURR_UNIT preference: 0 picks the km unit string and 1 the imperial one.
        val arr_unit = arrayOf(
            ResourceUtils.getString(StringResources.kmdistanceunit),
            ResourceUtils.getString(StringResources.imdistanceunit)
        )
        // Worked example: a stored distance of 5000 with CURR_UNIT 1 becomes 5000 × 0.62137121212
        // = 3106.86. Dividing by 1000 and formatting with "0.00" shows "3.11" next to the imperial
        // unit. With CURR_UNIT 0 it shows "5.00" next to the km unit.
        var distanceTotal: Float? = gpsAutomaticPlanningBean?.distance?.toFloat()
        val unitIndex = SharedPrefUtils.getInt("CURR_UNIT", 0)
        if (distanceTotal != null){
            if (unitIndex == 1) {
                distanceTotal *= 0.62137121212F
            }
            mBind.tvPleaseEnterTrackPointNameDetailed.text = "" + UiHelpers.floatToString(Logger2.formatNumber(distanceTotal / 1000, "0.00"))
            mBind.tvPleaseEnterTrackPointKmDetailed.text = arr_unit[unitIndex]
        }


        // True only when the plan exists and its labelPoint list is non-null and non-empty. The
        // shown count is then the size of the list ResourceUtils.toLatLngList builds from it.
        var isAdd = gpsAutomaticPlanningBean != null && gpsAutomaticPlanningBean?.labelPoint != null && !gpsAutomaticPlanningBean?.labelPoint!!.isEmpty()


        if (isAdd) {
            val labelPointList = ResourceUtils.toLatLngList(gpsAutomaticPlanningBean?.labelPoint!!)
            mBind.tvMapCorporationLabelPointValueDetailed.text = "" + labelPointList.size
        }else mBind.tvMapCorporationLabelPointValueDetailed.text = "" + ZERO_VALUE

    }



    /**
     * Required by the map event interface. It does nothing on this screen.
     */
    override fun onMapEvent(){

    }

    override fun onClick(v: View) {

    }


    /**
     * Runs once the map controller is available. It stores the controller, hides one built-in
     * control view, positions the camera when a location is already known, and then tracks the
     * camera center.
     */
    override fun onMapReady(controller: mapdelegate.MapController) {
        map = controller
        // hide a built-in control of the map view
        val zoomControls = mBind.flMapAutomaticPlanningInterpunction.findViewById<View>("1".toInt()).parent as View
        zoomControls.findViewById<View>("2".toInt()).visibility = View.GONE

        // Camera positioning needs a last known location; when none has arrived yet, the
        // location callback in initView moves the camera later.
        lastLocation?.let { location ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // true when the location lies outside the bounding box of China
            val isOutsideChina = location.longitude < 72.004 ||
                    location.longitude > 137.8347 ||
                    location.latitude < 0.8293 ||
                    location.latitude > 55.8271

            // The my-location layer is turned on only when the location is outside the box tested
            // above. Inside the box it stays off, but the camera still moves.
            map?.setMyLocationEnabled(isOutsideChina)
            map?.moveCamera(
                com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(
                    LatLng(location.latitude,
                        location.longitude),
                    zoomLevel
                )
            )
        }


        // Keeps mapCenter equal to the camera target after every camera move.
        map?.setOnCameraMoveListener { map?.cameraPosition?.target?.let { mapCenter = it } }

    }


    /**
     * routePoints is a flat list of lat0, lng0, lat1, lng1 and so on, and needs at least two
     * values to draw anything. Example: [30.1, 120.2, 30.3, 120.4] gives a two-point line with a
     * start marker at (30.1, 120.2) and an end marker at (30.3, 120.4).
     */
    fun drawRoute(map: mapdelegate.MapController?, routePoints: RealmList<Double>?) {
        routePoints?.let { points ->
            if (points.size >= 2) {
                val trackPointOptions = PolylineOptions().apply {
                    width(10F)
                    color("#6db74d".toColorInt())
                }

                // The loop takes pairs, so size / 2 LatLngs are added: four values give two
                // points.
                for (i in 0 until points.size / 2) {
                    val lat = points[i * 2]!!
                    val lng = points[i * 2 + 1]!!
                    trackPointOptions.add(LatLng(lat, lng))
                }

                // Start and end come from the first and last two values. The start icon goes
                // through GoalUiHelper.createMarkerOptions, while the end marker is built with
                // plain MarkerOptions.
                val startLat = points[0]!!
                val startLng = points[1]!!
                val endLat = points[points.size - 2]!!
                val endLng = points[points.size - 1]!!

                val startPoint = LatLng(startLat, startLng)
                val endPoint = LatLng(endLat, endLng)

                map?.addMarker(
                    GoalUiHelper.createMarkerOptions(startPoint).apply {
                        icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                    }
                )

                map?.addMarker(
                    MarkerOptions().apply {
                        position(endPoint)
                        icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end))
                    }
                )

                map?.addPolyline(trackPointOptions)

                trackPoints.clear()
                trackPoints.addAll(AppUtils.realmListToLatLngList(points))
                Logger2.log("S输出totalDistance￥=$trackPoints")
                // The seek bar indexes trackPoints from 0, so its max is size - 1. trackPoints is
                // cleared first, so each redraw holds only the current route.
                mBind.sbInterpunctionDetailed.max = trackPoints.size - 1

                // Label markers are drawn only when a route of at least two values was drawn.
                drawLabelMarkers()
            }
        }
    }


    /**
     * Reloads the three label lists from planningBean. It adds one marker per point, whose icon is
     * the add-point layout inflated with the point's name and turned into a bitmap descriptor.
     */
    fun drawLabelMarkers() {
        if (planningBean?.labelPoint != null) {
            currentLatLng = AppUtils.realmListToLatLng(planningBean?.labelPoint)
            labelPoints = AppUtils.realmListToLatLngList(planningBean?.labelPoint!!)
            // labelPointName and labelPointDistance must be non-null whenever labelPoint is,
            // because both are read with !!.
            labelPointNames = planningBean?.labelPointName!!.toMutableList()
            labelPointDistances = planningBean?.labelPointDistance!!.toMutableList()
            Logger2.log("输出mLabelPointName=$labelPoints+++$labelPointNames labelPoint${planningBean?.labelPoint}")
            var index = 0
            // The loop runs over labelPoints, so labelPointNames needs at least as many entries as
            // there are positions.
            while (index < labelPoints.size) {
                val markerView = LayoutInflater.from(this)
                    .inflate(LayoutIds.layout_map_cicle_add_point_view, null)
                markerView.findViewById<ThemeTextView>(ViewIds.tv_index_add_point).text = labelPointNames[index].toString()
                val bitmap = ResourceUtils.viewToBitmapDescriptor(
                    this,
                    markerView
                )
                map?.addMarker(MarkerOptions().apply {
                    position(labelPoints[index])
                    draggable(false)
                    icon(bitmap)
                })
                index++
            }
        } else {
            // A plan without label points resets the lists to empty, so the save event starts a
            // new numbering from zero entries.
            labelPoints = ArrayList()
            labelPointNames = ArrayList<String?>()
            labelPointDistances = ArrayList<Int?>()
        }
    }

    /**
     * Setup order: location client and last location, theme colors, background, map fragment,
     * location settings check, event bus registration, plan loading, then listeners.
     */
    override fun initView() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val locationPermission = com.google.android.gms.location.LocationServices.API
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
            } else{
                // The last location may arrive before or after the map is ready. This listener
                // moves the camera when the map already exists, and onMapReady covers the other
                // order through lastLocation.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    lastLocation = location
                    if (location != null) map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(LatLng(location.latitude, location.longitude), zoomLevel))
                }
                locationCallback = LocationLogCallback()
            }
        }

        activity = this

        // Text and panel colors are applied only when the theme has a textColor list.
        themeColor?.textColor?.let { colorList ->

            val isLight = AppCustomConfig.instanceLazy.isWhiteTheme()

            // With the white theme style and the light app config, the foot layout and title keep
            // their layout colors. Otherwise empty or missing values fall back to white.
            if(((themeColor?.themeStyle == "white")) && (isLight)) {
            } else {
                val backgroundColor = themeColor?.backgroundColor
                mBind.rootLayoutFoot.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleColor = themeColor?.titleColor
                mBind.toolbarTitleTrackPointNameDetailed.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }

            mBind.tvLatlngLatUnit.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvLatitude.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvLongitude.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvPleaseEnterTrackPointKmDetailed.setTextColor(AppUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvLatlngLngUnit.setTextColor(AppUtils.parseColor(themeColor?.textColor))

            mBind.tvSportNameDetailedCustom.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvSportNameDetailed.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvSportTimeExitDetailed.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvPleaseEnterTrackPointName.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvPleaseEnterTrackPointNameDetailed.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvMapCorporationLabelPointType.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvMapCorporatioDetailedNewPoints.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvMapCorporatioDetailedNewPoints.setHintTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvMapCorporationLabelPoint.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvMapCorporationLabelPointValueDetailed.setTextColor(AppUtils.parseColor(themeColor?.textColor))


            mBind.tvLatitude.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvLatlngLatUnit.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvLongitude.setTextColor(AppUtils.parseColor(themeColor?.textColor))
            mBind.tvLatlngLngUnit.setTextColor(AppUtils.parseColor(themeColor?.textColor))

            mBind.llLanlngDetailed.setBackgroundColor(AppUtils.parseColor(themeColor?.backgroundColor))
            mBind.llLanlngAutomaticPlanningDetailedPoint.setBackgroundColor(AppUtils.parseColor(themeColor?.backgroundColor))
        }

        // The back icon is tinted only for themes whose style is not "white". An empty iconColor
        // falls back to white.
        if (themeColor?.iconColor != "") {
            if ((themeColor?.themeStyle != "white")) {
                val iconColor = themeColor?.iconColor
                mBind.ivBackTrackPointNameDetailed.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // Two configured colors give a left-to-right gradient; for example ["#112233", "#445566"]
        // blends between them. Otherwise the first color is used as a solid background, and a null
        // or empty list gives white.
        val colorLists = backGroundColorLists
        if (colorLists != null && colorLists.size == 2) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                IntArray(2).apply {
                    val startColor = backGroundColorLists?.getOrNull(0)
                    set(0, if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                        else ContextCompat.getColor(this@AutomaticPlanningDetailedHistoryPointActivity, R.color.white))
                    val endColor = backGroundColorLists?.get(1)
                    set(1, if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                        else ContextCompat.getColor(this@AutomaticPlanningDetailedHistoryPointActivity, R.color.white))
                }
            )
            mBind.rootLayout.background = gradientDrawable
        } else {
            val color = backGroundColorLists?.getOrNull(0)
            mBind.rootLayout.setBackgroundColor(
                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color)
                else ContextCompat.getColor(this, R.color.white)
            )
        }

        // The map fragment is added to its container, and the map is requested through
        // MapReadyCallback with this activity.
        val mapFragment = SupportMapFragment()

        val containerId = ViewIds.fl_map_automatic_planning_interpunction
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, mapFragment)
        transaction.commit()

        mapFragment.getMapAsync(MapReadyCallback(this, 1))

        // The settings check runs only with fine or coarse permission. On success the response
        // goes to LocationConnectedCallback, and on failure the stack trace is printed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            val locationPermission = com.google.android.gms.location.LocationServices.API
            val locationSettingsResponse = com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(
                    LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            locationSettingsResponse.addOnSuccessListener { LocationConnectedCallback(this).invoke(it) }
            locationSettingsResponse.addOnFailureListener { it.printStackTrace() }
        }

        // onGetEvent receives messages only after this registration, which happens before the plan
        // is loaded.
        registerEventBus(this)

        // The plan comes from shared state in FitUtils, and showPlanningInfo fills the summary
        // right away.
        planningBean = FitUtils.currentPlanningBean
        showPlanningInfo(planningBean)

        planningBean?.startLatLng?.let { startLatLng ->
            if (startLatLng.size > 0 && startLatLng.size >= 2) {
                val lat = startLatLng[0]
                val lng = startLatLng[1]
                if (lat != null && lng != null) {
                    LatLng(lat, lng)
                }
            }
        }

        planningBean?.latLngDataBean?.let { centerLatLngData ->
            val centerLatLng = if (centerLatLngData.size >= 2) {
                val lat = centerLatLngData[0]
                val lng = centerLatLngData[1]
                if (lat != null && lng != null) {
                    LatLng(lat, lng)
                } else null
            } else null
            
            // A present latLngDataBean needs at least two non-null values, since a null centre
            // reaches this !! and throws.
            mapCenter = centerLatLng!!
        }

        planningBean?.endLatLng?.let { endLatLng ->
            if (endLatLng.size > 0 && endLatLng.size >= 2) {
                val lat = endLatLng[0]
                val lng = endLatLng[1]
                if (lat != null && lng != null) {
                    LatLng(lat, lng)
                }
            }
        }

        val unit = planningBean?.type ?: null
        if (unit != null) {
            planningBean?.type
        }

        // The IS_NIGHT preference clears the system UI flags. Otherwise the light status bar flag
        // asks for dark status bar icons.
        var isNight = false
        if (SharedPrefUtils.getBoolean("IS_NIGHT", false)){
            isNight = true
        }
        if (isNight) {
            window.decorView.systemUiVisibility = 0
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        mBind.toolbarTitleTrackPointNameDetailed.text = OSportApplication.getContext().resources.getString(StringResources.rp_route_details)

        // Each clickable view gets its own TrajectoryMenuClickListener, built with this activity
        // and a distinct number from 3 to 10. The seek bar uses SeekBarProgressListener instead.
        mBind.cvIconDituAutomatic.setOnClickListener(TrajectoryMenuClickListener(this, 3))
        mBind.llMapCorporationLabelPointType.setOnClickListener(TrajectoryMenuClickListener(this, 4))
        mBind.cvIconDetailedHistory.setOnClickListener(TrajectoryMenuClickListener(this, 5))
        mBind.ivSportManualPlanningEnitDetailed.setOnClickListener(TrajectoryMenuClickListener(this, 6))
        mBind.ivSportManualPlanningAutomaticDetailed.setOnClickListener(TrajectoryMenuClickListener(this, 7))
        mBind.ivBackTrackPointNameDetailed.setOnClickListener(TrajectoryMenuClickListener(this, 8))
        mBind.tvPleaseEnterTrackPointNameSave.setOnClickListener(TrajectoryMenuClickListener(this, 9))
        mBind.llMapCorporationLabelPoint.setOnClickListener(TrajectoryMenuClickListener(this, 10))
        mBind.sbInterpunctionDetailed.setOnSeekBarChangeListener(SeekBarProgressListener(this, 1))
    }

    /**
     * Both lateinit fields are set in the same permission branch of initView, so checking the
     * client alone is enough before removing updates with the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(this.locationCallback)
        }
    }

    /**
     * The authority is the package name plus ".provider" and must match a FileProvider declared
     * for the app. getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    fun shareFile(filePath: String, mimeType: String) {
        val authority = "$packageName.provider"
        val file = File(filePath)
        val uri: Uri = FileProvider.getUriForFile(this, authority, file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the app chosen in the chooser open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share File"))
    }
    /**
     * Delivered on the main thread, so the map and views can be changed directly. Each branch is
     * chosen by the message type string.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: EventMessage) {

        when (messageEvent.type) {

            "end_type_gps_point_add_points_save" -> {
                // The save message must carry an AutomaticExitTimePointBean, since the cast fails
                // for any other data.
                val addPointsBean = messageEvent.data as AutomaticExitTimePointBean
                val addPointsName = addPointsBean.name
                val path = addPointsBean.path
                val timedoff = addPointsBean.isOpen
                val jsonDataBean = addPointsBean.data
                addedPointPaths.add(path)
                addedPointData.add(jsonDataBean)
                addedPointClosingFlags.add(if (timedoff) 1 else 0)

                Logger2.log("输出addPointsNameaddPointsName￥$addPointsName  $currentLatLng ￥path=$path imePointBean$addPointsBean")

                labelPoints.add(currentLatLng!!)
                labelPointNames.add(addPointsName)
                // Worked example: if calculateDistance returns 1.2345, the value times 1000 is
                // 1234.5, and toInt stores 1234.
                val distance =
                    com.dradanor.orunningplus.utils.DistanceUtils.calculateDistance(trackPoints, currentLatLng!!) * 1000
                labelPointDistances.add(distance.toInt())
                val markerView =
                    LayoutInflater.from(this).inflate(
                        LayoutIds.layout_map_cicle_add_point_view,
                        null
                    )
                markerView.findViewById<ThemeTextView>(ViewIds.tv_index_add_point).text =
                    addPointsName.toString()
                val markerIcon =
                    ResourceUtils.viewToBitmapDescriptor(
                        this,
                        markerView
                    )
                // The count shown is the label list size after the add. For example, two loaded
                // points plus this one shows 3.
                mBind.tvMapCorporationLabelPointValueDetailed.text = "" + labelPoints.size

                // The stored plan is rebuilt only when a plan is loaded. The marker below is added
                // either way.
                planningBean?.let {
                    GpsAutomaticPlanningBean().b(DetailedHistoryDeleteQuery(this));
                    val labelPointName = RealmList<String?>()
                    labelPointName.addAll(labelPointNames)
                    val labelPointDistance = RealmList<Int?>()
                    labelPointDistance.addAll(labelPointDistances)

                    // When the plan already has paths, closing flags or closing data, those lists
                    // are reused and grow by one. Otherwise a new one-element list is started.
                    var labelPointPath = RealmList<String?>()
                    if (planningBean?.labelPointPath != null && planningBean?.labelPointPath!!.size > 0) {
                        labelPointPath = planningBean?.labelPointPath!! as RealmList<String?>
                    }
                    // Only the path of the point saved now is appended, since earlier ones are
                    // already in the stored list.
                    labelPointPath.add(path)

                    var timedoffs = RealmList<Int?>()

                    if (planningBean?.labelPointIsClosingTime != null && planningBean?.labelPointIsClosingTime!!.size > 0) {
                        timedoffs = planningBean?.labelPointIsClosingTime!! as RealmList<Int?>
                    }
                    timedoffs.add(if (timedoff) 1 else 0)

                    var jsonData = RealmList<String?>()
                    if (planningBean?.labelPointClosingTime != null && planningBean?.labelPointClosingTime!!.size > 0) {
                        jsonData = planningBean?.labelPointClosingTime!! as RealmList<String?>
                    }
                    jsonData.add(jsonDataBean)

                    it.let { planning ->
                        val getGpsAutomaticPlanningBean = GpsAutomaticPlanningBean(
                            type = planning.type,
                            date = planning.date,
                            name = planning.name,
                            siteName = planning.siteName,
                            distance = planning.distance,
                            startLatLng = planning.startLatLng,
                            endLatLng = planning.endLatLng,
                            latLngDataBean = planning.latLngDataBean,
                            labelPoint = RealmList<Double>().apply {
                                // Label positions are stored flat, latitude then longitude, so two
                                // points give four doubles in the order the user added them.
                                labelPoints.forEach { latLng ->
                                    add(latLng.latitude)
                                    add(latLng.longitude)
                                }
                            },
                            labelPointName = labelPointName as RealmList<String>,
                            labelPointDistance = labelPointDistance as RealmList<Int>,
                            labelPointPath = labelPointPath as RealmList<String>,
                            labelPointClosingTime = jsonData as RealmList<String>,
                            labelPointIsClosingTime = timedoffs as RealmList<Int>
                        )

                        // planningBean is then pointed at the new bean, so the next save builds on
                        // the lists just written.
                        getGpsAutomaticPlanningBean.p()
                        planningBean = getGpsAutomaticPlanningBean
                        // Other screens that listen for this type can reload the history list.
                        StringBuilderHelper.postEvent("update_type_history_planning", org.greenrobot.eventbus.EventBus.getDefault())

                    }

                }

                map?.addMarker(MarkerOptions().apply {
                    position(currentLatLng!!)
                    draggable(false)
                    icon(markerIcon)
                })

                layoutInflater.inflate(LayoutIds.custom_info_window, null)

            }

            "update_type_manual_planning_points" -> {
                // Replaces the plan with an edited one from the message. Route data and label
                // points come from the message, while the name, closing data, closing flags and
                // paths are kept from the current planningBean, which must be non-null.
                var gpsAutomaticPlanningBeans = messageEvent.data as GpsAutomaticPlanningBean?
                if (gpsAutomaticPlanningBeans != null) {
                    GpsAutomaticPlanningBean().b(GpsPlanningBeanDeleteQuery(gpsAutomaticPlanningBeans, this))


                    var gpsAutomaticPlanningBeanDatas: RealmList<String?>? = RealmList()
                    if (planningBean!!.labelPointClosingTime != null && planningBean!!.labelPointClosingTime!!.size > 0) {
                        gpsAutomaticPlanningBeanDatas = planningBean!!.labelPointClosingTime as RealmList<String?>
                    }

                    Logger2.log("输出gpsAutomaticPlanningBeans=$gpsAutomaticPlanningBeans")
                    Logger2.log("输出getGpsAutomaticPlanningBean=$planningBean")

                    val planning = GpsAutomaticPlanningBean(
                        type = gpsAutomaticPlanningBeans.type,
                        date = gpsAutomaticPlanningBeans.date,
                        name = planningBean!!.name,
                        siteName = gpsAutomaticPlanningBeans.siteName,
                        distance = gpsAutomaticPlanningBeans.distance,
                        startLatLng = gpsAutomaticPlanningBeans.startLatLng,
                        endLatLng = gpsAutomaticPlanningBeans.endLatLng,
                        latLngDataBean = gpsAutomaticPlanningBeans.latLngDataBean,
                        labelPoint = gpsAutomaticPlanningBeans.labelPoint,
                        labelPointName = gpsAutomaticPlanningBeans.labelPointName,
                        labelPointDistance = gpsAutomaticPlanningBeans.labelPointDistance,
                        labelPointClosingTime = gpsAutomaticPlanningBeanDatas as RealmList<String>,
                        labelPointIsClosingTime = planningBean!!.labelPointIsClosingTime,
                        labelPointPath = planningBean!!.labelPointPath
                    )

                    planning.p()

                    StringBuilderHelper.postEvent("update_type_history_planning", org.greenrobot.eventbus.EventBus.getDefault())

                    planningBean =  planning
                    // The map is cleared before the summary, route and label markers are redrawn
                    // from the new plan, so no old markers or lines stay on it.
                    map!!.clear()
                    showPlanningInfo(planningBean)

                    drawRoute(map!!,planningBean?.latLngDataBean)
                    Logger2.log("输出getGpsAutomaticPlanningBean===$planningBean")
                    drawLabelMarkers()
                }

            }

            "TRAJECTORY_SEND_START" -> {
                // Starts a 20000 ms timer whose callback is a TaggedCallback for this activity
                // with the number 19.
                sendTask = EventSubject()
                sendTask?.schedule(20000L,TaggedCallback(this, 19))
            }

            "TRAJECTORY_SEND_PROGRESS" -> {
            }

            "TRAJECTORY_SEND_END" -> {
                // Ends a send: it closes the progress dialog if open, stops the timer and shows
                // the success toast.
                if (trajectorySender.isShowing()){
                    trajectorySender.dismiss()
                }

                sendTask?.cancel()
                Toast.makeText(this, OSportApplication.getContext().resources.getString(StringResources.sports_push_success), Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Shows the menu_detailed_history menu anchored to the given view, and sends item clicks to
     * PlanningHistoryMenuListener.
     */
    fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(MenuResIds.menu_detailed_history, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(PlanningHistoryMenuListener(this))
        popupMenu.show()
    }

    companion object{
        /**
         * Label point count that showPlanningInfo shows when the plan has no label points.
         */
        const val ZERO_VALUE = 0
    }

}
