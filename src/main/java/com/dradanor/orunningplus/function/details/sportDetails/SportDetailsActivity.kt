/*
 * Shows one recorded workout: a header with the sport's picture or its route map, summary figures,
 * and cards for heart-rate zones, cadence, stride, altitude, laps, triathlon legs and pace. A
 * sticky EventBus message hands the activity a SportModel; onGetEvent loads that sport's GPS
 * points and calls bindSportData, which fills the summary and builds the cards from records
 * queried under the model's id. Separately, initView asks the map fragment for its map, and
 * onMapReady draws the route, kilometre markers, the pace chart and the per-kilometre pace bars,
 * but only if the model and its points are already stored. Views written by both paths, such as
 * the maximum-pace text, keep whichever value was written last. Private extension properties at
 * the end give model fields and binding views the names this screen reads them by.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding
import com.dradanor.orunningplus.databinding.FragmentChartHeartBinding
import com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding
import com.dradanor.orunningplus.databinding.FragmentChartPaceBinding
import com.dradanor.orunningplus.databinding.FragmentChartStrideBinding
import com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.model.BitmapDescriptor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import detail.ui.ChartAxisFormatter
import com.bumptech.glide.Glide
import com.obvelio.fundo.dfu.RealmQueries
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import app.dispatch.StringBuilderHelper
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.constants.AppConstants
import app.constants.DefaultSettings
import app.db.DatabaseHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import logging.Logger2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import event.EventMessage
import io.realm.kotlin.query.Sort
import org.greenrobot.eventbus.ThreadMode
import app.config.RemoteConfig
import app.resources.StringResources
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.task.UserInfoProvider
import java.util.Date

/**
 * Acts as the map callback and as a coroutine scope on the main dispatcher, which onDestroy
 * cancels. Its state is filled in steps: sportModel and gpsPoints by onGetEvent, googleMap and the
 * route lists by onMapReady, so each method depends on which of those steps has already run.
 */
class SportDetailsActivity :
    BaseActivity<ActivitySportDetailsBinding>(), OnMapReadyCallback,
    CoroutineScope by MainScope() {

    companion object {
        /** The screen's starting state. */
        const val stateDefault = 0
    }

    /**
     * Assigned at the top of onMapReady and cleared in onDestroy; it stays null until the map
     * fragment delivers its map, which is why code outside onMapReady reaches it through ?. calls.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    @JvmField
    var sportModel: SportModel? = null
    /**
     * The route of the current sport, loaded by DataManager.queryGpsById in onGetEvent before
     * bindSportData runs. Null or empty makes bindSportData show the still sport picture instead
     * of the map frame, and makes onMapReady stop before drawing anything.
     */
    private var gpsPoints: List<GpsModel>? = null
    /**
     * Resolved once, when the activity object is built, from the application context; it is
     * appended after each heart-zone duration in showHeartRateChart.
     */
    private val minuteUnit =
        OSportApplication.getContext().resources.getString(StringResources.minuteshort)
    /**
     * Both flags come from the same config call. showExtraView false hides llExtra at the end of
     * initView; isGradientTheme only gates the repeated content background call for day mode in
     * initView.
     */
    private val showExtraView = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val isGradientTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read once at construction, so a change to the IS_NIGHT preference is seen only by a new
     * instance of this screen.
     */
    private val isNightMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    override fun getLayoutId(): Int = LayoutIds.activity_sport_details
    @JvmField
    var stravaToken = ""
    /**
     * Put into the authorization request by authorizeStrava; it is 0 whenever the remote
     * strava_client_id value is empty.
     */
    @JvmField
    var stravaClientId = 0
    /**
     * Read once at construction. bindSportData uses its deviceType to pick the shorter picture
     * table for "DEVICE_CRP", and both bindSportData and onMapReady keep pace formatting for
     * "DEVICE_FUNDO" even for types 4 and 6.
     */
    private val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
    /**
     * Gender 1 selects the male pictures in the icon tables; the name fills labelSeven and
     * onResume loads the avatar from its iconPath.
     */
    private val userInfo = UserInfoProvider.currentUser()
    /**
     * Replaced in initView by the pattern that time_format selects; only bindSportData reads it,
     * for the start date.
     */
    private var dateFormat = "dd-MM-yyyy HH:mm"
    /**
     * Scratch text shared by bindSportData and onMapReady: each writes a fresh average or maximum
     * into it just before copying it to a view, so its value at any moment depends on which of
     * them ran last.
     */
    private var paceText = "00'00\""
    // Chart data collections
    private val paceEntries = ArrayList<Entry>()
    /**
     * Cleared at the start of each showHeartRateChart call; only samples above 10 bpm are added,
     * with x in seconds from the start.
     */
    private val heartRateEntries = ArrayList<Entry>()
    /**
     * Rebuilt by showCadenceChart: x is cumulative record time and y is steps per second for that
     * record.
     */
    private val cadenceEntries = ArrayList<Entry>()
    /**
     * Rebuilt by showStrideChart: x is cumulative record time and y is distance per step for that
     * record.
     */
    private val strideEntries = ArrayList<Entry>()
    /**
     * Rebuilt by showAltitudeChart: x is the running sum of record spans and y the altitude.
     */
    private val altitudeEntries = ArrayList<Entry>()
    /**
     * Rows of the lap table, refilled by showLapData; the adapter created at the end of
     * bindSportData holds this same list object.
     */
    private val lapData = ArrayList<SportOneLapData>()
    /**
     * Kilometres covered since the last numbered route marker. onMapReady subtracts 1 each time it
     * places a marker, so the remainder carries into the next kilometre: 0.7 km left over plus 0.4
     * km gives 1.1, a marker, and 0.1 carried on.
     */
    private var totalDistance = 0f
    /**
     * The route as map coordinates, appended in onMapReady; its first and last entries get the
     * start and end markers, and its middle entry centres the camera.
     */
    private val latLngPoints = ArrayList<LatLng>()
    /**
     * GPS points gathered since the last kilometre marker; their pace values are averaged when the
     * marker is placed and the list is then cleared.
     */
    private val gpsModels = ArrayList<GpsModel>()

    /**
     * Reads the Strava client id and access token from RemoteConfig. An empty id gives 0; any
     * other value has to be a decimal integer, since Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    override fun initData() {
        val clientIdConfig = RemoteConfig.getValue("strava_client_id")
        stravaClientId = if (clientIdConfig.isNotEmpty()) {
            Integer.parseInt(clientIdConfig)
        } else {
            0
        }
        stravaToken = RemoteConfig.getAccessToken()
    }

    /**
     * Empty; this screen gets its data from onGetEvent rather than from here.
     */
    override fun initInfo() {
    }

    /**
     * Sets up the static screen: event registration, date pattern, toolbar tints and listeners,
     * tab titles, the asynchronous map request and, when the theme defines a text color, the long
     * run of theme colors. The sport figures themselves are written later by bindSportData and
     * onMapReady.
     */
    override fun initView() {
        // The subscriber onGetEvent is marked sticky, so a sport event posted before this
        // registration still reaches it once this activity is registered.
        registerEventBus(this)
        // Maps the stored time_format to a date-time pattern; the default 3 and any value outside
        // 0 to 3 give day-month-year. For example 2 selects "MM-dd-yyyy HH:mm".
        dateFormat = when (SharedPrefUtils.getInt("time_format", 3)) {
            0 -> "yyyy-MM-dd HH:mm"
            1 -> "yyyy-dd-MM HH:mm"
            2 -> "MM-dd-yyyy HH:mm"
            3 -> "dd-MM-yyyy HH:mm"
            else -> "dd-MM-yyyy HH:mm"
        }

        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        // SportDetailsClickListener gets a distinct int per control: 1 here for back, 2 for
        // Strava, 3 for share, and 0 for the GPS share button set in onGetEvent.
        mBind.ivBack.setOnClickListener(SportDetailsClickListener(this, 1))
        Logger2.log("运动详情 ${sportModel} ")
        // The Strava button stays only when strava_status is empty or parses to 1: "0" hides it,
        // and a non-numeric value makes parseInt throw. onMapReady sets the button visible again
        // whenever it draws a route.
        val stravaStatus = RemoteConfig.getValue("strava_status")
        if (stravaStatus.isNotEmpty() && Integer.parseInt(stravaStatus) != 1) {
            mBind.ivStrava.visibility = View.GONE
        }

        mBind.ivStrava.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        mBind.ivStrava.setOnClickListener(SportDetailsClickListener(this, 2))
        // For one particular package name the strip only has the overview tab. Otherwise a chart
        // tab is added when latLngPoints has entries; onMapReady later replaces the titles with
        // map, overview and chart.
        if (UiHelpers.isAppPackageName(null, AppUtils, "com.dradanor.gojiactive")) {
            mBind.tabStrip.setTitles(StringResources.overview)
        } else {
            if (latLngPoints.isNotEmpty()) {
                mBind.tabStrip.setTitles(StringResources.overview, StringResources.chart)
            } else {
                mBind.tabStrip.setTitles(StringResources.overview)
            }
        }
        // Selects tab 0 and attaches the listener for the titles just set; onMapReady calls it
        // again after changing the titles.
        setupTabs()
        // The cast requires fl_map_detail to hold a SupportMapFragment; getMapAsync returns at
        // once and calls onMapReady later on the main thread.
        val mapFragment =
            this.supportFragmentManager.findFragmentById(ViewIds.fl_map_detail) as SupportMapFragment
        mapFragment.getMapAsync(this)
        mBind.tvAvgHrLabel.text =
            OSportApplication.getContext().resources.getString(StringResources.today_avg) + " " +
                    OSportApplication.getContext().resources.getString(StringResources.manage_hr)

        mBind.ivShare.setOnClickListener(SportDetailsClickListener(this, 3))
        // Every theme override in this block is skipped when the theme has no global text color;
        // themeColor and backGroundColorLists belong to BaseActivity.
        if (themeColor?.globalTextColor != null) {
            // The three named themes keep the title color from the layout; every other theme
            // paints the sport name in the global text color.
            if (themeColor?.themeName == "white" || themeColor?.themeName == "babyblue" || themeColor?.themeName == "Avonsmart") {

            } else {
                val titleColor = themeColor?.globalTextColor
                mBind.tvSportName.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!) else R.color.white
                )
            }
            // Share and Strava icons take the global text color except for one package with the
            // white theme, whose share icon is tinted white further down.
            if (!(packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white")) {
                val shareColor = themeColor?.globalTextColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor!!) else R.color.white
                )
                val stravaColor = themeColor?.globalTextColor
                mBind.ivStrava.setColorFilter(
                    if (stravaColor != "" && !TextUtils.isEmpty(stravaColor)) Color.parseColor(stravaColor!!) else R.color.white
                )
            }
            // From here on the rule is: values and most labels use globalTextColor, while the
            // headline labels from tvAvgHrLabel down to tvDistanceUnit use mainColor, the theme's
            // accent.
            mBind.tabStrip.setInactiveColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvDistance, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.labelSeven, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvAvgHr, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvDuration, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvActiveTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvDurationLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvAvgPace, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvPaceUnit, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvStepsLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvSteps, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvStepsUnit, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvAvgHrLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvDistanceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvAvgPaceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvCaloriesLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvTimeLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvDate, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.mainColor, mBind.tvDistanceUnit, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvCalories, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvMaxHr, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvMinHr, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvHrTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvUltimateTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvAerobicTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvFatBurningTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvWarmUpTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvRelaxTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvStableTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvZoneTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvStableLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvWarmUpLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvUltimateLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvAerobicLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvRelaxLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvFatBurningLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvMaxHr, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvMaxHrLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvAvgHr, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvAvgHrLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.dorteDex.tvHeartTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvTotalTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvChartTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvAvgPace, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvAvgPaceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvMaxPace, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvMaxPaceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvPaceListTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvPaceListLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.paceChart.tvPaceListTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.cadenceChart.tvAvgCadence, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.cadenceChart.tvAvgCadenceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.cadenceChart.tvMaxCadence, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.cadenceChart.tvMaxCadenceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.cadenceChart.tvCadenceTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.strideChart.tvStrideTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.strideChart.tvAvgStride, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.strideChart.tvAvgStrideLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.strideChart.tvMaxStride, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.strideChart.tvMaxStrideLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvAltitudeTitle, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvAltitudeUnit, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvMaxAltitude, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvMaxAltitudeLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvMinAltitude, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.altitudeChart.tvMinAltitudeLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapDistance, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapDistance, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapTimeLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapTimeLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapPaceLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.numberOneLapChart.tvLapTotalLabel, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.tvCaloriesTotal, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvRunValue, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvStartTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvSwimTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvSwimDistance, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvTransitionTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvCycleTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvCycleDistance, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvRunTime, this)
            UiHelpers.applySportDetailsTextColor(themeColor?.globalTextColor, mBind.triathlonChart.tvTriathlonLabel, this)
            // The triathlon title is set directly with parseColorOrDefault rather than through
            // applySportDetailsTextColor like its neighbours.
            mBind.triathlonChart.tvTriathlonTitle.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )

            // A list of exactly two colors gives a left-to-right header gradient; any other size
            // uses the first entry, and parseColorOrDefault decides the color when that entry is
            // missing.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.viewHeader.background = gradientDrawable
            } else {
                mBind.viewHeader.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
            // Content background for every theme except "white"; the gradient-theme, day-mode
            // branch below writes the same color a second time.
            if (themeColor?.themeName != "white") {
                mBind.viewContent.setBackgroundColor(
                    AppUtils.parseColorOrDefault(themeColor?.viewBgColor)
                )
                if (isGradientTheme) {
                    if (!isNightMode) {
                        mBind.viewContent.setBackgroundColor(
                            AppUtils.parseColorOrDefault(themeColor?.viewBgColor)
                        )
                    }
                }
            }
        }
        // Back and share icons take changeImageColor unless the theme is "white". This runs after
        // the globalTextColor tint above, so when both apply the share icon ends with
        // changeImageColor.
        if (themeColor?.changeImageColor != "") {
            if (themeColor?.themeName != "white") {
                val backColor = themeColor?.changeImageColor
                mBind.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor!!) else R.color.white
                )
                val shareColor = themeColor?.changeImageColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor!!) else R.color.white
                )
            }
            // The one package with the white theme always gets a white share icon, overriding the
            // tints above.
            if (packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white") {
                UiHelpers.tintImage(R.color.white, mBind.ivShare)
            }
        }
        // llExtra is hidden when the custom theme color is off; bindSportData and showCalories can
        // also hide it later, but nothing in this class shows it again.
        if (!showExtraView) {
            mBind.llExtra.visibility = View.GONE
        }

    }

    /**
     * Gives the strip its active color, selects the first tab and installs a new
     * SportTabSelectListener; it is called after every change of titles so the listener and
     * selection match the new tabs.
     */
    fun setupTabs() {
        mBind.tabStrip.setActiveColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.icon_green_color)
        )
        // Tab 0 is selected with each call, so after onMapReady resets the titles the first tab,
        // now the map, is selected again.
        mBind.tabStrip.setTabIndex(0, true)
        mBind.tabStrip.setOnTabStripSelectedIndexListener(SportTabSelectListener(this))
    }

    /**
     * Builds the Strava OAuth authorization request: the client id from initData, a redirect to a
     * custom scheme whose host is this app's package name, a code response and the activity:write
     * scope. A client id of 0 is sent as "0" when the config was empty.
     */
    fun authorizeStrava() {
        val authUri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
            .appendQueryParameter("client_id", stravaClientId.toString())
            .appendQueryParameter("redirect_uri", "xs://" + packageName + "/stravaRespone")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:write")
            .build()

        // The request is opened inside WebViewActivity, passed as a string under
        // AppConstants.intentUriKey, rather than handed to an outside browser.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(
            AppConstants.intentUriKey,
            authUri.toString()
        )
        startActivity(intent)
    }

    /**
     * Left empty: clicks reach the screen through SportDetailsClickListener and the other listener
     * objects set in initView and onGetEvent.
     */
    override fun onClick(v: View) {
    }

    /**
     * Fills the summary from one SportModel and then builds every card. gpsPoints must already
     * hold this sport's route, as onGetEvent ensures. The visibility blocks run in order and later
     * ones override earlier ones, with showCalories calls and showTriathlon having the final say
     * on which summary layout shows.
     */
    fun bindSportData(sportModel: SportModel) {
        Logger2.log("运动详情：$sportModel")
        // No route means a sport picture instead of the map; with a route the map frame shows and
        // onMapReady draws on it.
        if (gpsPoints.isNullOrEmpty()) {
            mBind.ivSportImage.visibility = View.VISIBLE
            mBind.flMap.visibility = View.GONE

            val currentModel = this.sportModel
            if (currentModel != null) {
                // "DEVICE_CRP" uses a shorter table in which gender changes only the first five
                // entries; any type not listed, including 3 and 5, gets map_sport. Other devices
                // use the full table in setSportIcon.
                if (deviceInfo.deviceType == "DEVICE_CRP") {
                    val type = currentModel.type
                    val isMale = userInfo.gender == 1
                    val imageId = when (type) {
                        1 -> if (isMale) DrawableIds2.map_walk_male else DrawableIds2.map_walk_female
                        2 -> if (isMale) DrawableIds2.map_running_male else DrawableIds2.map_running_female
                        4 -> if (isMale) DrawableIds2.map_climbing_male else DrawableIds2.map_climbing_female
                        6 -> if (isMale) DrawableIds2.map_cycling_male else DrawableIds2.map_cycling_female
                        7 -> if (isMale) DrawableIds2.map_swimming_male else DrawableIds2.map_swimming_female
                        8 -> DrawableIds2.map_badminton_male
                        9 -> DrawableIds2.map_baseball_male
                        10 -> DrawableIds2.map_basketball_male
                        11 -> DrawableIds2.map_football_male
                        12 -> DrawableIds2.map_skipping_male
                        21 -> DrawableIds2.map_golf
                        22 -> DrawableIds2.map_gym
                        17 -> DrawableIds2.map_rower
                        else -> DrawableIds2.map_sport
                    }
                    mBind.ivSportImage.setImageResource(imageId)
                    // The remote picture is looked up in
                    // SportPushCache.pushImageData.activityHeader under the converted type code as
                    // a string. When the cache is null the block is skipped and the local drawable
                    // stays; otherwise Glide loads the URL with the local drawable as placeholder
                    // and error image.
                    val sportTypeCode = AppUtils.convertSportTypeCode(type)
                    val cacheData = SportPushCache.pushImageData
                    cacheData?.let {
                        // A missing map, an empty map or a missing key all give an empty URL here.
                        val imageUrl = if (it.activityHeader.isNullOrEmpty() || !it.activityHeader.containsKey(sportTypeCode.toString())) {
                            ""
                        } else {
                            it.activityHeader[sportTypeCode.toString()] ?: ""
                        }
                        Logger2.log("运动类型名sportType " + sportTypeCode + "：" + imageUrl)
                        val context = OSportApplication.getContext()
                        // Glide is bound to the application context rather than to this activity.
                        Glide.with(context)
                            .load(imageUrl)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(imageId)
                            .error(imageId)
                            .into(
                                mBind.ivSportImage
                            )
                    }
                } else {
                    // Other devices get the full picture table and the same remote-picture lookup
                    // in setSportIcon.
                    setSportIcon(currentModel.type)
                }
            }
        } else {
            // With a route the picture is hidden and the map frame shown; the route itself appears
            // only after onMapReady runs.
            mBind.ivSportImage.visibility = View.GONE
            mBind.flMap.visibility = View.VISIBLE

        }
        // The sport name also comes from a push cache keyed by the converted type code as a
        // string; without a cached entry AppUtils.getSportTypeName names it from the raw type.
        val cacheData = SportPushCache.pushCache
        val sportTypeCode = AppUtils.convertSportTypeCode(sportModel.type)
        // The cached value is cast to String?, so an entry of another type would throw
        // ClassCastException.
        if (cacheData != null && cacheData.containsKey(sportTypeCode.toString())) {
            Logger2.log("运动类型名：" + cacheData[sportTypeCode.toString()])
            val dataString = cacheData[sportTypeCode.toString()] as String?
            mBind.tvSportName.text = dataString
        } else {
            mBind.tvSportName.text = AppUtils.getSportTypeName(sportModel.type)
        }
        // CURR_UNIT 1 converts the summary distance to miles and switches the unit label, so 10.00
        // km shows as 6.21. Metric keeps the unit from the layout.
        var distance = sportModel.distance
        if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
            distance *= 0.6213712f
            mBind.tvDistanceUnit.text =
                OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        }
        // Only this summary distance is converted; the pace and speed formatters below receive the
        // model's own distance.
        mBind.tvDistance.text = AppUtils.formatFloatWithUnit(distance, "0.00")
        mBind.tvCalories.text =
            AppUtils.formatFloatWithUnit(sportModel.calories, "0.00")

        mBind.tvCaloriesTotal.text =
            AppUtils.formatFloatWithUnit(sportModel.calories, "0.00")
        // Both duration views show the whole sport time; tvActiveTime below subtracts the pause.
        mBind.tvDuration.text = DateUtils.formatDuration(sportModel.duration.toInt())
        mBind.tvTotalTime.text = DateUtils.formatDuration(sportModel.duration.toInt())
        mBind.tvSteps.text = sportModel.steps.toString()

        // Set heart rate values
        if (!SharedPrefUtils.getBoolean("device_support_hr", false)) {
            // The three heart-rate rows show only when device_support_hr is true and the average
            // is above 0; both other cases hide all three rows the same way.
            mBind.llAvgHr.visibility = View.GONE
            mBind.llMaxHr.visibility = View.GONE
            mBind.llMinHr.visibility = View.GONE
        } else if (sportModel.avgHeartRate > 0) {
            // Each row is the number followed by the bpm unit text.
            mBind.tvAvgHr.text =
                sportModel.avgHeartRate.toString() + " " + StringBuilderHelper.getString(StringResources.today_bpm_oneup)
            mBind.tvMaxHr.text =
                sportModel.maxHeartRate.toString() + " " + StringBuilderHelper.getString(StringResources.today_bpm_oneup)
            mBind.tvMinHr.text =
                sportModel.minHeartRate.toString() + " " + StringBuilderHelper.getString(StringResources.today_bpm_oneup)
        } else {
            mBind.llAvgHr.visibility = View.GONE
            mBind.llMaxHr.visibility = View.GONE
            mBind.llMinHr.visibility = View.GONE
        }
        // Defaults for the pace card, which the branches below may override.
        mBind.paceChart.tvChartTitle.text = StringBuilderHelper.getString(StringResources.sport_chart_pace)

        mBind.paceChart.tvChartUnit.text = "min/km"
        // Types in DefaultSettings.defaultIndices get a pace figure; any other type gets a speed
        // figure. Types 4 and 6 also retitle the pace card and its per-kilometre list as real-time
        // speed and change the card's unit to the SportFormatter.r() unit plus "/h".
        if (sportModel.type in DefaultSettings.defaultIndices) {

            // Calculate pace (minutes per kilometer)
            paceText = SportFormatter.t(sportModel.distance, sportModel.duration)

            mBind.tvPaceUnit.text = SportFormatter.r()
            mBind.tvAvgPaceLabel.text = StringBuilderHelper.getString(StringResources.sport_avg_pace)

        } else if (sportModel.type != 4 && sportModel.type != 6) {
            // Calculate speed (kilometers per hour)
            paceText = SportFormatter.v(sportModel.duration, sportModel.distance)
            // Speed for types outside defaultIndices other than 4 and 6, without retitling the
            // pace card.
            mBind.tvPaceUnit.text = SportFormatter.w()

            mBind.tvAvgPaceLabel.text = StringBuilderHelper.getString(StringResources.gps_current_avgpeed)
        } else {
            // Calculate speed (kilometers per hour)
            paceText = SportFormatter.v(sportModel.duration, sportModel.distance)
            mBind.tvPaceUnit.text = SportFormatter.w()

            mBind.tvAvgPaceLabel.text = StringBuilderHelper.getString(StringResources.gps_current_avgpeed)
            // tvPaceListLabel points at the same view as the per-kilometre list heading, so this
            // retitles that heading.
            mBind.paceChart.tvChartTitle.text = StringBuilderHelper.getString(StringResources.gps_current_realtimespeed)
            mBind.paceChart.tvPaceListLabel.text = StringBuilderHelper.getString(StringResources.gps_current_realtimespeed)
            mBind.paceChart.tvChartUnit.text = SportFormatter.r() + "/h"
        }
        // A positive avgPace stored on the model replaces the computed average in the summary;
        // null, zero or negative keeps paceText from the branches above.
        if (sportModel.avgPace != null) {
            if (sportModel.avgPace!! > 0) {
                Logger2.log("平均配速：" + sportModel.avgPace)
                // Types other than 4 and 6 format avgPace with SportFormatter.H, and so do all
                // types from a "DEVICE_FUNDO" device.
                if (sportModel.type != 4 && sportModel.type != 6 ||
                    deviceInfo.deviceType == "DEVICE_FUNDO"
                ) {
                    val avgPaceText = SportFormatter.H(sportModel.avgPace!!)
                    mBind.tvPaceUnit.text = SportFormatter.r()
                    mBind.tvAvgPace.text = avgPaceText
                } else {
                    // Average speed from distance and duration: distance times 1000 over seconds,
                    // times 3.6. For 10 km in 1800 s that is 20.00 km/h, or 12.43 after the mile
                    // factor.
                    var speed = MathUtils.divide(sportModel.distance * 1000, sportModel.duration) * 3.6
                    mBind.tvPaceUnit.text = SportFormatter.r() + "/h"
                    if (!SportFormatter.B()) {
                        // When SportFormatter.B() is false, the value is multiplied by the km-to-mile factor.
                        speed *= 0.6213712f.toDouble()
                    }

                    Logger2.log("speed: $speed")
                    mBind.tvAvgPace.text = AppUtils.formatFloatWithUnit(speed.toFloat(), "0.00")
                }
            } else {
                // avgPace present but not positive: the summary falls back to the computed
                // paceText.
                mBind.tvAvgPace.text = paceText
            }
        } else {
            mBind.tvAvgPace.text = paceText
        }
        // The pace card always shows the computed average, never the model's avgPace. Its maximum
        // is model.maxPace formatted by H; without maxPace, paceText still holds the average, so
        // both card values match.
        mBind.paceChart.tvAvgPace.text = paceText
        sportModel.maxPace?.let {
            paceText = SportFormatter.H(it.toInt())
        }

        mBind.paceChart.tvMaxPace.text = paceText
        // startTime is in seconds, hence the factor 1000 for the millisecond Date.
        mBind.tvDate.text = com.bumptech.glide.DateHelpers.format(
            dateFormat, Date(
                sportModel.startTime * 1000
            )
        )
        mBind.labelSeven.text = userInfo.name
        // Decided from gpsPoints, which onGetEvent set just before this call.
        val isNoGpsSport = gpsPoints.isNullOrEmpty()
        val sportType = sportModel.type

        // Per-type layout. Type 6 hides the speed row and, without a route, shows the calorie
        // layout. The other two groups hide speed, triathlon, pace and extra rows and show sport
        // data or the no-data view.
        when (sportType) {
            6 -> {
                if (isNoGpsSport) showCalories(sportModel)
                mBind.llSpeed.visibility = View.GONE
            }

            // Types 19, 20 and 21 with neither calories nor distance show only the no-data view.
            21, 20, 19 -> {
                mBind.llSpeed.visibility = View.GONE
                mBind.llTriathlonData.visibility = View.GONE
                if (sportModel.calories > 0f || sportModel.distance > 0f) {
                    mBind.llSportData.visibility = View.VISIBLE
                    mBind.llNoData.visibility = View.GONE
                } else {
                    mBind.llNoData.visibility = View.VISIBLE
                    mBind.llSportData.visibility = View.GONE
                }
                mBind.llExtra.visibility = View.GONE
                mBind.llPace.visibility = View.GONE
            }

            // Like the group above, but showCalories then turns the distance figure into calories
            // when there is data.
            7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 18, 17, 16, 27, 28, 29, 30, 31, 24, 25, 26, 23 -> {
                mBind.llSpeed.visibility = View.GONE
                mBind.llTriathlonData.visibility = View.GONE
                mBind.llPace.visibility = View.GONE
                if (sportModel.calories > 0f || sportModel.distance > 0f) {
                    mBind.llSportData.visibility = View.VISIBLE
                    mBind.llNoData.visibility = View.GONE
                } else {
                    mBind.llNoData.visibility = View.VISIBLE
                    mBind.llSportData.visibility = View.GONE
                }
                mBind.llExtra.visibility = View.GONE
                showCalories(sportModel)
            }
        }

        // Types missing from this list and without a route get the same calorie-only layout; type
        // 6 without a route, for example, reaches showCalories both above and here.
        if (sportModel.type !in listOf(
                1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28, 29,
                30, 31, 32, 33, 50, 51
            ) && isNoGpsSport
        ) {
            mBind.llSpeed.visibility = View.GONE
            mBind.llTriathlonData.visibility = View.GONE
            mBind.llPace.visibility = View.GONE
            if (sportModel.calories > 0f || sportModel.distance > 0f) {
                mBind.llSportData.visibility = View.VISIBLE
                mBind.llNoData.visibility = View.GONE
            } else {
                mBind.llNoData.visibility = View.VISIBLE
                mBind.llSportData.visibility = View.GONE
            }
            mBind.llExtra.visibility = View.GONE
            showCalories(sportModel)
        }
        // The pace row shows only when avgPace is at least 1.
        if (sportModel.avgPace == null) {

            mBind.llPace.visibility = View.GONE
        } else {
            if (sportModel.avgPace!! < 1) {

                mBind.llPace.visibility = View.GONE
            }
        }

        // Active time is the sport time minus the pause: 1800 s with 120 s paused shows 1680 s.
        mBind.tvActiveTime.text = DateUtils.formatDuration(
            sportModel.duration.toInt() - sportModel.pauseDuration
        )
        // With no distance the pace, speed and triathlon rows go, and since distance is at most 0
        // here, calories alone choose between the sport-data and no-data views.
        if (sportModel.distance <= 0f) {

            mBind.llPace.visibility = View.GONE
            mBind.llSpeed.visibility = View.GONE
            mBind.llTriathlonData.visibility = View.GONE
            if (sportModel.calories > 0f || sportModel.distance > 0f) {
                mBind.llSportData.visibility = View.VISIBLE
                mBind.llNoData.visibility = View.GONE
            } else {
                mBind.llNoData.visibility = View.VISIBLE
                mBind.llSportData.visibility = View.GONE
            }
            mBind.llExtra.visibility = View.GONE
        }

        // A null or negative avgPace makes llSportData visible and hides the triathlon and pace
        // rows, whatever the blocks above chose.
        if (sportModel.avgPace == null) {

            mBind.llSportData.visibility = View.VISIBLE
            mBind.llTriathlonData.visibility = View.GONE
            mBind.llPace.visibility = View.GONE
        } else {
            if (sportModel.avgPace!! < 0) {

                mBind.llSportData.visibility = View.VISIBLE
                mBind.llTriathlonData.visibility = View.GONE
                mBind.llPace.visibility = View.GONE
            }
        }

        // The card builders run last and each decides its own card's visibility from its records.
        // showTriathlon is last: when a triathlon record exists it shows the triathlon layout and
        // hides the summary rows that the blocks above set up.
        showHeartRateChart(sportModel)
        showCadenceChart(sportModel)
        showStrideChart(sportModel)
        showAltitudeChart(sportModel)
        showLapData(sportModel)
        showTriathlon(sportModel)
        // Built after showLapData has refilled lapData; each call installs a new layout manager
        // and adapter over that same list.
        mBind.numberOneLapChart.rvLaps.layoutManager = LinearLayoutManager(this)
        val lapAdapter =
            SportNumberTurnsAdapter(
                LayoutIds.item_number_turns,
                lapData
            )
        mBind.numberOneLapChart.rvLaps.adapter = lapAdapter
    }

    /**
     * Full table from sport type to picture: gender matters for types 1 to 7 and -23, and unknown
     * types get map_sport. The local picture is set first, so it stays if no remote picture is
     * cached.
     */
    fun setSportIcon(sportType: Int) {
        val isMale = userInfo.gender == 1
        val imageId = when (sportType) {
            1 -> if (isMale) DrawableIds2.map_walk_male else DrawableIds2.map_walk_female
            2 -> if (isMale) DrawableIds2.map_running_male else DrawableIds2.map_running_female
            3 -> if (isMale) DrawableIds2.map_runindoor_male else DrawableIds2.map_runindoor_female
            4 -> if (isMale) DrawableIds2.map_climbing_male else DrawableIds2.map_climbing_female
            5 -> if (isMale) DrawableIds2.map_crossrun_male else DrawableIds2.map_crossrun_female
            6 -> if (isMale) DrawableIds2.map_cycling_male else DrawableIds2.map_cycling_female
            7 -> if (isMale) DrawableIds2.map_swimming_male else DrawableIds2.map_swimming_female
            8 -> DrawableIds2.map_badminton_male
            9 -> DrawableIds2.map_baseball_male
            10 -> DrawableIds2.map_basketball_male
            11 -> DrawableIds2.map_football_male
            12 -> DrawableIds2.map_skipping_male
            13 -> DrawableIds2.map_tabletennis_male
            14 -> DrawableIds2.map_volleyball_male
            15 -> DrawableIds2.map_yoga_male
            16 -> DrawableIds2.map_tennis
            17 -> DrawableIds2.map_rower
            18 -> DrawableIds2.map_elliptical
            19 -> DrawableIds2.map_stair_climber
            20 -> DrawableIds2.map_workout
            21 -> DrawableIds2.map_golf
            22 -> DrawableIds2.map_gym
            27 -> DrawableIds2.map_spinning
            28 -> DrawableIds2.map_pilates
            29 -> DrawableIds2.map_aerobic_exercises
            30 -> DrawableIds2.map_boxing
            31 -> DrawableIds2.map_skating
            23 -> DrawableIds2.map_cricket
            -23 -> if (isMale) DrawableIds2.map_runindoor_male else DrawableIds2.map_runindoor_female
            24 -> DrawableIds2.map_aerobic_exercises
            25 -> DrawableIds2.map_lazycar_male
            26 -> DrawableIds2.map_rugby_male
            else -> DrawableIds2.map_sport
        }
        mBind.ivSportImage.setImageResource(imageId)

        // Same remote-picture lookup as in bindSportData: the converted type code as a string keys
        // activityHeader, and the local drawable serves as placeholder and error image.
        val sportTypeCode = AppUtils.convertSportTypeCode(sportType)
        val cacheData = SportPushCache.pushImageData
        cacheData?.let {
            val imageUrl = if (it.activityHeader.isNullOrEmpty() || !it.activityHeader.containsKey(sportTypeCode.toString())) {
                ""
            } else {
                it.activityHeader[sportTypeCode.toString()] ?: ""
            }
            Logger2.log("运动类型名sportType= " + sportTypeCode + "：" + imageUrl)
            val context = OSportApplication.getContext()
            Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(imageId)
                .error(imageId)
                .into(
                    mBind.ivSportImage
                )
        }

    }

    /**
     * 显示海拔图表
     * @param model SportModel
     * @return Unit
     */
    fun showAltitudeChart(model: SportModel) {
        // Altitude records of this sport, sorted ascending through RealmQueries.findSortedByTime;
        // the x positions below depend on that order.
        val sportAltitudeModes = RealmQueries.findSortedByTime(
            DatabaseHolder.db.query(SportAltitudeModel::class, "index == $0", model.index),
            Sort.ASCENDING
        ) as List<SportAltitudeModel>
        Logger2.log("查询到的海拔数据：${sportAltitudeModes}")
        // Without records nothing here changes the card, so it keeps whatever visibility the
        // layout gives it.
        if (sportAltitudeModes.isNotEmpty()) {
            altitudeEntries.clear()
            mBind.altitudeChart.root.visibility = View.VISIBLE
            // The names are plain running values: sumDistance is the x position, sumMinHigh and
            // sumMaxHigh the lowest and highest altitude so far.
            var sumDistance = 0
            var sumMinHigh = 0

            var sumMaxHigh = 0

            // x is the running sum of each record's span, read through the distance extension:
            // spans 10, 10 and 15 give x 10, 20 and 35.
            sportAltitudeModes.forEach { sportAltitudeModel ->
                sumDistance += sportAltitudeModel.distance
                // Tracks lowest and highest altitude across records; altitudes 12, 8 and 15 give 8
                // and 15.
                if (sportAltitudeModel.altitude < sumMinHigh || sumMinHigh == 0) {
                    sumMinHigh = sportAltitudeModel.altitude
                }
                if (sportAltitudeModel.altitude > sumMaxHigh || sumMaxHigh == 0) {
                    sumMaxHigh = sportAltitudeModel.altitude
                }
                altitudeEntries.add(
                    Entry(
                        sumDistance.toFloat(),
                        sportAltitudeModel.altitude.toFloat()
                    )
                )
            }
            mBind.altitudeChart.tvMaxAltitude.text = sumMaxHigh.toString()
            mBind.altitudeChart.tvMinAltitude.text = sumMinHigh.toString()

            // The unit label follows CURR_UNIT: metres for 0, feet and inches otherwise.
            val unit = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                getString(StringResources.mdistanceunit)
            } else {
                getString(StringResources.ftin)
            }
            mBind.altitudeChart.tvAltitudeUnit.text = unit
            mBind.tvMaxAltitude.text = sumMaxHigh.toString()
            mBind.tvMinAltitude.text = sumMinHigh.toString()
            // The card is hidden when both extremes are 0 or either lies beyond ±10000; the chart
            // below is still configured on the hidden card.
            if ((sumMaxHigh == 0 && sumMinHigh == 0) || sumMaxHigh > 10000 || sumMinHigh < -10000) {
                mBind.altitudeChart.root.visibility = View.GONE
            }
            if (altitudeEntries.isNotEmpty()) {
                // Every chart in this class gets the same styling: line width 1, no circles,
                // filled area at alpha 80 where set, horizontal bezier curves.
                val chartColor = UiHelpers.getColor(null, ColorIds.colorSportAltitude)

                val lineDataSet = LineDataSet(altitudeEntries)
                lineDataSet.setColor(chartColor)
                lineDataSet.setCircleColor(chartColor)
                lineDataSet.setLineWidth(1f)
                lineDataSet.drawFilled = true
                lineDataSet.drawCircles = false
                lineDataSet.fillColor = chartColor
                lineDataSet.fillAlpha = 80
                // HORIZONTAL_BEZIER curves the line horizontally between points.
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                val xAxis = mBind.altitudeChart.lcAltitudeChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.altitudeChart.lcAltitudeChart.axisRight.enabled = false
                mBind.altitudeChart.lcAltitudeChart.legend.enabled = false
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                // The x axis starts at -0.5, so a point at x 0 sits just inside the plot instead
                // of on its edge.
                xAxis.setAxisMinimum(-0.5f)
                // Each BloodGlucoseAxisFormatter gets its own int code here: 9 and 10 for this
                // chart's x and y axes, 11 and 12 for cadence, 13 for heart rate, 15 and 16 for
                // stride, 14 for the pace chart's x axis.
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(9))
                if (themeColor?.globalTextColor != null) {
                    val textColor = themeColor?.globalTextColor
                    xAxis.textColor =
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else R.color.white
                    val lineColor = themeColor?.globalTextColor
                    xAxis.axisLineColor =
                        if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else R.color.white
                }
                mBind.altitudeChart.lcAltitudeChart.description.enabled = false
                // UiHelpers.setLeftAxisLabelCount returns the left axis with 6 labels; the chart
                // is passed together with a label string.
                val leftAxis = UiHelpers.setLeftAxisLabelCount(
                    mBind.altitudeChart.lcAltitudeChart,
                    "mBind.altitudeChart.lcAltitudeChart.axisLeft",
                    6,
                    false
                )
                // altitudeEntries is known to be non-empty here, so the !! on both extremes holds;
                // the axis runs from the lowest altitude to 2 above the highest.
                val themax = altitudeEntries.maxByOrNull { it.y }
                val themin = altitudeEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(themin!!.y)
                // With entries 8 and 15 the left axis spans 8 to 17.
                leftAxis.setAxisMaximum(themax!!.y + 2)
                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
                leftAxis.setDrawAxisLine(false)
                leftAxis.enableGridDashedLine(5f, 5f)
                leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(10))
                // SportLeftAxisFormatter takes the left axis and a per-chart code: 0 pace, 1
                // altitude, 2 cadence, 3 stride.
                lineDataSet.fillFormatter = SportLeftAxisFormatter(leftAxis, 1)
                val lineData = LineData(lineDataSet)
                // MPAndroidChart: notifyDataChanged recalculates the data bounds, invalidate
                // redraws the chart, and animateX reveals it left to right over 1000 ms.
                lineData.notifyDataChanged()
                mBind.altitudeChart.lcAltitudeChart.data = lineData
                mBind.altitudeChart.lcAltitudeChart.invalidate()
                mBind.altitudeChart.lcAltitudeChart.animateX(1000)
            }

        }
    }

    /**
     * 显示步频图表
     * @param model SportModel
     * @return Unit
     */
    fun showCadenceChart(model: SportModel) {
        // Step records of this sport, in the order the query returns them; showStrideChart and
        // onMapReady run the same query.
        val sportStepModes = DatabaseHolder.db.query(
            SportStepModel::class,
            "index == $0",
            model.index
        ).find()
        Logger2.log("查询到的步数数据：${sportStepModes}")
        // Without step records the card is hidden in the else branch at the end.
        if (sportStepModes.isNotEmpty()) {
            cadenceEntries.clear()
            mBind.cadenceChart.root.visibility = View.VISIBLE
            var sumSteps = 0
            var sumTime = 0
            var maxStepFreq = 0f
            // Each record adds its time and steps to the totals and gives one cadence in steps per
            // second: 90 steps in 30 s is 3.0, which is 180 per minute.
            sportStepModes.forEach { node ->
                sumTime += node.time
                sumSteps += node.steps
                // A record with time 0 gets cadence 0 instead of a division by zero.
                val speed = if (node.time != 0) {

                    node.steps.toFloat() / node.time
                } else {
                    0f
                }
                if (speed > maxStepFreq) {
                    maxStepFreq = speed
                }
                Logger2.log("步频填充的数据：$sumTime   $speed  $sumSteps")
                // Points at or below 0.1 steps per second are left out of the chart, except while
                // cumulative time is still 0.
                if (speed > 0.1 || sumTime == 0) {
                    cadenceEntries.add(
                        Entry(
                            sumTime.toFloat(),
                            speed
                        )
                    )
                }

            }
            // Average in steps per minute from the totals: 1800 steps in 600 s gives 180.
            val avgStepFreq = sumSteps.toFloat() / sumTime * 60
            //显示步频值，将每秒步数转换为每分钟步数
            if (model.avgCadence != null) {
                // Values stored on the model win over the computed ones; computed values are
                // truncated to whole steps per minute.
                mBind.cadenceChart.tvAvgCadence.text = model.avgCadence.toString()
            } else {
                mBind.cadenceChart.tvAvgCadence.text = avgStepFreq.toInt().toString()
            }
            // The computed maximum is the fastest record times 60, so a peak of 3.2 per second
            // shows 192.
            if (model.maxCadence != null) {
                mBind.cadenceChart.tvMaxCadence.text = model.maxCadence.toString()
            } else {
                mBind.cadenceChart.tvMaxCadence.text = (60 * maxStepFreq).toInt().toString()
            }
            // The card hides only when the model has no maximum cadence and no record had a
            // positive rate.
            if (model.maxCadence == null || model.maxCadence == 0) {
                if (maxStepFreq == 0f) {
                    mBind.cadenceChart.root.visibility = View.GONE
                }
            }
            if (cadenceEntries.isNotEmpty()) {
                val chartColor = UiHelpers.getColor(null, ColorIds.colorSportWalk)
                val lineDataSet = LineDataSet(cadenceEntries)
                lineDataSet.setColor(chartColor)
                lineDataSet.setCircleColor(chartColor)
                lineDataSet.setLineWidth(1f)
                lineDataSet.drawFilled = true
                lineDataSet.drawCircles = false
                lineDataSet.fillColor = chartColor
                lineDataSet.fillAlpha = 80
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                val xAxis = mBind.cadenceChart.lcCadenceChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.cadenceChart.lcCadenceChart.axisRight.enabled = false
                mBind.cadenceChart.lcCadenceChart.legend.enabled = false
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                xAxis.setAxisMinimum(-0.5f)
                if (themeColor?.globalTextColor != null) {
                    val textColor = themeColor?.globalTextColor
                    xAxis.textColor =
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else R.color.white
                    val lineColor = themeColor?.globalTextColor
                    xAxis.axisLineColor =
                        if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else R.color.white
                }
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(11))
                mBind.cadenceChart.lcCadenceChart.description.enabled = false
                val leftAxis = UiHelpers.setLeftAxisLabelCount(
                    mBind.cadenceChart.lcCadenceChart,
                    "mBind.cadenceChart.lcCadenceChart.axisLeft",
                    6,
                    false
                )
                // Both extremes exist because cadenceEntries is non-empty; unlike altitude, the
                // axis has no margin above the maximum.
                val themax = cadenceEntries.maxByOrNull { it.y }
                val themin = cadenceEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(themin!!.y)
                leftAxis.setAxisMaximum(themax!!.y)
                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
                leftAxis.setDrawAxisLine(false)
                leftAxis.enableGridDashedLine(5f, 5f)
                leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(12))
                lineDataSet.fillFormatter = SportLeftAxisFormatter(leftAxis, 2)
                val lineData = LineData(lineDataSet)
                lineData.notifyDataChanged()
                mBind.cadenceChart.lcCadenceChart.data = lineData
                mBind.cadenceChart.lcCadenceChart.invalidate()
                mBind.cadenceChart.lcCadenceChart.animateX(1000)
            }
        } else {
            mBind.cadenceChart.root.visibility = View.GONE
        }
    }

    /**
     * 显示心率图表
     * @param model SportModel
     * @return Unit
     */
    fun showHeartRateChart(model: SportModel) {
        // Cleared first, so calling this again for another sport doesn't keep the previous
        // samples.
        heartRateEntries.clear()
        val sportHrModes = DatabaseHolder.db.query(
            SportHrModel::class,
            "index == $0",
            model.index
        ).find()
        Logger2.log("显示运动报表：心率数据-》$sportHrModes")
        // The sport time is the total against which zone seconds are measured and which is split
        // evenly over the samples.
        val totalTime = model.duration.toInt()
        if (sportHrModes.isNotEmpty()) {
            mBind.dorteDex.llDorteDex.visibility = View.VISIBLE
            // Each sample stands for an equal slice of the sport time, by integer division: 3600 s
            // over 720 samples gives 5 s each. With more samples than seconds the slice is 0, so
            // all points share x 0 and every zone stays at 0.
            val spread = (totalTime / sportHrModes.size)
            var hearTime = 0
            var ultimate = 0.0f
            var aerobic = 0.0f
            var fatBurning = 0.0f
            var warmUp = 0.0f
            var veryWarmUp = 0.0f
            var stableHeartRate = 0.0f
            // x advances one slice per sample, so the n-th sample sits at n times the slice in
            // seconds.
            sportHrModes.forEach { sportHrModel ->
                hearTime += spread
                // Samples at 10 bpm or below are not plotted but still fall into a zone below, the
                // lowest one.
                if (sportHrModel.heartRate > 10) {
                    heartRateEntries.add(
                        Entry(
                            hearTime.toFloat(),
                            sportHrModel.heartRate.toFloat()
                        )
                    )
                }
                val heartRate = sportHrModel.heartRate
                // Zone bands in bpm: 182 and up, 161 to 181, 140 to 160, 119 to 139, 98 to 118,
                // and everything lower. Each sample adds one slice of seconds to its band: 150 bpm
                // with 5 s slices adds 5 s to fatBurning.
                when {
                    heartRate >= 182 -> {
                        ultimate += spread
                    }
                    heartRate in 161 until 182 -> {
                        aerobic += spread
                    }
                    heartRate in 140 until 161 -> {
                        fatBurning += spread
                    }
                    heartRate in 119 until 140 -> {
                        warmUp += spread
                    }
                    heartRate in 98 until 119 -> {
                        veryWarmUp += spread
                    }
                    else -> {
                        stableHeartRate += spread
                    }
                }
            }

            //显示最大心率和平均心率
            if (model.maxHeartRate == 0) {
                // Samples alone don't keep the card: it is hidden when the model's maximum heart
                // rate is 0, though its views are still filled below.
                mBind.dorteDex.llDorteDex.visibility = View.GONE
            }
            // The card's maximum and average come from the model, not from the samples.
            mBind.dorteDex.tvMaxHr.text = model.maxHeartRate.toString()
            mBind.dorteDex.tvAvgHr.text = model.avgHeartRate.toString()
            mBind.dorteDex.tvUltimateTime.text = DateUtils.formatDuration(ultimate.toInt()) + " " + minuteUnit
            // Each bar is its zone's seconds over the sport time: 900 of 3600 s fills a quarter.
            // Since slice times sample count never exceeds the sport time, the six fractions add
            // up to 1 or less.
            mBind.dorteDex.pbUltimate.setPercent(ultimate / totalTime)
            mBind.dorteDex.tvAerobicTime.text = DateUtils.formatDuration(aerobic.toInt()) + " " + minuteUnit
            mBind.dorteDex.pbAerobic.setPercent(aerobic / totalTime)
            mBind.dorteDex.tvFatBurningTime.text = DateUtils.formatDuration(fatBurning.toInt()) + " " + minuteUnit
            mBind.dorteDex.pbFatBurning.setPercent(fatBurning / totalTime)
            mBind.dorteDex.tvWarmUpTime.text = DateUtils.formatDuration(warmUp.toInt()) + " " + minuteUnit
            mBind.dorteDex.pbWarmUp.setPercent(warmUp / totalTime)
            mBind.dorteDex.tvRelaxTime.text = DateUtils.formatDuration(veryWarmUp.toInt()) + " " + minuteUnit
            mBind.dorteDex.pbRelax.setPercent(veryWarmUp / totalTime)
            mBind.dorteDex.tvStableTime.text = DateUtils.formatDuration(stableHeartRate.toInt()) + " " + minuteUnit
            mBind.dorteDex.pbStable.setPercent(stableHeartRate / totalTime)
            val chartColor = UiHelpers.getColor(null, ColorIds.pick_heart_color)
            val lineDataSet = LineDataSet(heartRateEntries)
            lineDataSet.setColor(chartColor)
            lineDataSet.setCircleColor(chartColor)
            lineDataSet.setLineWidth(1f)
            lineDataSet.drawFilled = true
            lineDataSet.drawCircles = false
            lineDataSet.fillColor = chartColor
            lineDataSet.fillAlpha = 80
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            val xAxis = mBind.dorteDex.bcDorteDex.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            mBind.dorteDex.bcDorteDex.axisRight.enabled = false
            mBind.dorteDex.bcDorteDex.legend.enabled = false
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            // Six x labels, not forced; the y axis below has seven labels over a fixed 0 to 199
            // range rather than one fitted to the samples.
            xAxis.setLabelCount(6, false)
            xAxis.setAxisMinimum(-0.5f)
            if (themeColor?.globalTextColor != null) {
                val textColor = themeColor?.globalTextColor
                xAxis.textColor =
                    if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else R.color.white
                val lineColor = themeColor?.globalTextColor
                xAxis.axisLineColor =
                    if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else R.color.white
            }
            xAxis.setValueFormatter(BloodGlucoseAxisFormatter(13))

            mBind.dorteDex.bcDorteDex.description.enabled = false
            // Seven left-axis labels here, where the other charts use six.
            val leftAxis = UiHelpers.setLeftAxisLabelCount(
                mBind.dorteDex.bcDorteDex,
                "mBind.dorteDex.bcDorteDex.axisLeft",
                7,
                false
            )
            if (themeColor?.globalTextColor != null) {
                leftAxis.textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
            }
            // Fixed bounds, so a sample above 199 bpm is drawn beyond the top of the axis.
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(199f)
            leftAxis.setDrawAxisLine(false)
            leftAxis.enableGridDashedLine(5f, 5f)
            val lineData = LineData(lineDataSet)
            lineData.notifyDataChanged()
            mBind.dorteDex.bcDorteDex.data = lineData

            mBind.dorteDex.bcDorteDex.invalidate()
            mBind.dorteDex.bcDorteDex.animateX(1000)

        } else {
            mBind.dorteDex.llDorteDex.visibility = View.GONE
        }
    }

    /**
     * With calories or distance, the big distance figure is reused for calories and the calorie
     * row shown; with neither, only the no-data view and the total time remain.
     */
    fun showCalories(sportModel: SportModel) {
        if (sportModel.calories > 0f || sportModel.distance > 0f) {
            mBind.llPace.visibility = View.GONE
            mBind.llExtra.visibility = View.GONE

            // tvDistance now holds calories with two decimals and the calorie unit, replacing the
            // distance bindSportData wrote.
            mBind.tvDistance.text = "" + Logger2.formatDecimal(sportModel.calories, "0.00")

            mBind.tvDistanceUnit.text = getString(StringResources.caloriesunit)
            mBind.llNoData.visibility = View.GONE
            mBind.llCalories.visibility = View.VISIBLE
        } else {
            // The no-data branch hides the sport, triathlon, extra and calorie rows and writes the
            // whole sport time into tvTotalTime.
            mBind.llNoData.visibility = View.VISIBLE
            mBind.llSportData.visibility = View.GONE
            mBind.llTriathlonData.visibility = View.GONE
            mBind.llExtra.visibility = View.GONE
            mBind.llCalories.visibility = View.GONE
            mBind.tvTotalTime.text = DateUtils.formatDuration(sportModel.duration.toInt())
        }
        Logger2.log("输出sport.calories=${sportModel.calories}++${sportModel.distance}")
    }

    /**
     * Builds the lap table from this sport's lap records in ascending order. When laps exist the
     * table replaces the per-kilometre pace bars; without laps the lap card is hidden.
     */
    fun showLapData(sportModel: SportModel) {
        val sportOneLapModes = RealmQueries.findSortedByTime(
            DatabaseHolder.db.query(SportOneLapModel::class, "index == $0", sportModel.index),
            Sort.ASCENDING
        ) as List<SportOneLapModel>
        Logger2.log("查询到的运动圈数数据：${sportOneLapModes}")
        if (sportOneLapModes.isNotEmpty()) {
            mBind.numberOneLapChart.root.visibility = View.VISIBLE
            // llPaceChartLayout is the same view that receives the per-kilometre bars, so laps
            // hide those bars; onMapReady makes it visible again when it has pace entries.
            mBind.paceChart.llPaceChartLayout.visibility = View.GONE
            lapData.clear()
            // tempTime holds the previous lap's cumulative time, number the 1-based lap number.
            var tempTime = 0
            var number = 0

            val distance = sportModel.oneLapDistance
            val sportDate = sportModel.startTime
            // Lap times are cumulative, so each split is the difference from the previous lap: 300
            // and 610 give splits 300 and 310, both rows carrying the sport's start time.
            sportOneLapModes.forEach { node ->
                number += 1
                lapData.add(
                    SportOneLapData(
                        number,
                        node.distance,
                        node.pace,
                        node.time.toInt() - tempTime,
                        node.time.toInt(),
                        sportDate
                    )
                )

                // The next lap's split is measured from this lap's cumulative time.
                tempTime = node.time.toInt()
            }
            Logger2.log("输出distanceOneLap=￥${distance}")

            // The title is plan_run_distance with "%s" replaced by "1.0" through plain text
            // replacement, not String.format.
            if (distance > 0) {
                mBind.numberOneLapChart.tvLapDistance.text = getString(StringResources.plan_run_distance).replace(
                    "%s", "1.0"
                )
            } else {
                mBind.numberOneLapChart.tvLapDistance.text =
                    getString(StringResources.plan_run_distance).replace("%s", "1.0")
            }
        } else {
            mBind.numberOneLapChart.root.visibility = View.GONE
        }
    }

    /**
     * Stride from the same step records as cadence: per record, distance over steps. The card
     * shows the last positive stride as the average and the largest stride as the maximum, in
     * centimetres or in feet and inches.
     */
    fun showStrideChart(model: SportModel) {
        val sportStepModes = DatabaseHolder.db.query(
            SportStepModel::class,
            "index == $0",
            model.index
        ).find()
        Logger2.log("查询到的步数数据：${sportStepModes}")
        if (sportStepModes.isNotEmpty()) {
            strideEntries.clear()
            mBind.strideChart.root.visibility = View.VISIBLE
            // strideFlag becomes 1 once any record has a positive stride; lastStride keeps the
            // latest such value and maxDistance the largest.
            var strideFlag = 0
            var sumTime = 0
            var lastStride = 0f
            var maxDistance = 0f
            // This loop is also run in sumTime += style, but records with time 0 add nothing to x.
            sportStepModes.forEach { node ->
                sumTime = sumTime + node.time
                // A record with no steps counts as stride 0 instead of dividing by zero.
                val speed = if (node.steps != 0) {
                    node.distance.toFloat() / node.steps
                } else {
                    0f
                }
                if (speed > maxDistance) {
                    maxDistance = speed
                }
                // Only a positive stride sets the flag and the remembered value, so a trailing
                // record without steps leaves the previous stride in place.
                if (speed > 0) {
                    strideFlag = 1
                    lastStride = speed
                }
                Logger2.log("步频填充的数据：$sumTime   $speed")
                // Same filter as cadence: strides at or below 0.1 are dropped unless cumulative
                // time is still 0.
                if (speed > 0.1 || sumTime == 0) {
                    strideEntries.add(
                        Entry(
                            sumTime.toFloat(),
                            speed
                        )
                    )
                }

            }
            // Stride in centimetres from the last positive stride: 0.8 gives 80. With no positive
            // stride the flag stays 0 and 0/0 gives NaN, which toInt turns into 0.
            val stepLength = lastStride / strideFlag * 100
            // Metric gives an Int; otherwise a feet-and-inches String: 80 cm is 2 feet with 19.04
            // cm left, 7 whole inches, shown as 2'7".
            val showStepLength: Any = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                stepLength.toInt()
            } else {
                (stepLength / 30.48f).toInt().toString() + "'" + ((stepLength % 30.48f) / 2.54f).toInt() + "\""
            }
            //显示步幅
            if (model.avgStride > 0) {
                mBind.strideChart.tvAvgStride.text = model.avgStride.toString()
            } else {
                mBind.strideChart.tvAvgStride.text = showStepLength.toString()
            }
            // The largest stride in the same form, and the unit label to match: "cm" for metric,
            // the feet-and-inches string otherwise.
            val maxStepLength: Any = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                mBind.strideChart.tvStrideUnit.text = "cm"
                (maxDistance * 100).toInt()
            } else {
                mBind.strideChart.tvStrideUnit.text =
                    OSportApplication.getContext().resources.getString(StringResources.ftin)
                val maxStride = maxDistance * 100
                (maxStride / 30.48f).toInt().toString() + "'" + ((maxStride % 30.48f) / 2.54f).toInt() + "\""
            }
            mBind.strideChart.tvMaxStride.text = maxStepLength.toString()
            // Both values are Any, so equality compares Int with Int in metric and String with
            // String otherwise; the card hides when average and maximum print alike, such as 80
            // and 80.
            if ((model.avgStride == 0 && showStepLength == 0) ||
                showStepLength == maxStepLength
            ) {
                mBind.strideChart.root.visibility = View.GONE
            }
            if (strideEntries.isNotEmpty()) {
                val chartColor = UiHelpers.getColor(null, ColorIds.colorLgreen)

                val lineDataSet = LineDataSet(strideEntries)
                lineDataSet.setColor(chartColor)
                lineDataSet.setCircleColor(chartColor)
                lineDataSet.setLineWidth(1f)
                lineDataSet.drawFilled = true
                lineDataSet.drawCircles = false

                lineDataSet.fillColor = chartColor
                lineDataSet.fillAlpha = 80
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                val xAxis = mBind.strideChart.lcStrideChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.strideChart.lcStrideChart.axisRight.enabled = false
                mBind.strideChart.lcStrideChart.legend.enabled = false
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                xAxis.setAxisMinimum(-0.5f)
                if (themeColor?.globalTextColor != null) {
                    val textColor = themeColor?.globalTextColor
                    xAxis.textColor =
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else R.color.white
                    val lineColor = themeColor?.globalTextColor
                    xAxis.axisLineColor =
                        if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else R.color.white
                }
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(15))
                mBind.strideChart.lcStrideChart.description.enabled = false
                val leftAxis = UiHelpers.setLeftAxisLabelCount(
                    mBind.strideChart.lcStrideChart,
                    "mBind.strideChart.lcStrideChart.axisLeft",
                    6,
                    false
                )
                val themax = strideEntries.maxByOrNull { it.y }
                val themin = strideEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(themin!!.y)
                leftAxis.setAxisMaximum(themax!!.y)

                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
                leftAxis.setDrawAxisLine(false)
                leftAxis.enableGridDashedLine(5f, 5f)
                leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(16))
                lineDataSet.fillFormatter = SportLeftAxisFormatter(leftAxis, 3)
                val lineData = LineData(lineDataSet)
                lineData.notifyDataChanged()
                mBind.strideChart.lcStrideChart.data = lineData
                mBind.strideChart.lcStrideChart.invalidate()
                mBind.strideChart.lcStrideChart.animateX(1000)
            }

        } else {
            mBind.strideChart.root.visibility = View.GONE
        }
    }

    /**
     * Triathlon card from the first triathlon record of this sport; without one the card is hidden
     * and the summary is left as bindSportData set it.
     */
    fun showTriathlon(model: SportModel) {
        // first() takes a single record, so only one triathlon record per sport is shown; find()
        // returns null when there is none.
        val sportTriathlon = DatabaseHolder.db.query(
            SportTriathlonModel::class,
            "index == $0",
            model.index
        ).first().find()
        Logger2.log("查询到的铁人三项数据：${sportTriathlon}")
        if (sportTriathlon != null) {
            mBind.triathlonChart.root.visibility = View.VISIBLE
            // Leg distances go from metres to kilometres with two decimals: 1500 gives "1.50", and
            // 0 or less gives "0.00".
            val swimmingDistance = if (sportTriathlon.swimDistance > 0f) {
                UiHelpers.floatToString(
                    Logger2.formatDecimal((sportTriathlon.swimDistance / 1000f), "0.00")
                )
            } else {
                "0.00"
            }
            val cyclingDistance = if (sportTriathlon.cycleDistance > 0f) {
                UiHelpers.floatToString(
                    Logger2.formatDecimal((sportTriathlon.cycleDistance / 1000f), "0.00")
                )
            } else {
                "0.00"
            }
            // The run value is formatted the same way as the swim and ride distances.
            if (sportTriathlon.runDistance > 0f) {
                mBind.triathlonChart.tvRunValue.text = UiHelpers.floatToString(
                    Logger2.formatDecimal((sportTriathlon.runDistance / 1000f), "0.00")
                ) + OSportApplication.getContext().resources.getString(StringResources.caloriesunit)
            } else {
                mBind.triathlonChart.tvRunValue.text =
                    "0.00" + OSportApplication.getContext().resources.getString(StringResources.caloriesunit)
            }
            mBind.triathlonChart.tvStartTime.text =
                DateUtils.formatTime(sportTriathlon.startTime.toInt())

            mBind.triathlonChart.tvSwimTime.text =
                DateUtils.formatTime(sportTriathlon.swimTime.toInt())

            mBind.triathlonChart.tvSwimDistance.text = swimmingDistance +
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            mBind.triathlonChart.tvTransitionTime.text =
                DateUtils.formatTime(sportTriathlon.transitionTime.toInt())
            mBind.triathlonChart.tvCycleTime.text =
                DateUtils.formatTime(sportTriathlon.cycleTime.toInt())
            mBind.triathlonChart.tvCycleDistance.text = cyclingDistance +
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            mBind.triathlonChart.tvRunTime.text = DateUtils.formatTime(sportTriathlon.runTime.toInt())
            // A triathlon replaces the normal summary; since this runs last in bindSportData,
            // these settings override every visibility chosen above.
            mBind.llTriathlonData.visibility = View.VISIBLE
            mBind.llSportData.visibility = View.GONE
            mBind.llNoData.visibility = View.GONE
            mBind.llExtra.visibility = View.GONE
            mBind.llSpeed.visibility = View.GONE

            // Each leg row opens TriathlonRecordClickListener with both records and a leg code: 0
            // swim, 1 ride, 2 run.
            mBind.triathlonChart.llSwimItem.setOnClickListener(
                TriathlonRecordClickListener(sportTriathlon, model, this, 0)
            )
            mBind.triathlonChart.llCycleItem.setOnClickListener(
                TriathlonRecordClickListener(sportTriathlon, model, this, 1)
            )
            mBind.triathlonChart.llRunItem.setOnClickListener(
                TriathlonRecordClickListener(sportTriathlon, model, this, 2)
            )
        } else {
            mBind.triathlonChart.root.visibility = View.GONE
        }
    }

    /**
     * Draws everything that needs the map: route, kilometre markers, pace chart, per-kilometre
     * bars and the maximum and average pace texts. It needs sportModel and gpsPoints set first; if
     * the map is ready before onGetEvent has run, this returns early and nothing else calls it
     * again.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // paceEntries is cleared here before the early returns, so a sport without a route leaves
        // the pace chart data empty.
        paceEntries.clear()
        // googleMap is stored above first, so it is set even when this returns early.
        val model = sportModel ?: return
        val points = gpsPoints
        if (points.isNullOrEmpty()) {
            return
        }
        // Seconds per GPS point, used as x spacing in the pace chart: 1800 s over 600 points gives
        // 3 s, so point 10 sits at x 30.
        val avgTime = model.duration.toFloat() / points.size
        var count = 0
        var time = 0L
        var coveredDistance = 0f
        // startPoint is the previous point for the distance step; it starts at the first point, so
        // the first step has length 0.
        var startPoint = points.first()
        gpsModels.add(startPoint)
        Logger2.log("当前模式： ${model.type}")
        val list = ArrayList<HashMap<String, Int>>()
        val gpsPointsTemp = ArrayList(points)
        // One pass per point builds the route, places a marker each kilometre and collects one
        // pace-chart entry per point.
        for (index in points.indices) {
            val node = points[index]
            latLngPoints.add(LatLng(node.latitude, node.longitude))
            // Cumulative seconds from the points' time spans, for the running average speed below.
            time += node.timeSpan.toLong()
            // The point's stored pace is limited to the range 0 to 1080; a 0 is replaced below
            // from avgTime and the step distance.
            var distanceDiff = node.pace
            if (distanceDiff < 0) distanceDiff = 0
            if (distanceDiff > 1080) distanceDiff = 1080
            // distanceBetween takes longitude before latitude; its result is divided by 1000 here
            // and the segment loop compares it with 1000, so it is handled as metres.
            val distance = DateUtils.distanceBetween(
                startPoint.longitude,
                startPoint.latitude,
                node.longitude,
                node.latitude
            ) / 1000
            totalDistance += distance
            coveredDistance += distance
            // This uses the whole distance covered so far, so the result is the average km/h over
            // the total elapsed hours.
            val pace = coveredDistance / (time / 3600f)
            Logger2.log(
                "计算配速：-》 $avgTime $pace  $distance ${node.pace}  ${node.timeSpan} $time"
            )
            gpsModels.add(node)
            // With no stored pace but a real step, the pace is estimated as seconds per point over
            // kilometres: 3 s over 0.01 km gives 300.
            if ((distanceDiff == 0) && (distance != 0f)) {
                Logger2.log("计算配速：-》 $avgTime   $distance")
                distanceDiff = (avgTime / distance).toInt()
            }
            // Each time the leftover distance passes 1 km, a numbered marker goes on the current
            // point, and 1 km is taken off the leftover.
            if (totalDistance > 1f) {
                totalDistance -= 1f
                count = count + 1
                val unitLatLng = LatLng(
                    node.latitude, node.longitude
                )
                // The marker view is inflated without a parent, filled with the kilometre number
                // and turned into a bitmap by markerIconOf.
                val unitMarkView: View =
                    LayoutInflater.from(this)
                        .inflate(LayoutIds.layout_map_cicle_view, null)
                val unitIndex =
                    unitMarkView.findViewById<ThemeTextView>(ViewIds.tv_index)
                unitIndex.text = count.toString()
                val unitMarkIcon = markerIconOf(unitMarkView)
                Logger2.log("添加坐标点 $unitLatLng")
                val markerOptions = MarkerOptions()
                markerOptions.icon(unitMarkIcon)
                markerOptions.position(unitLatLng)
                markerOptions.title(count.toString() + " " + StringBuilderHelper.getString(StringResources.kmdistanceunit))
                markerOptions.draggable(false)
                // googleMap was assigned at the top of this method, so the !! holds here.
                this.googleMap!!.addMarker(markerOptions)
                // Integer average of the stored paces of the points since the last marker; the
                // list is emptied afterwards for the next kilometre.
                var totalPace = 0
                for (item in gpsModels) {
                    totalPace += item.pace
                }
                val avgPace = totalPace / gpsModels.size
                val paceMap = HashMap<String, Int>()
                paceMap["avgPace"] = avgPace
                paceMap["time"] = (gpsModels.size * (avgTime)).toInt()
                list.add(paceMap)
                gpsPointsTemp.removeAll(gpsModels)
                gpsModels.clear()
            }
            // The pace is negated so faster paces plot higher: 360 becomes -360. Types other than
            // 4 and 6 keep entries below -1, or every entry when avgTime is 0.
            val pace2 = "-$distanceDiff".toInt()
            Logger2.log("显示运动报表：gps点得出的配速-》$pace2")
            // Types 4 and 6 plot the running average speed instead, and only for points with a
            // positive time span and a real step.
            if (model.type != 4 && model.type != 6) {
                if (pace2 < -1 || avgTime == 0f) {
                    paceEntries.add(
                        Entry(
                            index * (avgTime),
                            pace2.toFloat()
                        )
                    )
                }
            } else if (node.timeSpan > 0 && distance > 0f || avgTime == 0f) {
                paceEntries.add(
                    Entry(
                        index * (avgTime),
                        pace
                    )
                )
            }
            startPoint = node
        }
        // When step records exist, the pace entries built from GPS points above are discarded and
        // rebuilt from the records.
        val sportStepModes = DatabaseHolder.db.query(
            SportStepModel::class,
            "index == $0",
            model.index
        ).find()
        Logger2.log("显示运动报表：步数数据-》$sportStepModes")
        // Without step records the GPS-based entries stay.
        if (sportStepModes.isNotEmpty()) {
            paceEntries.clear()
            var paceSum = 0
            sportStepModes.forEach { node ->
                Logger2.log("步数详情-》 $node")
                paceSum += node.time
                // Seconds per kilometre of one record: 300 s over 1000 m gives 300. A record
                // without distance gives 0.
                val unitPace = if (node.distance != 0) {
                    (node.time / (node.distance / 1000f)).toInt()
                } else {
                    0
                }
                // Speed in km/h from that pace: 3600 over 300 gives 12.0; pace 0 gives speed 0.
                val unitPace1 = if (unitPace == 0) {
                    0f
                } else {
                    3600f / unitPace
                }
                Logger2.log(
                    "计算时速：" + unitPace1 + "   =  3600 /  " + unitPace
                )
                // formattedNumber and the speed string are only written to the log.
                val formattedNumber = String.format("%.2f", unitPace1)
                Logger2.log("计算时速：格式化：" + formattedNumber)
                val speed =
                    (unitPace / 60).toString() + "'" + String.format("%02d", unitPace % 60) + "\""
                Logger2.log("显示运动报表：配速-》  $speed")
                // Same negation and filter as in the GPS loop, with x as cumulative record time.
                val pace2 = "-$unitPace".toInt()
                // Types 4 and 6 plot km/h when above 0.1, or while cumulative time is still 0.
                if (model.type != 4 && model.type != 6) {
                    if (pace2 < -1 || paceSum == 0) {
                        paceEntries.add(
                            Entry(
                                paceSum.toFloat(),
                                pace2.toFloat()
                            )
                        )
                    }
                } else if (unitPace1 > 0.1 || paceSum == 0) {
                    paceEntries.add(
                        Entry(
                            paceSum.toFloat(),
                            unitPace1
                        )
                    )
                }
            }
        }
        // Recomputes the average from the model; for types in defaultIndices it also overwrites
        // the summary average with this text plus "/", replacing any avgPace value bindSportData
        // wrote.
        paceText = SportFormatter.t(model.distance, model.duration)
        // Types outside defaultIndices other than 4 and 6 keep pace here, unlike bindSportData
        // which gives them speed, so the card's average can differ from the summary.
        if (model.type in DefaultSettings.defaultIndices) {
            mBind.tvAvgPace.text = "$paceText/"

            mBind.tvPaceUnit.text = SportFormatter.r()
        } else if (model.type != 4 && model.type != 6) {
            paceText = SportFormatter.t(model.distance, model.duration)
        } else {
            // Calculate speed (kilometers per hour)
            paceText = SportFormatter.v(model.duration, model.distance)
        }
        mBind.paceChart.tvAvgPace.text = paceText

        // The card's maximum comes from model.maxPace when present, overwriting what bindSportData
        // wrote.
        val maxPace = model.maxPace
        if (maxPace != null) {
            val maxPaceValue = maxPace.toFloat()
            // Types 4 and 6 turn the stored pace into speed: 3600 over 240 gives 15.00 km/h, or
            // 9.32 when SportFormatter.B() is false.
            if (model.type != 4 && model.type != 6) {
                paceText = SportFormatter.H(maxPaceValue)
            } else {
                // Calculate speed (kilometers per hour)
                val launaySpeed = 3600 / maxPaceValue
                // B() true keeps kilometres; false applies the mile factor.
                if (SportFormatter.B()) {
                    paceText = UiHelpers.floatToString(
                        Logger2.formatDecimal(
                            launaySpeed,
                            "00.00"
                        )
                    )
                } else {

                    paceText = UiHelpers.floatToString(
                        Logger2.formatDecimal(
                            (launaySpeed * 0.6213712f),
                            "00.00"
                        )
                    )
                }
            }
        }
        // Later steps in this method can still overwrite this maximum: the fastest segment,
        // bestPace or maxSpeed.
        mBind.paceChart.tvMaxPace.text = paceText
        // The pace chart shows only with entries, also reversing a hide by showLapData.
        if (paceEntries.isNotEmpty()) {
            Logger2.log("输出paceEntries=$paceEntries")
            if (paceEntries.isNotEmpty()) {
                mBind.paceChart.llPaceChartLayout.visibility = View.VISIBLE
                val chartColor = this.getColor(ColorIds.yellow_heart_color)
                val lineDataSet = LineDataSet(paceEntries)
                lineDataSet.setColor(chartColor)
                lineDataSet.setCircleColor(chartColor)
                lineDataSet.setLineWidth(1f)
                lineDataSet.drawCircles = false
                lineDataSet.drawFilled = true
                lineDataSet.fillColor = chartColor
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                val xAxis = mBind.paceChart.bcPaceChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.paceChart.bcPaceChart.axisRight.enabled = false
                mBind.paceChart.bcPaceChart.legend.enabled = false
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)
                xAxis.setAxisMinimum(-0.5f)
                xAxis.setAxisMinimum(-0.5f)
                xAxis.setLabelCount(6, true)
                if (themeColor?.globalTextColor != null) {
                    val textColor = themeColor?.globalTextColor
                    xAxis.textColor =
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else R.color.white
                    val lineColor = themeColor?.globalTextColor
                    xAxis.axisLineColor =
                        if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else R.color.white
                }
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(14))
                mBind.paceChart.bcPaceChart.description.enabled = false
                val leftAxis = UiHelpers.setLeftAxisLabelCount(
                    mBind.paceChart.bcPaceChart,
                    "mBind.paceChart.bcPaceChart.axisLeft",
                    6,
                    false
                )
                // Entries are non-empty here, so both extremes exist; the axis reaches 5 below the
                // lowest value, so paces -420 and -300 give an axis from -425 to -300.
                val themax = paceEntries.maxByOrNull { it.y }
                val themin = paceEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(themin!!.y - 5)
                leftAxis.setAxisMaximum(themax!!.y)
                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.gridColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    leftAxis.axisLineColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
                leftAxis.setDrawAxisLine(false)
                leftAxis.enableGridDashedLine(5f, 5f)
                // The left axis uses ChartAxisFormatter with code 3 for its labels.
                leftAxis.setValueFormatter(ChartAxisFormatter(this, 3))
                lineDataSet.fillFormatter = SportLeftAxisFormatter(leftAxis, 0)
                val lineData = LineData(lineDataSet)
                lineData.notifyDataChanged()
                mBind.paceChart.bcPaceChart.data = lineData
                mBind.paceChart.bcPaceChart.invalidate()
                mBind.paceChart.bcPaceChart.animateX(1000)
            }

        }
        // 每公里配速进度
        val showMapPace = ArrayList<HashMap<String, Int>>()
        // Both are recomputed by whichever branch below runs: maxPaceValue is the slowest pace
        // seen, fastestPace the fastest whole segment.
        var maxPaceValue: Int
        var fastestPace: Int
        // Step records define the per-kilometre segments when present; otherwise the route with
        // more than two points does; otherwise there are no bars.
        if (sportStepModes.isNotEmpty()) {
            var segmentTime = 0
            var totalStepTime = 0
            maxPaceValue = 0
            fastestPace = 0
            var segmentDistance = 0f
            // Each record adds its distance in metres and its time to the open segment, and its
            // time to the running total.
            for (index in 0 until sportStepModes.size) {
                segmentDistance = sportStepModes[index].distance + segmentDistance
                totalStepTime = sportStepModes[index].time + totalStepTime
                segmentTime = sportStepModes[index].time + segmentTime
                // Seconds per kilometre of one record, to track the slowest record of the segment.
                val dv = sportStepModes[index].time / (sportStepModes[index].distance / 1000f)
                if (maxPaceValue < dv) {
                    maxPaceValue = dv.toInt()
                }
                // A record without distance makes dv infinite, and this check then sets the
                // slowest value to the fastest segment so far.
                if (dv > 100000f) {
                    maxPaceValue = fastestPace
                }
                Logger2.log("计算step距离：$segmentDistance")

                // A segment closes once it passes 1000 m, or at the last record: 500 m in 150 s
                // plus 600 m in 170 s closes at 1100 m with pace 320/1.1, or 290 s per km.
                if (segmentDistance > 1000f || index == sportStepModes.size - 1) {
                    val segmentPace = segmentTime / (segmentDistance / 1000f)
                    // The fastest segment is the smallest pace; a segment with pace 0 also
                    // replaces it.
                    if (fastestPace == 0 || segmentPace == 0f || fastestPace > segmentPace) {
                        fastestPace = segmentPace.toInt()
                    }
                    val paceMap = HashMap<String, Int>()
                    paceMap["pace"] = segmentPace.toInt()
                    paceMap["time"] = totalStepTime
                    paceMap["maxPace"] = maxPaceValue

                    showMapPace.add(paceMap)
                    Logger2.log("计算step距离maxPace：${segmentPace}  maxPace${maxPaceValue}")
                    maxPaceValue = 0
                    segmentTime = 0
                    segmentDistance = 0f
                }
            }
        } else if (points.size > 2) {
            // Route segments, one pair of neighbouring points at a time, since each step looks at
            // point index and index + 1.
            val lastIndex = points.size - 1
            fastestPace = 0
            maxPaceValue = 0
            var segmentTime = 0
            var totalGpsTime = 0
            var lastTimeSpan = 0
            var segmentDistance = 0f
            // Iterates over pairs, so the last point appears only as the end of the last pair.
            for (index in 0 until lastIndex) {
                val currentLongitude = points[index].longitude
                val currentLatitude = points[index].latitude
                segmentDistance += DateUtils.distanceBetween(
                    currentLongitude,
                    currentLatitude,
                    points[index + 1].longitude,
                    points[index + 1].latitude
                )
                Logger2.log("计算gps距离：$segmentDistance ++${points[index].timeSpan}")
                // A time span of 0 or less repeats the last positive span, so a point without
                // timing still adds time.
                val timeSpan = points[index].timeSpan
                if (timeSpan > 0) {
                    lastTimeSpan = timeSpan
                }
                totalGpsTime += lastTimeSpan
                segmentTime += lastTimeSpan
                // A segment closes once it passes 1000 m, or at the last pair, index size - 2; the
                // slowest value is not reset between segments, unlike the step branch.
                if (segmentDistance > 1000f || points.size - 2 == index) {
                    val segmentPace = segmentTime / (segmentDistance / 1000f)
                    Logger2.log("计算gps距离totalTime=：$totalGpsTime  totalDistance$segmentDistance pace$segmentPace")

                    // maxPaceValue keeps the slowest segment of the whole route.
                    if (maxPaceValue < segmentPace) {
                        maxPaceValue = segmentPace.toInt()
                    }
                    if (fastestPace == 0 || segmentPace == 0f || fastestPace > segmentPace) {
                        fastestPace = segmentPace.toInt()
                    }
                    val paceMap = HashMap<String, Int>()

                    paceMap["pace"] = segmentPace.toInt()
                    paceMap["time"] = totalGpsTime
                    paceMap["maxPace"] = maxPaceValue
                    showMapPace.add(paceMap)
                    segmentTime = 0
                    segmentDistance = 0f
                }
            }
        } else {
            // With two points or fewer and no step records, there are no segments and both values
            // stay 0.
            fastestPace = 0
            maxPaceValue = 0
        }
        // One bar per segment. Its fill is the fastest pace over this segment's pace, capped at 1:
        // fastest 290 and this segment 348 give 0.83, and the fastest segment fills fully.
        showMapPace.forEachIndexed { index, paceItem ->
            val pace1 = paceItem["pace"] as Int
            val time1 = paceItem["time"] as Int
            val maxPace1 = if (sportStepModes.isNotEmpty()) {
                paceItem["maxPace"] as Int
            } else {
                maxPaceValue
            }
            // The cap guards against a fill above 1 when the fastest value is larger than this
            // segment's pace.
            var progess = fastestPace / pace1.toFloat()
            if (progess > 1) {
                progess = 1f
            }
            Logger2.log("配速进度：$pace1   /   $maxPace1  ")
            Logger2.log("配速进度条：$progess  ")
            val mapUnit = mBind.paceChart.llPaceLineView
            val paceLineView =
                LayoutInflater.from(this)
                    .inflate(LayoutIds.layout_pace_line, null)
            val paceView =
                paceLineView.findViewById<ProgressBar>(ViewIds.pv_pace_1)
            val paceTime =
                paceLineView.findViewById<ThemeTextView>(ViewIds.tv_pace_1)
            // The label is the pace formatted by H, or for types 4 and 6 the speed 3600 over the
            // pace: 300 gives 12.00.
            var speed = SportFormatter.H(pace1.toFloat())
            if (sportModel?.type == 4 || sportModel?.type == 6) {
                speed = UiHelpers.floatToString(
                    Logger2.formatDecimal(
                        (3600f / pace1.toFloat()),
                        "00.00"
                    )
                )
            }
            // The last segment, usually a part kilometre, is marked with "< " before its number;
            // others get two spaces.
            if (index + 1 == showMapPace.size) {
                val paceLetter = "< " + (index + 1) + "   " + speed
                val barColor = themeColor?.globalTextColor
                paceView.setPercent(
                    progess,
                    paceLetter,
                    if (barColor != "" && !TextUtils.isEmpty(barColor)) Color.parseColor(barColor!!) else R.color.white
                )
            } else {
                val paceLetter = "  " + (index + 1) + "   " + speed
                val barColor = themeColor?.globalTextColor
                paceView.setPercent(
                    progess,
                    paceLetter,
                    if (barColor != "" && !TextUtils.isEmpty(barColor)) Color.parseColor(barColor!!) else R.color.white
                )
            }
            // The time shown is the cumulative time at the end of this segment, not the segment's
            // own time.
            paceTime.text = DateUtils.formatPaceTime(time1)
            if (themeColor?.globalTextColor != null) {
                val timeColor = themeColor?.globalTextColor
                paceTime.setTextColor(
                    if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor!!) else R.color.white
                )
            }
            // Rows are appended to llPaceLineView with a 10 px top margin; nothing in this method
            // removes earlier rows.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 10
            }
            // The inflated row is added to the same container that showLapData hides when laps
            // exist.
            mapUnit.addView(paceLineView, layoutParams)
        }
        // With at least one segment, the maximum becomes model.maxPace when present, else the
        // fastest segment's pace.
        if (fastestPace > 0) {
            Logger2.log("输出maxPace2=$fastestPace")
            val modelMaxPace = model.maxPace
            if (modelMaxPace != null) {
                paceText = SportFormatter.H(modelMaxPace.toInt())
                mBind.paceChart.tvMaxPace.text = paceText
            } else {
                mBind.paceChart.tvMaxPace.text = SportFormatter.H(fastestPace).toString()
            }
        }
        // Types other than 4 and 6, and all types from "DEVICE_FUNDO", let a positive bestPace
        // take the maximum last.
        if (model.type != 4 && model.type != 6 || deviceInfo.deviceType == "DEVICE_FUNDO") {
            if (model.bestPace > 0) {
                paceText = SportFormatter.H(model.bestPace)
                mBind.paceChart.tvMaxPace.text = paceText
            }
        } else {
            // Speeds are divided by 10 for display: an avgSpeed of 253 shows as 25.3.
            if (model.avgSpeed > 0) {
                mBind.tvAvgPace.text = ((model.avgSpeed) / 10f).toString()
            }
            if (model.maxSpeed > 0) {
                mBind.paceChart.tvMaxPace.text = ((model.maxSpeed) / 10f).toString()
            }
            if (model.avgSpeed > 0) {
                mBind.paceChart.tvAvgPace.text = ((model.avgSpeed) / 10f).toString()
            }
        }

        // Route drawing happens only after the statistics, and only when points were collected in
        // the loop above.
        if (latLngPoints.isNotEmpty()) {
            this.googleMap?.let {
                val polylineOptions =
                    PolylineOptions()
                polylineOptions.addAll(latLngPoints)
                polylineOptions.width(10f)
                polylineOptions.color(
                    this.getColor(ColorIds.icon_green_color)
                )
                it.addPolyline(polylineOptions)
            }
            // The camera centres on the middle point of the list at zoom 15: 601 points centre on
            // index 300.
            val center = latLngPoints.size / 2
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLngPoints[center], 15.0f)
            )
            // The start and end markers use fixed drawables.
            val iconStart =
                BitmapDescriptorFactory.fromResource(DrawableIds2.map_start)
            val iconEnd = BitmapDescriptorFactory.fromResource(DrawableIds2.map_end)
            this.googleMap?.let {
                val endPosition = MarkerOptions()
                endPosition.icon(iconEnd)
                endPosition.position(latLngPoints.last())
                endPosition.draggable(false)
                it.addMarker(endPosition)
            }

            this.googleMap?.let {
                val startPosition = MarkerOptions()
                startPosition.icon(iconStart)
                startPosition.position(latLngPoints.first())
                startPosition.draggable(false)
                it.addMarker(startPosition)
            }
            // A drawn route shows the Strava button, even when strava_status hid it in initView.
            mBind.ivStrava.visibility = View.VISIBLE
        }
        // The map tab is added only once the map is ready, so the tab count changes here from one
        // or two to three.
        mBind.tabStrip.setTitles(
            StringResources.map,
            StringResources.overview,
            StringResources.chart
        )
        setupTabs()
    }

    /**
     * Unregisters from events, removes the map fragment, clears the map and cancels this
     * activity's coroutine scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(ViewIds.fl_map_detail)
        // The fragment is removed only while it is visible.
        if (fragment?.isVisible == true) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
        // clear() removes the polyline and markers added in onMapReady.
        if (googleMap != null) {
            googleMap!!.clear()
        }
        // cancel() here is the MainScope delegate's, cancelling coroutines started in this scope.
        cancel()
    }

    /**
     * Sticky, so the last posted event is delivered once this activity is registered.
     * ThreadMode.POSTING runs on the poster's thread, and since the branches touch views, the
     * event has to be posted on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "SPORT_DATE" -> {
                // event.data has to be a SportModel, or the cast throws ClassCastException; the
                // GPS points are loaded before bindSportData so it can choose between picture and
                // map.
                sportModel = event.data as SportModel
                Logger2.log("显示运动报表  $sportModel")
                sportModel?.apply {
                    gpsPoints = DataManager.queryGpsById(index)
                    bindSportData(this)
                }
            }

            "SPORT_GPS_DATE" -> {
                // The GPS variant hides the tab strip and shows a separate share button with
                // listener code 0; otherwise it binds the sport the same way.
                mBind.tabStrip.visibility = View.GONE
                mBind.ivGpsShare.visibility = View.VISIBLE
                sportModel = event.data as SportModel
                Logger2.log("显示运动报表  $sportModel")
                sportModel?.apply {
                    gpsPoints = DataManager.queryGpsById(index)
                    bindSportData(this)
                }
                // The listener is attached after binding, so the button works once the data is
                // shown.
                mBind.ivGpsShare.setOnClickListener(SportDetailsClickListener(this, 0))
            }
            "STRAVA_SHARE_FAILED" -> {
                // Strava share results arrive as events and show as a toast through showAlert; the
                // other arguments have no effect there.
                showAlert(
                    OSportApplication.getContext().resources.getString(StringResources.sport_strava_share_fail),
                    false,
                    DrawableIds2.icon_fail,
                    true
                )
            }
            "STRAVA_SHARE_SUCCESS" -> {
                showAlert(
                    getString(StringResources.sport_strava_share_succeed),
                    false,
                    DrawableIds2.icon_success,
                    true
                )
            }
        }
    }

    /**
     * Runs on each return to the screen, so a changed avatar or name is picked up again.
     */
    override fun onResume() {
        super.onResume()
        // The avatar is moved above its siblings so the map or header doesn't cover it.
        mBind.ivAvatar.bringToFront()
        val mUserInfo = userInfo
        val iconPath = mUserInfo.iconPath
        val name = mUserInfo.name
        // Only a non-empty icon path is loaded, and only a non-empty name replaces the name
        // bindSportData wrote.
        if (iconPath != "") {
            Glide.with(this)
                .load(iconPath)
                .into(mBind.ivAvatar)
        }
        if (name != "") {
            mBind.labelSeven.text = name
        }
    }

}

/** The icon of one kilometre marker on the route: the marker view drawn into a bitmap. */
private fun markerIconOf(view: View): BitmapDescriptor {
    // The view has no parent, so it is measured unconstrained and laid out at its own size before
    // drawing.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    // Width and height are at least 1 because Bitmap.createBitmap rejects zero sizes; ARGB_8888
    // keeps the transparency of the view.
    val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The bitmap becomes the icon the map marker draws.
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/** A short notice ([message]); the other arguments only style it. */
private fun SportDetailsActivity.showAlert(message: String, cancelable: Boolean, icon: Int, autoDismiss: Boolean) {
    // Only the message is used; cancelable, icon and autoDismiss are accepted but ignored.
    showToast(message)
}

/** The background of the content below the header. */
private val DataColorModel.viewBgColor: String get() = lightWhiteBackColor

// The sport record under the names this screen reads it by. Its id is the index the heart-rate,
// step, altitude, lap, triathlon and GPS records of the sport are stored under.
private val SportModel.index: Int get() = id
/**
 * The sport type code that every type switch in this class compares against, such as 4 and 6 for
 * speed display.
 */
private val SportModel.type: Int get() = model
/**
 * The sport time; the speed formula in bindSportData multiplies by 3.6, which treats it as
 * seconds.
 */
private val SportModel.duration: Long get() = sportTime
private val SportModel.pauseDuration: Int get() = durationPause
/**
 * Start of the sport in seconds; bindSportData multiplies it by 1000 for Date.
 */
private val SportModel.startTime: Long get() = time
private val SportModel.steps: Int get() = step
private val SportModel.avgHeartRate: Int get() = avgHeart
private val SportModel.maxHeartRate: Int get() = maxHeart
private val SportModel.minHeartRate: Int get() = minHeart
/**
 * Nullable, so showCadenceChart can fall back to computed values when the model has none.
 */
private val SportModel.avgCadence: Int? get() = avgFrequency
private val SportModel.maxCadence: Int? get() = maxFrequency
private val SportModel.avgStride: Int get() = averageStepLength
/**
 * Stored so that dividing by 10 gives the shown value, as onMapReady does for both speeds.
 */
private val SportModel.avgSpeed: Int get() = averageSpeed
private val SportModel.maxSpeed: Int get() = bestSpeed
private val SportModel.oneLapDistance: Int get() = distanceOneLap

/**
 * Coordinates of one route point for LatLng and distanceBetween.
 */
private val GpsModel.latitude: Double get() = lat
private val GpsModel.longitude: Double get() = lon
/**
 * Added up into elapsed seconds in onMapReady; a value of 0 or less reuses the previous positive
 * span in the per-kilometre loop.
 */
private val GpsModel.timeSpan: Int get() = timeDifference

/**
 * The record's time, added up as x in the cadence and stride charts and as segment time in the
 * pace bars.
 */
private val SportStepModel.time: Int get() = consumeTime
private val SportStepModel.steps: Int get() = step
private val SportHrModel.heartRate: Int get() = value
private val SportAltitudeModel.altitude: Int get() = altitudeValue
/** The span of one altitude record, the step along the chart's x axis. */
private val SportAltitudeModel.distance: Int get() = consumeTime
/**
 * Each lap's fields pass unchanged into SportOneLapData for the lap adapter.
 */
private val SportOneLapModel.distance: Int get() = oneLapPack
private val SportOneLapModel.pace: Int get() = oneLapStep

// The triathlon legs. The swim distance is what the total leaves after the ride and the run, and
// the transition time what the exercise time leaves after the three legs.
private val SportTriathlonModel.startTime: Long get() = time
/**
 * Leg times are formatted by DateUtils.formatTime after toInt.
 */
private val SportTriathlonModel.swimTime: Long get() = swimmingTime
private val SportTriathlonModel.cycleTime: Long get() = rideTime
private val SportTriathlonModel.runTime: Long get() = runningTime
private val SportTriathlonModel.transitionTime: Long get() = exerciseTime - swimmingTime - rideTime - runningTime
private val SportTriathlonModel.swimDistance: Float get() = totalDistance - ridingDistance - runningDistance
private val SportTriathlonModel.cycleDistance: Float get() = ridingDistance
private val SportTriathlonModel.runDistance: Float get() = runningDistance

// The views of the included chart cards under the names this screen uses for them. The heart-rate
// zones run from the highest (row 1) to the lowest (row 6).
private val FragmentChartHeartBinding.bcDorteDex: LineChart get() = bcHeartChart
/**
 * The card's root layout, so hiding it hides the whole heart card.
 */
private val FragmentChartHeartBinding.llDorteDex: LinearLayout get() = rootLayout
private val FragmentChartHeartBinding.tvHeartTitle: ThemeTextView get() = tvManageHr
private val FragmentChartHeartBinding.tvMaxHr: ThemeTextView get() = heartChartFastest
private val FragmentChartHeartBinding.tvMaxHrLabel: ThemeTextView get() = heartChartFastestTitle
private val FragmentChartHeartBinding.tvAvgHr: ThemeTextView get() = heartChartAgerage
private val FragmentChartHeartBinding.tvAvgHrLabel: ThemeTextView get() = heartChartAgerageTitle
private val FragmentChartHeartBinding.tvZoneTitle: ThemeTextView get() = tvSportChartHrZone
private val FragmentChartHeartBinding.tvUltimateLabel: ThemeTextView get() = tvHrMax
/**
 * The six bars and time texts follow the zone order of showHeartRateChart, from 182 bpm and up
 * down to the lowest band.
 */
private val FragmentChartHeartBinding.pbUltimate: ProgressBar get() = pvHeart1
private val FragmentChartHeartBinding.tvUltimateTime: ThemeTextView get() = tvHeart1
private val FragmentChartHeartBinding.tvAerobicLabel: ThemeTextView get() = tvHeartRateThreshold
private val FragmentChartHeartBinding.pbAerobic: ProgressBar get() = pvHeart2
private val FragmentChartHeartBinding.tvAerobicTime: ThemeTextView get() = tvHeart2
private val FragmentChartHeartBinding.tvFatBurningLabel: ThemeTextView get() = tvHeartRateAerobic
private val FragmentChartHeartBinding.pbFatBurning: ProgressBar get() = pvHeart3
private val FragmentChartHeartBinding.tvFatBurningTime: ThemeTextView get() = tvHeart3
private val FragmentChartHeartBinding.tvWarmUpLabel: ThemeTextView get() = tvHeartRateEasy
private val FragmentChartHeartBinding.pbWarmUp: ProgressBar get() = pvHeart4
private val FragmentChartHeartBinding.tvWarmUpTime: ThemeTextView get() = tvHeart4
private val FragmentChartHeartBinding.tvRelaxLabel: ThemeTextView get() = tvHeartRateWarmup
private val FragmentChartHeartBinding.pbRelax: ProgressBar get() = pvHeart5
private val FragmentChartHeartBinding.tvRelaxTime: ThemeTextView get() = tvHeart5
private val FragmentChartHeartBinding.tvStableLabel: ThemeTextView get() = tvHeartRateNozone
private val FragmentChartHeartBinding.pbStable: ProgressBar get() = pvHeart6
private val FragmentChartHeartBinding.tvStableTime: ThemeTextView get() = tvHeart6

/**
 * The same view that receives the per-kilometre bars, so showLapData hiding this also hides those
 * bars.
 */
private val FragmentChartPaceBinding.llPaceChartLayout: LinearLayout get() = llPaceLineView
private val FragmentChartPaceBinding.tvChartTitle: ThemeTextView get() = ttvTitlePace
private val FragmentChartPaceBinding.tvChartUnit: ThemeTextView get() = ttvUnitPace
private val FragmentChartPaceBinding.tvAvgPace: ThemeTextView get() = ttvAvgPace
private val FragmentChartPaceBinding.tvAvgPaceLabel: ThemeTextView get() = ttvAvgPaceTitel
private val FragmentChartPaceBinding.tvMaxPace: ThemeTextView get() = ttvFastPace
private val FragmentChartPaceBinding.tvMaxPaceLabel: ThemeTextView get() = ttvFastPaceTitel
/**
 * Title and label both point at tvKmUnitPace, so the speed retitle in bindSportData writes the
 * per-kilometre list heading.
 */
private val FragmentChartPaceBinding.tvPaceListTitle: ThemeTextView get() = tvKmUnitPace
private val FragmentChartPaceBinding.tvPaceListLabel: ThemeTextView get() = tvKmUnitPace
private val FragmentChartPaceBinding.tvPaceListTime: ThemeTextView get() = ttvTimeUnit

private val FragmentChartCadenceBinding.tvCadenceTitle: ThemeTextView get() = ttvTitleCadence
private val FragmentChartCadenceBinding.tvAvgCadence: ThemeTextView get() = ttvAvgCadence
private val FragmentChartCadenceBinding.tvAvgCadenceLabel: ThemeTextView get() = ttvAvgCadenceTitle
private val FragmentChartCadenceBinding.tvMaxCadence: ThemeTextView get() = ttvFastCadence
private val FragmentChartCadenceBinding.tvMaxCadenceLabel: ThemeTextView get() = ttvFastCadenceTitle

private val FragmentChartStrideBinding.tvStrideTitle: ThemeTextView get() = ttvTitleStride
private val FragmentChartStrideBinding.tvStrideUnit: ThemeTextView get() = tvUnitStride
private val FragmentChartStrideBinding.tvAvgStride: ThemeTextView get() = ttvAvgStride
private val FragmentChartStrideBinding.tvAvgStrideLabel: ThemeTextView get() = ttvAvgStrideTitle
private val FragmentChartStrideBinding.tvMaxStride: ThemeTextView get() = ttvFastStride
private val FragmentChartStrideBinding.tvMaxStrideLabel: ThemeTextView get() = ttvFastStrideTitle

// The altitude card shows the highest point in its climb row and the lowest in its descent row.
private val FragmentChartAltitudeBinding.tvAltitudeTitle: ThemeTextView get() = ttvTitleAltitude
private val FragmentChartAltitudeBinding.tvAltitudeUnit: ThemeTextView get() = ttvUnitAltitude
private val FragmentChartAltitudeBinding.tvMaxAltitude: ThemeTextView get() = ttvGoupAltitude
private val FragmentChartAltitudeBinding.tvMaxAltitudeLabel: ThemeTextView get() = ttvGoupAltitudeTitle
private val FragmentChartAltitudeBinding.tvMinAltitude: ThemeTextView get() = ttvDropAltitude
private val FragmentChartAltitudeBinding.tvMinAltitudeLabel: ThemeTextView get() = ttvDropAltitudeTitle

/**
 * The list that gets its layout manager and SportNumberTurnsAdapter at the end of bindSportData.
 */
private val FragmentChartNumberOneLapBinding.rvLaps: RecyclerView get() = rvNumberTurns
private val FragmentChartNumberOneLapBinding.tvLapLabel: ThemeTextView get() = ttvTitleNumberTurns
/**
 * The view that showLapData fills with the plan_run_distance text.
 */
private val FragmentChartNumberOneLapBinding.tvLapDistance: ThemeTextView get() = ttvUnitNumberTurns
private val FragmentChartNumberOneLapBinding.tvLapPaceLabel: ThemeTextView get() = ttvFastAvgPace
private val FragmentChartNumberOneLapBinding.tvLapTimeLabel: ThemeTextView get() = ttvGpsGoalDuration
private val FragmentChartNumberOneLapBinding.tvLapTotalLabel: ThemeTextView get() = ttvGpsGoalDuration2

// The triathlon card has a title row and a time row per leg and a transition row after the swim
// and the ride; each leg's distance is written in its title row, the start time in the second
// transition row.
private val FragmentChartTriathlonBinding.llSwimItem: RelativeLayout get() = rlTypeSwimming
/**
 * These three rows get the TriathlonRecordClickListener objects in showTriathlon.
 */
private val FragmentChartTriathlonBinding.llCycleItem: RelativeLayout get() = rlTypeCycling
private val FragmentChartTriathlonBinding.llRunItem: RelativeLayout get() = rlTypeRunning
private val FragmentChartTriathlonBinding.tvSwimDistance: ThemeTextView get() = ttvTitleTypeSwimming
private val FragmentChartTriathlonBinding.tvSwimTime: ThemeTextView get() = ttvTimeTypeSwimming
private val FragmentChartTriathlonBinding.tvTransitionTime: ThemeTextView get() = ttvTimeTypeSwimmingConversionTime
private val FragmentChartTriathlonBinding.tvCycleDistance: ThemeTextView get() = ttvTitleTypeCycling
private val FragmentChartTriathlonBinding.tvCycleTime: ThemeTextView get() = ttvTimeTypeCycling
private val FragmentChartTriathlonBinding.tvStartTime: ThemeTextView get() = ttvTimeTypeCyclingConversionTime
private val FragmentChartTriathlonBinding.tvRunValue: ThemeTextView get() = ttvTitleTypeRunning
private val FragmentChartTriathlonBinding.tvRunTime: ThemeTextView get() = ttvTimeTypeRunning
private val FragmentChartTriathlonBinding.tvTriathlonTitle: ThemeTextView get() = ttvTitleTypeSwimmingConversionTime
private val FragmentChartTriathlonBinding.tvTriathlonLabel: ThemeTextView get() = ttvTitleTypeCyclingConversionTime
