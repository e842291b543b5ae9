/*
 * Shows the detail page for one leg of a triathlon record: summary values, heart-rate zones,
 * cadence, stride, altitude and lap charts, and a route map with per-kilometre markers and pace
 * bars. Data arrives through the sticky EventBus subscriber onGetEvent. It stores the
 * TriathlonInfo, loads the leg's GPS points from the Realm database for the window [startTime,
 * entTime), and derives totalDistance or secondaryDistance before it fills the overview and calls
 * the chart builders. initView registers for the event and requests the map. onMapReady then
 * reuses triathlonInfo, gpsList and totalDistance to draw the route, build the pace chart and the
 * per-segment pace bars, and reset the tab strip. Many blocks set the same views' visibility one
 * after another, so the last assignment in call order decides what the user sees.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding
import com.dradanor.orunningplus.databinding.FragmentChartHeartBinding
import com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding
import com.dradanor.orunningplus.databinding.FragmentChartPaceBinding
import com.dradanor.orunningplus.databinding.FragmentChartStrideBinding
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.model.BitmapDescriptor
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import detail.ui.ChartAxisFormatter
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
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.github.mikephil.charting.components.XAxis
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.db.DatabaseHolder
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import com.github.mikephil.charting.data.LineDataSet
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import logging.Logger2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.github.mikephil.charting.data.LineData
import org.greenrobot.eventbus.ThreadMode
import app.constants.DefaultSettings
import app.resources.StringResources as StringIds
import java.util.Date
import kotlin.coroutines.CoroutineContext

// 运动详情 - 铁三项
class SportTriathlonDetailsActivity : BaseActivity<ActivitySportDetailsBinding>(), OnMapReadyCallback,
    CoroutineScope {

    companion object {
        const val defaultIndex = 0 // 默认选中第几项
    }

    // 运动信息
    @JvmField var triathlonInfo: TriathlonInfo? = null
    /**
     * Assigned only by onMapReady, and onDestroy clears its overlays. The route code reads it only
     * inside that callback, after the assignment, which is why the !! uses there hold.
     */
    @JvmField var googleMap: GoogleMap? = null

    // 总距离
    private var totalDistance = 0f

    /**
     * Swim distance: the swim value divided by 1000, set only when the leg's model is 7. It feeds
     * both tvSecondDistance and tvSwimDistance. Together with totalDistance it decides whether the
     * pace row or the speed/pace row is shown.
     */
    private var secondaryDistance = 0f

    // 距离临时变量
    private var distanceRemainder = 0f

    // GPS数据
    private var gpsList: List<GpsModel>? = null

    //协程
    private val mainScope = MainScope()
    /**
     * The CoroutineScope interface is implemented by delegating to mainScope. The cancel() call in
     * onDestroy therefore cancels that scope's job and anything launched on it.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    //  分钟的单位:分钟
    private val minuteUnit: String = OSportApplication.getContext().resources.getString(StringIds.minuteshort)

    // 配速数据集
    private val paceEntries: ArrayList<Entry> = arrayListOf()

    //心率数据集
    private val heartEntries: ArrayList<Entry> = arrayListOf()
    /**
     * Cadence, stride and altitude series are cleared and refilled by their show methods on each
     * event. Their x value is the cumulative consumeTime of the records read so far.
     */
    private val cadenceEntries: ArrayList<Entry> = arrayListOf()
    private val strideEntries: ArrayList<Entry> = arrayListOf()
    private val altitudeEntries: ArrayList<Entry> = arrayListOf()

    // 单圈
    private val numberTurnsList: ArrayList<SportOneLapData> = arrayListOf()

    // 定位路线
    private val latLngList: ArrayList<LatLng> = arrayListOf()

    // 标记的路线
    private val markList: ArrayList<GpsModel> = arrayListOf()
    private val markLl = ArrayList<HashMap<String, Int>>()

    override fun getLayoutId(): Int = LayoutIds.activity_sport_details

    override fun initView() {
        // The subscriber below is sticky, so registering here delivers a TriathlonInfo that was
        // posted before this screen opened. The event fills triathlonInfo and gpsList, and
        // onMapReady, requested later in this method, depends on both.
        registerEventBus(this)
        // The stored time_format picks the date pattern used for tvSportDate. For example, 1 gives
        // "yyyy-dd-MM HH:mm", while 3 or any unknown value gives the day-first "dd-MM-yyyy HH:mm",
        // which is also the field's initial value.
        val time_format = SharedPrefUtils.getInt("time_format", 3)
        timePattern = when (time_format) {
            0 -> "yyyy-MM-dd HH:mm"
            1 -> "yyyy-dd-MM HH:mm"
            2 -> "MM-dd-yyyy HH:mm"
            3 -> "dd-MM-yyyy HH:mm"
            else -> "dd-MM-yyyy HH:mm"
        }
        // The expand icon stays hidden until onMapReady has drawn a non-empty route and shows it.
        mBind.ivMapExpand.visibility = View.GONE

        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        // The two click listeners differ only in the second constructor argument: 0 here, and 1
        // for the heart-rate setting button further down.
        mBind.ivBack.setOnClickListener(SportTriathlonDetailsClickListener(this, 0))
        Logger2.log("运动详情 $triathlonInfo ")
        // When the package check succeeds, only the overview tab is offered; the other branches
        // add the chart tab when route points exist. Once GPS data has been drawn, onMapReady
        // replaces these titles with map, overview and chart.
        if (UiHelpers.matchesPackage(
                OSportApplication,
                AppUtils,
                "com.dradanor.gojiactive"
            )
        ) { //把需要的包名放到这里面来
            mBind.tsSportDetail.setTitles(StringIds.overview)
        } else if (latLngList.isNotEmpty()) {
            mBind.tsSportDetail.setTitles(StringIds.overview, StringIds.chart)
        } else {
            mBind.tsSportDetail.setTitles(StringIds.overview)
        }

        // Colour, default index and listener are applied after setTitles. They are applied again
        // the same way after onMapReady changes the titles.
        setupTabStrip()
        val mapFragment =
            supportFragmentManager.findFragmentById(ViewIds.fl_map_detail) as SupportMapFragment
        // getMapAsync calls onMapReady back later on the main thread, so nothing route-related is
        // drawn before that.
        mapFragment.getMapAsync(this)
        mBind.tvHeartRateSetting.text =
            OSportApplication.getContext().resources.getString(StringIds.manage_hr)
        mBind.ivHeartRateSetting.setOnClickListener(SportTriathlonDetailsClickListener(this, 1))

        // All the theme styling below runs only when the theme supplies a global text colour. A
        // null theme or a null colour leaves the layout's own colours in place.
        val globalTextColor = getThemeColor()?.getGlobalTextColor()
        if (globalTextColor != null) {
            // The toolbar title takes the global text colour for every theme except the three
            // names listed, which keep the layout colour.
            if (getThemeColor()?.getThemeName() != "white" && getThemeColor()?.getThemeName() != "babyblue" && getThemeColor()?.getThemeName() != "Avonsmart") {
                mBind.toolbarTitle.setTextColor(if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getGlobalTextColor()
                    )
                ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white)
            }


            // For the one package checked here combined with the white theme, the heart-rate and
            // expand icons keep their own tint. The nav-image block further down gives the
            // heart-rate icon a separate tint in that case.
            if (!(packageName == "com.dradanor.crivitwatch" && getThemeColor()?.getThemeName() == "white")) {
                mBind.ivHeartRateSetting.setColorFilter(if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getGlobalTextColor()
                    )
                ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white)
                mBind.ivMapExpand.setColorFilter(if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getGlobalTextColor()
                    )
                ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white)
            }
            // From here on, each text view is coloured with either the global text colour or the
            // theme's drawable colour (mainColor, read through getDrawableColor). Every value in
            // this block is parsed through AppUtils.parseColor.
            mBind.tsSportDetail.inactiveColor =
                AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
            // 主题文字颜色
            mBind.labelSeven.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvNickname.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvDurationLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvSportTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvBottomTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvDistanceLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvSpeed.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.labelSix.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvCaloriesLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvRecordValue.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvSteps.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvHeartRateSetting.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.labelFour.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.tvAvgLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.tvPaceLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.labelFive.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.tvSportDate.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.labelTwo.setTextColor(AppUtils.parseColor(getThemeColor()?.getDrawableColor()))
            mBind.tvSecondDistance.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.valueText14.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.valueText15.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvSpeedLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvTimeLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvLimitTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAnaerobicTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAerobicTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvFatBurningTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvWarmUpTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvRelaxTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvMaxHeartLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvRelaxLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvFatBurningLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvLimitLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAnaerobicLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvWarmUpLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAerobicLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvMaxHeart.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAvgHeart.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.dorteDex.tvAvgHeartLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvDurationTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvPaceTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvAvgPace.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvFastestPace.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvPaceEndLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvPaceStartLabel.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.paceChart.tvPaceHint.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.cadenceChart.valueText1.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.cadenceChart.valueText18.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.cadenceChart.tvCadenceTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.strideChart.tvStrideTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.strideChart.valueText1.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.strideChart.valueText18.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.altitudeChart.tvAltitudeTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.altitudeChart.value3TV12.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.altitudeChart.valueTV11.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.altitudeChart.valueTV12.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvTitle.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvLapTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvLapNumber.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvLapTime.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvLapStep.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.numberOneLapChart.tvLapPace.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvSwimDistance.setTextColor(AppUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            // Exactly two background colours produce a left-to-right gradient on the title bar.
            // Any other count falls back to a solid fill with the first colour, or with whatever
            // AppUtils.parseColor returns for null when the list is missing or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.llTitle.background = gd
            } else {
                mBind.llTitle.setBackgroundColor(
                    AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                )
            }

            // The status bar takes the theme's nav background colour for every theme except
            // "white".
            if (getThemeColor()?.getThemeName() != "white") {
                mBind.vStatusBar.setBackgroundColor(
                    AppUtils.parseColor(getThemeColor()?.getNavBackColor())
                )
                if (useSecondaryUnit && !isNight) {
                    mBind.vStatusBar.setBackgroundColor(
                        AppUtils.parseColor(getThemeColor()?.getNavBackColor())
                    )
                }
            }

        }

        // A non-empty nav image colour overrides the back and heart-rate icon tints set earlier,
        // except under the "white" theme.
        if (getThemeColor()?.getNavImageColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                mBind.ivBack.setColorFilter(if (getThemeColor()?.getNavImageColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getNavImageColor()
                    )
                ) Color.parseColor(getThemeColor()?.getNavImageColor()) else R.color.white)
                mBind.ivHeartRateSetting.setColorFilter(if (getThemeColor()?.getNavImageColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getNavImageColor()
                    )
                ) Color.parseColor(getThemeColor()?.getNavImageColor()) else R.color.white)
            }

            if (packageName == "com.dradanor.crivitwatch" && getThemeColor()?.getThemeName() == "white") {
                UiHelpers.tintImage(R.color.white, mBind.ivHeartRateSetting)
            }
        }

        // useMetricUnit comes from the config's custom-theme-colour flag. When it is false, the
        // interval pace row is hidden here; onGetEvent may hide it again for swim legs or for a
        // zero distance.
        if (!useMetricUnit) {
            mBind.llIntervalPace.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Sticky with POSTING mode: the handler runs on the thread that posts or registers, and the
     * last sticky EventMessage is replayed on registration. All database reads inside it run
     * synchronously on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        // Only messages of type "SPORT_TRIATHLON_DATE" are handled. Their data must be a
        // TriathlonInfo, otherwise the cast throws ClassCastException.
        if (eventMessage.type == "SPORT_TRIATHLON_DATE") {
            // 界面运动信息
            triathlonInfo = eventMessage.data as TriathlonInfo
            Logger2.log("显示运动报表  $triathlonInfo")
            val info = triathlonInfo
            // GPS points are the ones whose gpsIndex equals the leg's sportId and whose time lies
            // in [startTime, entTime). The end bound is exclusive here, as in the heart-rate and
            // step queries, while the lap and altitude queries include it.
            if (info != null) {
                //从数据库取GPS
                gpsList = DatabaseHolder.db.query<GpsModel>(
                    "gpsIndex == \$0 AND time >= \$1 AND time < \$2 ",
                    info.sportId, info.startTime, info.entTime
                ).find()
                Logger2.log("显示运动报表：gpsList数据-》${info.startTime}++ ${info.entTime} ++$gpsList")
                // Each leg takes one distance. Model 6 uses the cycling distance and model 2 the
                // run distance, both divided by 1000 into totalDistance; for example, 40500
                // becomes 40.5. Model 7 zeroes totalDistance and puts the swim distance into
                // secondaryDistance. A non-positive leg distance, or any other model, leaves the
                // field's previous value.
                if (info.model == 6) {
                    if (info.sportTriathlon.getCyclingDistance() > 0f) {
                        totalDistance = info.sportTriathlon.getCyclingDistance() / 1000
                    }

                } else if (info.model == 2) {
                    if (info.sportTriathlon.getRunDistance() > 0f) {
                        totalDistance = info.sportTriathlon.getRunDistance() / 1000
                    }
                } else if (info.model == 7) {
                    totalDistance = 0f
                    if (info.sportTriathlon.getSwimDistance() > 0f) {
                        secondaryDistance = info.sportTriathlon.getSwimDistance() / 1000
                    }
                }
                // The leg's SportModel supplies the date, calories, heart summary, max pace, lap
                // distance and altitude totals used by the methods below.
                val sport = info.getSport()
                Logger2.log("运动详情：$sport")
                // 定位点解析
                if (gpsList.isNullOrEmpty()) {
                    // Without GPS points, the map container is hidden and a static image replaces
                    // it. The image is chosen by model (2, 6 or 7) and by the user's sex, where 1
                    // picks the male variant; other models get the generic image.
                    mBind.ivMapBg.visibility = View.VISIBLE
                    mBind.fragmentContainer.visibility = View.GONE
                    val model = info.model
                    val isMale = UserDataRepository.getUser().getSex() == 1
                    val mapBg: Int = when (model) {
                        2 -> {
                            if (isMale) {
                                DrawableIds2.map_running_male
                            } else {
                                DrawableIds2.map_running_female
                            }
                        }
                        6 -> {
                            if (isMale) {
                                DrawableIds2.map_cycling_male
                            } else {
                                DrawableIds2.map_cycling_female
                            }
                        }
                        7 -> {
                            if (isMale) {
                                DrawableIds2.map_swimming_male
                            } else {
                                DrawableIds2.map_swimming_female
                            }
                        }

                        else -> DrawableIds2.map_sport
                    }
                    mBind.ivMapBg.setImageResource(mapBg)

                    // getSportType turns the model into a type code, and its string form is the
                    // key into the push image header map. Glide is called whenever pushImageData
                    // is non-null, even with an empty URL. The local background serves as both
                    // placeholder and error image, so it stays visible until a remote image loads
                    // and remains if the load fails.
                    val appName = AppUtils.getSportType(model)
                    val sportPushImageData = SportPushCache.pushImageData
                    var appLogoUrl = ""
                    if (sportPushImageData != null) {
                        if (sportPushImageData.getActivityHeader()
                                .isNullOrEmpty() || !sportPushImageData.getActivityHeader().containsKey(
                                appName.toString()
                            )
                        ) {
                            appLogoUrl = ""
                        } else {
                            appLogoUrl = sportPushImageData.getActivityHeader()
                                .get(appName.toString()) ?: ""
                        }
                        Logger2.log("运动类型名sportType= ${appName}：${appLogoUrl}")
                        val context = OSportApplication.getContext()
                        com.bumptech.glide.Glide.with(context)
                            .load(appLogoUrl)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .placeholder(mapBg)
                            .error(mapBg)
                            .into(mBind.ivMapBg)
                    }
                } else {
                    mBind.ivMapBg.visibility = View.GONE
                    mBind.fragmentContainer.visibility = View.VISIBLE
                }

                // 解析服务器下发的数据
                val sportName = SportPushCache.pushCache
                // The toolbar title prefers a name from the push cache under the type-code key and
                // falls back to AppUtils.getSportName for the model.
                val appName = AppUtils.getSportType(info.model)
                if (sportName != null && sportName.containsKey(appName.toString())) {
                    Logger2.log("运动类型名：" + sportName.get(appName.toString()))
                    mBind.toolbarTitle.text = sportName.get(appName.toString()) as String?
                } else {
                    mBind.toolbarTitle.text = AppUtils.getSportName(info.model)
                }
                // The distance is shown in km by default. CURR_UNIT 1 multiplies it by 0.6213712
                // and swaps the unit label, so 10 km is shown as "6.21" with the imperial unit.
                var sportsDistanceText: Float = totalDistance
                val isImperial = SharedPrefUtils.getInt("CURR_UNIT", 0) == 1
                if (isImperial) {
                    sportsDistanceText = totalDistance * 0.6213712F
                    mBind.labelTwo.text =
                        OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
                }

                // These texts can still be overwritten later in this handler: for the legs that
                // call it, showCalories replaces labelSeven and labelTwo with calories.
                mBind.labelSeven.text = AppUtils.formatFloat(sportsDistanceText, "0.00")
                mBind.tvSecondDistance.text = AppUtils.formatFloat(secondaryDistance, "0.00")
                mBind.tvSwimDistance.text = AppUtils.formatFloat(secondaryDistance, "0.00")

                // The leg's sport time is passed to TimeUtils.formatDuration as seconds, and toInt
                // truncates the Long. The heart-zone code below also treats this duration as
                // seconds.
                mBind.tvSportTime.text = TimeUtils.formatDuration(info.getSportTime().toInt())
                mBind.tvDurationTime.text = TimeUtils.formatDuration(info.getSportTime().toInt())
                // The record, training-effect, load and performance rows are always hidden for a
                // triathlon leg.
                mBind.tvRecordValue.visibility = View.GONE
                mBind.llTrainingEffect.visibility = View.GONE
                mBind.llLoad.visibility = View.GONE
                mBind.llPerformance.visibility = View.GONE

                mBind.paceChart.tvPaceTitle.text = ResourceUtils.getString(StringIds.sport_chart_pace)
                mBind.paceChart.tvPaceUnit.text = "min/km"
                // paceText and the average label depend on the model. Models listed in
                // DefaultSettings.defaultIndices use the pace formatter; all others use the speed
                // formatter. For models 4 and 6, the chart title and unit also switch to real-time
                // speed per hour.
                if (DefaultSettings.defaultIndices.contains(info.model)) {
                    paceText =
                        SportFormatter.t(totalDistance, info.getSportTime())
                    mBind.labelSix.text = SportFormatter.r()
                    mBind.tvAvgLabel.text = ResourceUtils.getString(StringIds.sport_avg_pace)
                } else if (info.model == 4 || info.model == 6) {
                    paceText =
                        SportFormatter.v(info.getSportTime(), totalDistance)
                    mBind.labelSix.text = SportFormatter.w()
                    mBind.tvAvgLabel.text = ResourceUtils.getString(StringIds.gps_current_avgpeed)
                    mBind.paceChart.tvPaceTitle.text = ResourceUtils.getString(StringIds.gps_current_realtimespeed)
                    mBind.paceChart.tvPaceUnit.text = SportFormatter.r() + "/h"

                } else {
                    paceText =
                        SportFormatter.v(info.getSportTime(), totalDistance)
                    mBind.labelSix.text = SportFormatter.w()
                    mBind.tvAvgLabel.text = ResourceUtils.getString(StringIds.gps_current_avgpeed)
                }
                // Average speed is metres over seconds (through MathUtils.divide) times 3.6, so 10
                // km in 3000 s gives 10000 / 3000 × 3.6 = 12. When SportFormatter.B() is false,
                // the value is scaled by the mile factor and becomes 7.46. labelSix is overwritten
                // with a per-hour unit whichever branch ran above.
                var speed = MathUtils.divide(totalDistance * 1000, info.getSportTime()) * 3.6
                mBind.labelSix.text = SportFormatter.r() + "/h"
                if (!SportFormatter.B()) {
                    speed *= 0.6213712F
                }
                Logger2.log("speed: $speed")
                val speedStr = AppUtils.formatFloat(speed.toFloat(), "0.00")

                mBind.tvSpeed.text = speedStr
                // 填入数据
                mBind.paceChart.tvAvgPace.text = paceText
                mBind.paceChart.tvFastestPace.text = getString(StringIds.sport_chart_pace_fast) + " " + paceText
                mBind.tvSportDate.text = com.bumptech.glide.DateHelpers.format(timePattern, Date(sport.getTime() * 1000))

                mBind.tvNickname.text = UserDataRepository.getUser().getNickname()
                // isImgsDynamic is true when GPS points exist. Several of the visibility branches
                // below run only when there is no GPS.
                val isImgsDynamic = !(gpsList == null || gpsList!!.isEmpty())
                val modelValue = info.model
                // A cycling leg (6) without GPS shows calories. A swim leg (7) always hides the
                // dynamics, run and speed rows, picks pace or speed/pace by whether either
                // distance is positive, and shows calories.
                if (modelValue == 6) {
                    if (!isImgsDynamic) {
                        showCalories(sport)
                    }
                    mBind.llDynamic.visibility = View.GONE
                } else if (modelValue == 7) {
                    mBind.llDynamic.visibility = View.GONE
                    mBind.llRun.visibility = View.GONE
                    mBind.llSpeed.visibility = View.GONE
                    if (!(secondaryDistance > 0) && !(totalDistance > 0)) {
                        mBind.llSpeedPace.visibility = View.VISIBLE
                        mBind.llPace.visibility = View.GONE
                    } else {
                        mBind.llPace.visibility = View.VISIBLE
                        mBind.llSpeedPace.visibility = View.GONE
                    }
                    mBind.llIntervalPace.visibility = View.GONE
                    showCalories(sport)
                }

                // Models outside this list that have no GPS get the compact layout: dynamics, run
                // and speed rows hidden, pace or speed/pace chosen by distance, and calories
                // shown. Models 6 and 7 are not in the list, so cycling and swim legs without GPS
                // pass through here as well.
                if (!listOf(1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 50, 51).contains(
                        info.model
                    ) && !isImgsDynamic
                ) {
                    mBind.llDynamic.visibility = View.GONE
                    mBind.llRun.visibility = View.GONE
                    mBind.llSpeed.visibility = View.GONE
                    if (!(secondaryDistance > 0) && !(totalDistance > 0)) {
                        mBind.llSpeedPace.visibility = View.VISIBLE
                        mBind.llPace.visibility = View.GONE
                    } else {
                        mBind.llPace.visibility = View.VISIBLE
                        mBind.llSpeedPace.visibility = View.GONE
                    }
                    mBind.llIntervalPace.visibility = View.GONE
                    showCalories(sport)
                }

                // With no total distance, the speed, dynamics and run rows are hidden; this always
                // applies to model 7, which zeroes the total. The inner condition then picks the
                // pace row only when secondaryDistance is positive.
                if (totalDistance <= 0) {
                    mBind.llSpeed.visibility = View.GONE
                    mBind.llDynamic.visibility = View.GONE
                    mBind.llRun.visibility = View.GONE
                    if (!(secondaryDistance > 0) && !(totalDistance > 0)) {
                        mBind.llSpeedPace.visibility = View.VISIBLE
                        mBind.llPace.visibility = View.GONE
                    } else {
                        mBind.llPace.visibility = View.VISIBLE
                        mBind.llSpeedPace.visibility = View.GONE
                    }
                    mBind.llIntervalPace.visibility = View.GONE
                }

                // 底部时间
                mBind.tvBottomTime.text = TimeUtils.formatDuration(info.getSportTime().toInt())
                // 根据运动 展示布局
                when (info.model) {
                    // This final switch overrides the earlier visibility choices for the three leg
                    // types. Cycling and run show llRun, and swim shows llPace.
                    6 -> {
                        mBind.llSpeedPace.visibility = View.GONE
                        mBind.llPace.visibility = View.GONE
                        mBind.llRun.visibility = View.VISIBLE
                    }
                    2 -> {
                        mBind.llSpeedPace.visibility = View.GONE
                        mBind.llPace.visibility = View.GONE
                        mBind.llRun.visibility = View.VISIBLE
                    }
                    7 -> {
                        mBind.llSpeedPace.visibility = View.GONE
                        mBind.llRun.visibility = View.GONE
                        mBind.llPace.visibility = View.VISIBLE
                    }
                }

                // heartEntries is cleared before reuse, so a second event does not append to the
                // previous leg's series.
                heartEntries.clear()
                // 显示心率
                val hrList = DatabaseHolder.db.query<SportHrModel>(
                    "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
                    info.sportId, info.startTime, info.entTime
                ).find()

                Logger2.log("显示运动报表：心率数据-》$hrList++ ${info.startTime}++ ${info.entTime}")

                // These hold seconds per heart-rate zone, from the highest (t_a_b) down to z_1.
                // z_1 collects every sample that none of the ranges matches, and each sample adds
                // one timeInterval to its zone.
                var t_a_b = 0.0f
                var z_2 = 0.0f
                var z_3 = 0.0f
                var z_4 = 0.0f
                var z_5 = 0.0f

                var z_1 = 0.0f
                // Integer split: each sample stands for totalTiem / hrList.size seconds. For
                // example, 3600 s over 7 samples gives 514 s each, at x positions 514, 1028 and so
                // on, and the leftover 2 s are not assigned to any zone.
                val totalTiem = info.getSportTime().toInt()
                if (hrList.isNotEmpty()) {
                    mBind.dorteDex.llHeartContent.visibility = View.VISIBLE
                    var sportTimeIndex = 0
                    val timeInterval = totalTiem / hrList.size
                    for (sportHr in hrList) {
                        sportTimeIndex += timeInterval
                        heartEntries.add(
                            Entry(
                                sportTimeIndex.toFloat(),
                                sportHr.getValue().toFloat()
                            )
                        )

                        // Bucketing example: a value of 150 falls in the 140 to 160 range and adds
                        // to z_3, 100 adds to z_5, and 90 falls through to z_1.
                        if (sportHr.getValue() > 183) {
                            t_a_b += timeInterval.toFloat()
                        } else if (sportHr.getValue() >= 161 && sportHr.getValue() < 182) {
                            z_2 += timeInterval.toFloat()
                        } else if (sportHr.getValue() >= 140 && sportHr.getValue() < 161) {
                            z_3 += timeInterval.toFloat()
                        } else if (sportHr.getValue() >= 119 && sportHr.getValue() < 140) {
                            z_4 += timeInterval.toFloat()
                        } else if (sportHr.getValue() >= 98 && sportHr.getValue() < 119) {
                            z_5 += timeInterval.toFloat()
                        } else {
                            z_1 += timeInterval.toFloat()
                        }

                    }


                    // When the leg carries any non-zero zone minutes, they replace the
                    // sample-based totals: each becomes minutes × 60, and z_1 takes the rest of
                    // the duration. For 3600 s with 5, 10, 20, 10 and 5 minutes, this gives 300,
                    // 600, 1200, 600 and 300 s, and z_1 = 3600 − 3000 = 600 s.
                    if (!(info.sportTriathlon.limit == 0 && info.sportTriathlon.anaerobic == 0 && info.sportTriathlon.aerobic == 0 && info.sportTriathlon.fatBurning == 0 && info.sportTriathlon.warmUp == 0)) {
                        Logger2.log("sport.limit==￥" + info.sportTriathlon.warmUp + " +" + info.sportTriathlon.fatBurning + "+" + info.sportTriathlon.aerobic)
                        t_a_b = (info.sportTriathlon.limit * 60).toFloat()
                        z_2 = (info.sportTriathlon.anaerobic * 60).toFloat()
                        z_3 = (info.sportTriathlon.aerobic * 60).toFloat()
                        z_4 = (info.sportTriathlon.fatBurning * 60).toFloat()
                        z_5 = (info.sportTriathlon.warmUp * 60).toFloat()
                        z_1 =
                            totalTiem - (info.sportTriathlon.limit + info.sportTriathlon.anaerobic + info.sportTriathlon.aerobic + info.sportTriathlon.fatBurning + info.sportTriathlon.warmUp) * 60.toFloat()

                    }

                    mBind.dorteDex.tvMaxHeart.text = sport.getMaxHeart().toString()
                    mBind.dorteDex.tvAvgHeart.text = sport.getAvgHeart().toString()
                    mBind.dorteDex.tvLimitTime.text =
                        TimeUtils.formatDuration(t_a_b.toInt()) + " " + minuteUnit
                    // Each bar is filled with the zone's share of the whole duration, so 600 /
                    // 3600 gives about 0.17.
                    mBind.dorteDex.pbLimit.setPercent(t_a_b / totalTiem)
                    mBind.dorteDex.tvAnaerobicTime.text = TimeUtils.formatDuration(z_2.toInt()) + " " + minuteUnit
                    mBind.dorteDex.pbAnaerobic.setPercent(z_2 / totalTiem)
                    mBind.dorteDex.tvAerobicTime.text = TimeUtils.formatDuration(z_3.toInt()) + " " + minuteUnit
                    mBind.dorteDex.pbAerobic.setPercent(z_3 / totalTiem)
                    mBind.dorteDex.tvFatBurningTime.text = TimeUtils.formatDuration(z_4.toInt()) + " " + minuteUnit
                    mBind.dorteDex.pbFatBurning.setPercent(z_4 / totalTiem)
                    mBind.dorteDex.tvWarmUpTime.text = TimeUtils.formatDuration(z_5.toInt()) + " " + minuteUnit
                    mBind.dorteDex.pbWarmUp.setPercent(z_5 / totalTiem)
                    mBind.dorteDex.tvRelaxTime.text = TimeUtils.formatDuration(z_1.toInt()) + " " + minuteUnit
                    mBind.dorteDex.pbRelax.setPercent(z_1 / totalTiem)
                    // The line chart is drawn only when heart-rate samples exist. Otherwise the
                    // heart card keeps the visibility set in its layout.
                    showDorteDex()
                }

                // The cadence chart is drawn before the stride chart.
                showCadenceChart(sport)

                // showStrideChart also hides the cadence card when every stride is zero. Calling
                // it after showCadenceChart, which makes that card visible, lets the hide take
                // effect.
                showStrideChart(sport)

                // showLapList hides the pace card when laps exist. onMapReady can run afterwards
                // and change that card again, so its final state depends on which runs last.
                showAltitudeChart(sport)
                //显示圈数
                showLapList(sport)
                //显示圈列表
                mBind.numberOneLapChart.rvInterval.layoutManager = LinearLayoutManager(this)
                // A new adapter and layout manager are set on every event, using numberTurnsList,
                // which showLapList has just refilled.
                mBind.numberOneLapChart.rvInterval.adapter =
                    SportNumberTurnsAdapter(LayoutIds.item_number_turns, numberTurnsList)
            }
        }

    }

    /**
     * Default date pattern. initView overwrites it from the time_format preference, and
     * tvSportDate uses whatever value it holds when the event arrives.
     */
    private var timePattern = "dd-MM-yyyy HH:mm"

    /**
     * Both flags read the same config value once, at construction. isNight likewise reads IS_NIGHT
     * once, so later preference changes are not seen by this instance.
     */
    private val useMetricUnit = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val useSecondaryUnit = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val isNight = SharedPrefUtils.getBoolean(
        "IS_NIGHT", false
    )

    /**
     * Holds whichever pace or speed string was computed last. onGetEvent and onMapReady both
     * overwrite it before they write the pace card texts.
     */
    private var paceText = "00'00\""


    /**
     * Unregisters from EventBus, removes the map fragment when it is visible, clears the markers
     * and lines from the map, and cancels the coroutine scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)

        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(ViewIds.fl_map_detail)
        if (fragment?.isVisible == true) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }

        googleMap?.clear()
        cancel()
    }

    /**
     * On each resume, the avatar is brought in front of overlapping siblings and reloaded from the
     * stored path, and the nickname is refreshed. Empty values leave the current content as it is.
     */
    override fun onResume() {
        super.onResume()
        mBind.ivUserAvatar.bringToFront()
        val bitmapURL: String = UserDataRepository.getUser().getAvatar()
        val nickname: String = UserDataRepository.getUser().getNickname()
        if (bitmapURL != "") {
            com.bumptech.glide.Glide.with(this).load(bitmapURL)
                .into(mBind.ivUserAvatar)
        }
        if (nickname != "") {
            mBind.tvNickname.text = nickname
        }

    }


    /**
     * Draws the route once the map exists, using triathlonInfo and gpsList from onGetEvent. When
     * either is missing or the list is empty, it returns before touching any view, which leaves
     * the tab titles from initView. Otherwise it builds pace entries from GPS (replaced by step
     * records when these exist), fills the pace card, computes the per-kilometre segments, and
     * draws the polyline with start and end markers.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        this.googleMap = googleMap
        // Cleared so that the pace series for this leg starts empty.
        paceEntries.clear()

        triathlonInfo?.also { info ->
            if (gpsList.isNullOrEmpty()) return@also
            val sport = info.getSport()
            // Each GPS point is treated as covering an equal share of the duration. For example,
            // 1800 s over 600 points gives 3 s per point, and point i sits at x = i × 3.
            val timeInterval = info.getSportTime() / gpsList!!.size.toFloat()
            // lastPoint starts at the first point, so the first iteration measures zero distance.
            var lastPoint = gpsList!!.first()
            Logger2.log("当前模式： " + info.model)
            markList.add(lastPoint)
            val kilometerMarks = ArrayList<HashMap<String, Int>>()
            var kilometerIndex = 0
            gpsList!!.apply {
                val tempList = this.toMutableList()
                forEachIndexed { index, gps ->
                    latLngList.add(LatLng(gps.getLat(), gps.getLon()))
                    // Pace is clamped to the range 0 to 1080 before use: a negative pace becomes
                    // 0, and 2000 becomes 1080.
                    var pace2 = gps.getPace()
                    if (pace2 < 0) {
                        pace2 = 0
                    }
                    if (pace2 > 1080) {
                        pace2 = 1080
                    }
                    // This is the distance between the previous and the current point, divided by
                    // 1000. The running remainder below treats the result as kilometres.
                    val distance = TimeUtils.calculateDistance(
                        lastPoint.getLon().toDouble(),
                        lastPoint.getLat().toDouble(),
                        gps.getLon().toDouble(),
                        gps.getLat().toDouble()
                    ) / 1000
                    // Speed over one step is the distance over timeInterval in hours: 0.01 km in 3
                    // s gives 0.01 / (3 / 3600) = 12 km/h. It is charted only for models 4 and 6.
                    val speedTemp = distance / (timeInterval / 3600)
                    distanceRemainder += distance
                    markList.add(gps)
                    // A point without a stored pace gets one from time over distance, so 3 s for
                    // 0.01 km gives 300 s per km. A point that did not move keeps 0.
                    if (pace2 == 0 && distance != 0f) {
                        Logger2.log("计算配速：-》 $timeInterval   $distance")
                        pace2 = (timeInterval / distance).toInt()
                    }

                    // 每满一公里添加一个标记点
                    if (distanceRemainder > 1) {
                        // Each time the accumulated distance passes 1, a numbered marker is added
                        // and 1 is subtracted, so the overshoot carries into the next kilometre:
                        // 1.03 leaves 0.03. At most one marker is added per point.
                        distanceRemainder -= 1
                        kilometerIndex++
                        val appKilometersCircleLatLng = LatLng(gps.getLat(), gps.getLon())
                        // The marker view is inflated without a parent, given its kilometre
                        // number, and rendered to a bitmap icon by markerIconOf.
                        val itemView: View = LayoutInflater.from(this@SportTriathlonDetailsActivity).inflate(
                            LayoutIds.layout_map_cicle_view,
                            null
                        )
                        val kilometersCircleTv: ThemeTextView = itemView.findViewById(ViewIds.tv_index)
                        kilometersCircleTv.text = kilometerIndex.toString()

                        // 把View转成BitmapDescriptor
                        val circleIcon = markerIconOf(
                            itemView
                        )
                        Logger2.log("添加坐标点 $appKilometersCircleLatLng")
                        val markerOptions = MarkerOptions()
                        markerOptions.icon(circleIcon)
                        markerOptions.position(appKilometersCircleLatLng)
                        markerOptions.title(
                            "$kilometerIndex ${ResourceUtils.getString(StringIds.kmdistanceunit)}")
                        markerOptions.draggable(false)
                        googleMap!!.addMarker(markerOptions)


                        // Computes the integer average of the stored paces of the points collected
                        // since the previous marker, and the elapsed time as their count times
                        // timeInterval. Both go into a map in kilometerMarks, and markList is then
                        // cleared for the next kilometre.
                        var totalPace = 0
                        for (temp in markList) {
                            totalPace += temp.getPace()
                        }
                        totalPace = totalPace / markList.size
                        val mark = HashMap<String, Int>()
                        mark["avgPace"] = totalPace
                        mark["time"] = (markList.size * timeInterval).toInt()
                        kilometerMarks.add(mark)
                        tempList.removeAll(markList)
                        markList.clear()
                    }

                    // The pace is negated by string concatenation, so 300 becomes -300 and 0 stays
                    // 0. Faster (smaller) paces therefore plot higher on the chart.
                    val paceValue = Integer.parseInt("-" + pace2)
                    // Models 4 and 6 chart speed instead of the negated pace.
                    if (info.model != 4 && info.model != 6) {
                        paceEntries.add(
                            Entry(
                                index * timeInterval, paceValue.toFloat()
                            )
                        )
                    } else {
                        paceEntries.add(
                            Entry(
                                index * timeInterval, speedTemp
                            )
                        )
                    }
                    lastPoint = gps
                }
            }

            // Step records cover the same window. When any exist, they replace the GPS-derived
            // pace series entirely, and they also drive the per-segment bars below.
            val list = DatabaseHolder.db.query<SportStepModel>(
                "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
                info.getSportId(), info.getStartTime(), info.getEntTime()
            ).find()

            Logger2.log("显示运动报表：步数数据-》$list")

            if (list.isNotEmpty()) {
                paceEntries.clear()
                var sportTimeIndex = 0

                for (sportStep in list) {
                    Logger2.log("步数详情-》 $sportStep")
                    sportTimeIndex += sportStep.getConsumeTime().toInt()
                    // Pace per record is consumeTime over distance in km, so 300 s for 1000 m
                    // gives 300, and 3600 / 300 gives 12 km/h. A record with distance 0 gets pace
                    // 0 and speed 0 instead of dividing by zero.
                    val pace1 = if (sportStep.getDistance() != 0) {
                        (sportStep.getConsumeTime() / (sportStep.getDistance() / 1000F)).toInt()
                    } else {
                        0
                    }

                    val speed1 = if (pace1 == 0) 0f else 3600f / pace1

                    Logger2.log("计算时速：" + speed1 + "   =  3600 /  " + pace1)
                    val format = "%.2f".format(speed1)
                    Logger2.log("计算时速：格式化：".plus(format))

                    // Example: a pace of 330 gives 5 minutes and 30 seconds, logged as 5'30".
                    val minutes = (pace1) / 60
                    val seconds = pace1 % 60
                    val stepPaceText = "$minutes'${"%02d".format(seconds)}\""
                    Logger2.log("显示运动报表：配速-》  $stepPaceText")

                    val paceValue = Integer.parseInt("-" + pace1)
                    if (info.model != 4 && info.model != 6) {
                        paceEntries.add(
                            Entry(
                                sportTimeIndex.toFloat(), paceValue.toFloat()
                            )
                        )
                    } else {
                        paceEntries.add(
                            Entry(
                                sportTimeIndex.toFloat(), speed1
                            )
                        )
                    }
                }
            }

            // paceText is recomputed here from totalDistance as set by onGetEvent. For
            // defaultIndices models, the pace string is also written into tvSpeed with a trailing
            // slash, which replaces the speed written by the event handler.
            paceText = SportFormatter.t(totalDistance, info.getSportTime())
            if (DefaultSettings.defaultIndices.contains(info.model)) {
                mBind.tvSpeed.text = paceText + "/"
                mBind.labelSix.text = SportFormatter.r()
            } else if (info.model != 4 && info.model != 6) {
                paceText =
                    SportFormatter.t(totalDistance, info.getSportTime())
            } else {
                paceText = SportFormatter.v(
                    info.getSportTime(),
                    totalDistance
                )
            }
            mBind.paceChart.tvAvgPace.text = paceText
            // When the leg has a max pace, the fastest-value text uses it. Most models format it
            // as a pace; models 4 and 6 show 3600 / maxPace as a speed, so 240 gives 15.00. That
            // speed is multiplied by the mile factor when SportFormatter.B() is false.
            val paceMax = sport.getMaxPace()
            if (paceMax != null) {
                if (info.model != 4 && info.model != 6) {
                    paceText = SportFormatter.H(paceMax.toFloat())
                } else {
                    val speedMax = 3600 / paceMax.toFloat()
                    paceText = if (SportFormatter.B()) {
                        UiHelpers.floatToString(
                            Logger2.formatNumber(
                                speedMax,
                                "00.00"
                            )
                        )
                    } else {
                        UiHelpers.floatToString(
                            Logger2.formatNumber(
                                speedMax * 0.6213712F,
                                "00.00"
                            )
                        )
                    }
                }
            }

            mBind.paceChart.tvFastestPace.text =
                getString(StringIds.sport_chart_pace_fast) + " " + paceText


            // The pace card is shown and configured only when entries exist.
            if (paceEntries.isNotEmpty()) {
                Logger2.log("输出paceEntries=$paceEntries")
                if (paceEntries.isNotEmpty()) {
                    mBind.paceChart.llPaceContent.visibility = View.VISIBLE

                    val mChartSportPace = getColor(ColorIds.yellow_heart_color)
                    val pace = LineDataSet(paceEntries)
                    pace.setColor(mChartSportPace)
                    pace.setCircleColor(mChartSportPace)
                    pace.lineWidth = 1f
                    pace.drawCircles = false
                    pace.drawFilled = true
                    pace.fillColor = mChartSportPace
                    pace.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    val xAxis = mBind.paceChart.bcPaceChart.xAxis
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    mBind.paceChart.bcPaceChart.axisRight.enabled = false
                    mBind.paceChart.bcPaceChart.legend.enabled = false
                    xAxis.setDrawAxisLine(true) //表格线
                    xAxis.setDrawGridLines(false)
                    xAxis.axisMinimum = -0.5f
                    xAxis.axisMinimum = -0.5f
                    xAxis.setLabelCount(6, true)
                    if (getThemeColor()?.getGlobalTextColor() != null) {
                        xAxis.textColor =
                            if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                    getThemeColor()?.getGlobalTextColor()
                                )
                            ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                        xAxis.axisLineColor =
                            if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                    getThemeColor()?.getGlobalTextColor()
                                )
                            ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    }
                    xAxis.valueFormatter = BloodGlucoseAxisFormatter(22)

                    mBind.paceChart.bcPaceChart.description.enabled = false
                    val leftAxis = mBind.paceChart.bcPaceChart.axisLeft
                    leftAxis.setLabelCount(6, false)
                    // The y range runs from the exact minimum to the exact maximum of the entries.
                    // Because paces are negated, -420 and -300 give an axis from -420 up to -300,
                    // with the fastest pace at the top.
                    val dataMaxTemp = paceEntries
                    val dataMax =
                        dataMaxTemp.maxWith(kotlin.Comparator { max, l -> max.y.compareTo(l.y) })
                    val dataMin =
                        dataMaxTemp.minWith(kotlin.Comparator { min, m -> min.y.compareTo(m.y) })
                    leftAxis.axisMinimum = dataMin.y
                    leftAxis.axisMaximum = dataMax.y
                    if (getThemeColor()?.getGlobalTextColor() != null) {
                        leftAxis.textColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                        leftAxis.gridColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                        leftAxis.axisLineColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    }
                    leftAxis.setDrawAxisLine(false) // 隐藏刻度线
                    leftAxis.enableGridDashedLine(5f, 5f)
                    leftAxis.valueFormatter = ChartAxisFormatter(this@SportTriathlonDetailsActivity, 4)
                    pace.fillFormatter = SportLeftAxisFormatter(leftAxis, 4)

                    val data = LineData(pace)
                    data.setDrawValues(false)
                    mBind.paceChart.bcPaceChart.setData(data)
                    mBind.paceChart.bcPaceChart.invalidate() // 更新图表界面
                    mBind.paceChart.bcPaceChart.animateX(1000)
                }
            }


            // 标记的路线排列
            val stepMarkList = ArrayList<HashMap<String, Int>>()
            // minPace becomes the fastest segment pace and scales every bar. maxPace is reset for
            // each segment in the step branch but carried across segments in the GPS branch.
            var minPace = 0
            var maxPace = 0
            // Segments come from step records when any exist, and otherwise from GPS when there
            // are more than two points. With neither, stepMarkList stays empty and no bars are
            // drawn.
            when {
                list.isNotEmpty() -> {
                    var stepDistance = 0.0f
                    var sportTime = 0
                    var time1 = 0
                    // Records are summed until they exceed 1000 m, or until the last record, and
                    // then close a segment. For example, 600 m in 180 s followed by 500 m in 160 s
                    // gives 1100 m in 340 s, and 340 / 1.1 ≈ 309 s per km. time1 is never reset,
                    // so "time" holds the cumulative time at the end of each segment.
                    for (i in 0 until list.size) {
                        stepDistance += list[i].getDistance()
                        time1 += list[i].getConsumeTime().toInt()
                        sportTime += list[i].getConsumeTime().toInt()
                        val pace1 = list[i].getConsumeTime() / (list[i].getDistance() / 1000F)

                        // maxPace tracks the slowest single record in the segment. A record with
                        // distance 0 yields an infinite pace, which converts to Int.MAX_VALUE and
                        // is then replaced by minPace because it exceeds 100000.
                        if (maxPace < pace1) maxPace = pace1.toInt()
                        if (pace1 > 100000F) {
                            maxPace = minPace
                        }

                        Logger2.log("计算step距离：" + stepDistance)
                        if (stepDistance > 1000f || i == list.size - 1) {
                            val pace2 = sportTime / (stepDistance / 1000F)
                            // minPace keeps the smallest segment pace, and a segment pace of 0
                            // also sets it to 0.
                            if (minPace == 0 || pace2 == 0F || minPace > pace2) {
                                minPace = pace2.toInt()
                            }
                            val mark = HashMap<String, Int>()
                            mark["pace"] = pace2.toInt()
                            mark["time"] = time1
                            mark["maxPace"] = maxPace
                            stepMarkList.add(mark)
                            Logger2.log("计算step距离maxPace：" + pace2 + "  maxPace" + maxPace)
                            maxPace = 0
                            sportTime = 0
                            stepDistance = 0f
                        }
                    }
                }
                // GPS fallback: consecutive distances are summed and compared against 1000 without
                // dividing first, and time comes from each point's timeDifference. The final pair
                // always closes the last segment. timeTotal restarts for each segment, while
                // timeTotal1 stays cumulative.
                gpsList!!.size > 2 -> {
                    var distanceTotal = 0.0f
                    var timeTotal = 0
                    var timeTotal1 = 0
                    var timeDifference = 0
                    for (i in 0 until gpsList!!.size - 1) {
                        distanceTotal += TimeUtils.calculateDistance(
                            gpsList!![i].getLon().toDouble(),
                            gpsList!![i].getLat().toDouble(),
                            gpsList!![i + 1].getLon().toDouble(),
                            gpsList!![i + 1].getLat().toDouble()
                        )
                        Logger2.log("计算gps距离：" + distanceTotal + " ++" + gpsList!![i].getTimeDifference())
                        // 时间差无效时沿用上一个有效值
                        if (gpsList!![i].getTimeDifference() > 0) {
                            timeDifference = gpsList!![i].getTimeDifference()
                        }
                        timeTotal1 += timeDifference
                        timeTotal += timeDifference
                        if (distanceTotal > 1000f || gpsList!!.size - 2 == i) {
                            val pace3 = timeTotal / (distanceTotal / 1000F)
                            Logger2.log(
                                "计算gps距离" + "totalTime=：" + timeTotal1 + "  totalDistance" + distanceTotal + " pace" + pace3
                            )
                            if (maxPace < pace3) maxPace = pace3.toInt()
                            if (minPace == 0 || pace3 == 0F || minPace > pace3) {
                                minPace = pace3.toInt()
                            }
                            val mark = HashMap<String, Int>()
                            mark["pace"] = pace3.toInt()
                            mark["time"] = timeTotal1
                            mark["maxPace"] = maxPace
                            stepMarkList.add(mark)
                            distanceTotal = 0f
                            timeTotal = 0
                        }
                    }
                }
            }

            // There is one pace bar per segment, filled to minPace / pace and capped at 1, so the
            // fastest segment is full. For example, minPace 300 and pace 360 give 0.83.
            stepMarkList.forEachIndexed { t, u ->
                val pace = u["pace"] as Int
                val time = u["time"] as Int
                // Step segments read their own maxPace from the map, while GPS segments use the
                // final shared maxPace; the value is written to the log.
                val itemMaxPace = if (list.isNotEmpty()) u["maxPace"] as Int else maxPace
                var percentSpeed = minPace / pace.toFloat()
                if (percentSpeed > 1) {
                    percentSpeed = 1F
                }
                Logger2.log("配速进度：" + pace + "   /   " + itemMaxPace + "  ")
                Logger2.log("配速进度条：" + percentSpeed + "  ")

                val container: ViewGroup = mBind.paceChart.llPaceLineView
                val itemView: View = LayoutInflater.from(this@SportTriathlonDetailsActivity)
                    .inflate(LayoutIds.layout_pace_line, null)
                val condition_1 =
                    itemView.findViewById<ProgressBar>(ViewIds.pv_pace_1)
                val paceTextView = itemView.findViewById<ThemeTextView>(ViewIds.tv_pace_1)

                // The label text is the formatted pace, or for models 4 and 6 the speed 3600 /
                // pace, so 300 gives 12.00.
                var paceInfo = SportFormatter.H(pace.toFloat())
                if (triathlonInfo != null && triathlonInfo!!.model == 4) {
                    paceInfo = UiHelpers.floatToString(Logger2.formatNumber(3600 / pace.toFloat(), "00.00"))
                } else if (triathlonInfo != null && triathlonInfo!!.model == 6) {
                    paceInfo = UiHelpers.floatToString(Logger2.formatNumber(3600 / pace.toFloat(), "00.00"))
                }
                // The last segment's label gets a "<" prefix, because it is closed at the final
                // record and can cover less than a full kilometre.
                if ((t + 1) == stepMarkList.size) {
                    condition_1.setPercent(
                        percentSpeed,
                        "< " + (t + 1) + "   " + paceInfo,
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    )
                } else {
                    condition_1.setPercent(
                        percentSpeed,
                        "  " + (t + 1) + "   " + paceInfo,
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    )
                }
                paceTextView.text = TimeUtils.formatLapTime(time)
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    paceTextView.setTextColor(
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    )
                }
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = 10
                // 只有跑步显示
                if (triathlonInfo != null && triathlonInfo!!.model == 2) {
                    // Bars are built for every leg but attached to the container only for model 2,
                    // so other legs show none.
                    container.addView(itemView, params)
                }
            }


            // Whenever a fastest segment pace was found, it replaces the fastest-pace text,
            // overriding the max-pace text set above.
            if (minPace > 0) {
                Logger2.log("输出maxPace2=" + minPace)
                mBind.paceChart.tvFastestPace.text =
                    getString(StringIds.sport_chart_pace_fast) + " " + SportFormatter.H(minPace.toFloat())
            }

            // The pace card is hidden for every leg except model 2, even if it was made visible
            // above.
            if (info.model != 2) {
                mBind.paceChart.llPaceContent.visibility = View.GONE
            }

            // The camera centres on the middle element of the point list (index size / 2) at zoom
            // 15, which is not necessarily the geographic centre of the route.
            if (latLngList.isNotEmpty()) {

                // 中心点
                val centerCommon = latLngList[latLngList.size / 2]

                // 1. 添加纯线条
                if (googleMap != null) {
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(latLngList)
                    polylineOptions.width(10f)
                    polylineOptions.color(getColor(ColorIds.icon_green_color))
                    googleMap?.addPolyline(polylineOptions)
                }

                // 2. 视角
                googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(centerCommon, 15f))

                // Start and end icons come from drawable resources and mark the first and last
                // entries of latLngList.
                val startIcon = BitmapDescriptorFactory.fromResource(DrawableIds2.map_start)
                val endIcon = BitmapDescriptorFactory.fromResource(DrawableIds2.map_end)
                if (googleMap != null) {
                    val endMarker = MarkerOptions()
                    endMarker.icon(endIcon)
                    endMarker.position(latLngList.last())
                    endMarker.draggable(false)
                    googleMap?.addMarker(endMarker)
                }

                if (googleMap != null) {
                    val startMarker = MarkerOptions()
                    startMarker.icon(startIcon)
                    startMarker.position(latLngList.first())
                    startMarker.draggable(false)
                    googleMap?.addMarker(startMarker)
                }

                mBind.ivMapExpand.visibility = View.VISIBLE

            }
            // Once GPS data has been drawn, the tabs become map, overview and chart. setupTabStrip
            // then reapplies the colour, default index and listener for the new titles.
            mBind.tsSportDetail.setTitles(StringIds.map, StringIds.overview, StringIds.chart)
            setupTabStrip()
        }
    }

    /**
     * Shared by initView and onMapReady. It always selects tab defaultIndex (0), so redrawing the
     * titles also resets the selection to the first tab.
     */
    private fun setupTabStrip() {
        mBind.tsSportDetail.setActiveColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.icon_green_color))
        mBind.tsSportDetail.setTabIndex(defaultIndex, true)
        // 二.监听TabSegment的切换事件
        mBind.tsSportDetail.setOnTabStripSelectedIndexListener(
            SportTriathlonTabSelectListener(
                this
            )
        )
    }

    /**
     * Builds the heart-rate line from the heartEntries filled in onGetEvent. The y axis is fixed
     * to 0 through 199 whatever the samples are, so every record is drawn on the same scale.
     */
    private fun showDorteDex() {
        val heart = LineDataSet(heartEntries)
        val mColor: Int = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.pick_heart_color)

        heart.setColor(mColor)

        heart.setCircleColor(mColor)
        heart.lineWidth = 1f

        heart.drawFilled = true

        heart.drawCircles = false

        heart.fillColor = mColor
        // 半透明颜色
        heart.fillAlpha = 80
        heart.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        val xAxis = mBind.dorteDex.bcDorteDex.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBind.dorteDex.bcDorteDex.axisRight.enabled = false
        mBind.dorteDex.bcDorteDex.legend.enabled = false
        xAxis.setDrawAxisLine(true) //表格线
        xAxis.setDrawGridLines(false)

        xAxis.setLabelCount(6, false)
        xAxis.axisMinimum = -0.5f
        if (getThemeColor()?.getGlobalTextColor() != null) {
            xAxis.textColor =
                if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getGlobalTextColor()
                    )
                ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
            xAxis.axisLineColor =
                if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                        getThemeColor()?.getGlobalTextColor()
                    )
                ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
        }
        xAxis.valueFormatter = BloodGlucoseAxisFormatter(21)
        mBind.dorteDex.bcDorteDex.description.enabled = false
        // 左边Y轴
        val leftAxis1 = mBind.dorteDex.bcDorteDex.axisLeft
        leftAxis1.setLabelCount(7, false)
        if (getThemeColor()?.getGlobalTextColor() != null) {
            leftAxis1.textColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
            leftAxis1.gridColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
            leftAxis1.axisLineColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
        }
        leftAxis1.axisMinimum = 0f
        leftAxis1.axisMaximum = 199f
        leftAxis1.setDrawAxisLine(false) // 隐藏刻度线
        leftAxis1.enableGridDashedLine(5f, 5f)
        val data = LineData(heart)
        data.setDrawValues(false)
        mBind.dorteDex.bcDorteDex.setData(data)
        mBind.dorteDex.bcDorteDex.invalidate() // 更新图表界面
        mBind.dorteDex.bcDorteDex.animateX(1000)

    }

    private fun showLapList(it: SportModel) {
        // Loads the lap records for the leg, including entTime and sorted by time, and rebuilds
        // numberTurnsList. Lap numbers are 1-based, taken from the list size.
        val lapList = DatabaseHolder.db.query<SportOneLapModel>(
            "index == \$0 AND time >= \$1 AND time <= \$2 ",
            triathlonInfo?.getSportId(), triathlonInfo?.getStartTime(), triathlonInfo?.getEntTime()
        ).sort("time", io.realm.kotlin.query.Sort.ASCENDING).find()

        Logger2.log("查询到的运动圈数数据：$lapList")
        if (lapList.isNotEmpty()) {
            mBind.numberOneLapChart.llNumberTurnsContent.visibility = View.VISIBLE
            // Laps replace the pace card, although onMapReady may change that card again later.
            mBind.paceChart.llPaceContent.visibility = View.GONE
            numberTurnsList.clear()
            val distanceOneLap = it.getDistanceOneLap()
            val timeStart = it.getTime()
            // A lap's duration is the difference from the previous lap's time, and the first lap
            // is measured from 0: times 300 and 610 give durations 300 and 310.
            var preLapEndTime = 0

            for (i in 0 until lapList.size) {
                val record = lapList[i]
                numberTurnsList.add(
                    SportOneLapData(
                        numberTurnsList.size + 1, record.getOneLapPack(),
                        record.getOneLapStep(), record.getTime().toInt() - preLapEndTime,
                        record.getTime().toInt(), timeStart
                    )
                )
                preLapEndTime = record.getTime().toInt()
            }
            Logger2.log("输出distanceOneLap=￥$distanceOneLap")
            // Both branches show the distance template with "1.0" in place of %s.
            if (distanceOneLap > 0) {
                mBind.numberOneLapChart.tvTitle.text = getString(StringIds.plan_run_distance)
                    .replace("%s", "1.0")
            } else {
                mBind.numberOneLapChart.tvTitle.text = getString(StringIds.plan_run_distance)
                    .replace("%s", "1.0")
            }

        } else {
            mBind.numberOneLapChart.llNumberTurnsContent.visibility = View.GONE
        }
    }


    override fun onClick(v: View) {
    }


    /**
     * Chooses between a calories row and the speed/pace row. With neither calories nor distance,
     * it shows speed/pace and the duration. Otherwise the main value and its unit label become
     * calories with two decimals, which overwrites the distance written by onGetEvent.
     */
    private fun showCalories(it: SportModel) {
        if (!(it.getCalories() > 0f) && !(it.getDistance() > 0f)) {
            mBind.llSpeedPace.visibility = View.VISIBLE
            mBind.llPace.visibility = View.GONE
            mBind.llRun.visibility = View.GONE
            mBind.llIntervalPace.visibility = View.GONE
            mBind.llCalories.visibility = View.GONE
            mBind.tvDurationTime.text = TimeUtils.formatDuration(it.getSportTime().toInt())
        } else {
            mBind.llSpeed.visibility = View.GONE
            mBind.llIntervalPace.visibility = View.GONE
            mBind.labelSeven.text = "" + Logger2.formatNumber(it.getCalories(), "0.00")
            mBind.labelTwo.text = getString(StringIds.caloriesunit)
            mBind.llSpeedPace.visibility = View.GONE
            mBind.llCalories.visibility = View.VISIBLE
        }
        Logger2.log("输出sport.calories=" + it.getCalories() + "++" + it.getDistance())
    }


    /**
     * Builds the stride chart from the step records in the leg window. Each record's stride is
     * distance / steps, or 0 when steps is 0, and x is the cumulative consumeTime.
     */
    private fun showStrideChart(it: SportModel) {//步幅
        val strideList = DatabaseHolder.db.query<SportStepModel>(
            "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
            triathlonInfo?.getSportId(), triathlonInfo?.getStartTime(), triathlonInfo?.getEntTime()
        ).find()

        Logger2.log("查询到的步数数据：$strideList")
        if (strideList.isNotEmpty()) {
            strideEntries.clear()
            mBind.strideChart.llStrideContent.visibility = View.VISIBLE

            var maxCadence = 0f
            var consumeTimeConsume = 0
            var sumStep = 0
            var sumLength = 0
            for (i in 0 until strideList.size) {
                consumeTimeConsume += strideList[i].getConsumeTime().toInt()
                sumStep += strideList[i].getStep()
                sumLength += strideList[i].getDistance()
                // Example: 800 m over 1000 steps gives 0.8 per step.
                val cadence = if (strideList[i].getStep() != 0) {
                    strideList[i].getDistance() / strideList[i].getStep().toFloat()
                } else {
                    0f
                }

                if (cadence > maxCadence) maxCadence = cadence
                Logger2.log("步频填充的数据：" + consumeTimeConsume + "   " + cadence)
                strideEntries.add(Entry(consumeTimeConsume.toFloat(), cadence))
            }

            // When every stride is 0, both the stride and the cadence cards are hidden, although
            // the chart is still configured below.
            if (maxCadence == 0f) {
                mBind.strideChart.llStrideContent.visibility = View.GONE
                mBind.cadenceChart.llCadenceContent.visibility = View.GONE
            }

            // Average stride in centimetres is total distance over total steps × 100, so 0.8
            // becomes 80 cm. A CURR_UNIT other than 0 converts it to feet and inches: 80 / 30.48
            // gives 2 ft, and the remainder 19.04 / 2.54 gives 7 in, shown as 2'7".
            val cadenceAvg = (sumLength / sumStep.toFloat()) * 100
            val averageValue: Any = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                cadenceAvg.toInt()
            } else {
                val cadenceDec = (cadenceAvg / 30.48f)
                val inch = cadenceAvg % 30.48f
                "${cadenceDec.toInt()}'${((inch / 2.54f).toInt())}\""
            }

            mBind.strideChart.valueText1.text = averageValue.toString()

            // The "fastest" text shows the largest single stride in the same units. The unit label
            // is set alongside: cm, or the feet-and-inch string.
            val maxValue: Any = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) { // 米
                mBind.strideChart.valueText17.text = "cm"
                (maxCadence * 100).toInt()
            } else {
                mBind.strideChart.valueText17.text =
                    OSportApplication.getContext().resources.getString(StringIds.ftin)
                val cadenceDec = (maxCadence * 100 / 30.48f)
                val inch = (maxCadence * 100) % 30.48f
                "${cadenceDec.toInt()}'${((inch / 2.54f).toInt())}\""
            }

            mBind.strideChart.valueText18.text =
                getString(StringIds.sport_chart_pace_fast) + " " + maxValue
            if (strideEntries.isNotEmpty()) {
                val mStridePace = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLgreen)
                val stride = LineDataSet(strideEntries)
                stride.setColor(mStridePace)
                stride.setCircleColor(mStridePace)
                stride.lineWidth = 1f
                stride.drawFilled = true
                stride.drawCircles = false
                stride.fillColor = mStridePace
                stride.fillAlpha = 80
                stride.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                val xAxis = mBind.strideChart.lcStrideChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.strideChart.lcStrideChart.axisRight.enabled = false
                mBind.strideChart.lcStrideChart.legend.enabled = false
                xAxis.setDrawAxisLine(true) //表格线
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                xAxis.axisMinimum = -0.5f
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    xAxis.textColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    xAxis.axisLineColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                }
                xAxis.valueFormatter = BloodGlucoseAxisFormatter(23)

                mBind.strideChart.lcStrideChart.description.enabled = false
                // 左边Y轴
                val leftAxis3 = mBind.strideChart.lcStrideChart.axisLeft
                leftAxis3.setLabelCount(6, false)
                // The range is taken from strideEntries; maxWith throws if that list is empty.
                val dataMax3 = strideEntries.maxWith(Comparator { max3, l3 -> max3.y.compareTo(l3.y) })
                val dataMin3 = strideEntries.minWith(Comparator { min3, m3 -> min3.y.compareTo(m3.y) })
                leftAxis3.axisMinimum = dataMin3.y
                leftAxis3.axisMaximum = dataMax3.y
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    leftAxis3.textColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis3.gridColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis3.axisLineColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                }
                leftAxis3.setDrawAxisLine(false) // 隐藏刻度线
                leftAxis3.enableGridDashedLine(5f, 5f)
                leftAxis3.valueFormatter = BloodGlucoseAxisFormatter(24)
                stride.fillFormatter = SportLeftAxisFormatter(leftAxis3, 7)
                val data = LineData(stride)
                data.setDrawValues(false)
                mBind.strideChart.lcStrideChart.setData(data)
                mBind.strideChart.lcStrideChart.invalidate() // 更新图表界面
                mBind.strideChart.lcStrideChart.animateX(1000)
            }
        }

    }

    /**
     * Builds the altitude chart from records sorted by time, with an inclusive end bound. x is the
     * cumulative consumeTime and y the altitude value.
     */
    private fun showAltitudeChart(it: SportModel) {//海拔
        val altitudeList = DatabaseHolder.db.query<SportAltitudeModel>(
            "index == \$0 AND time >= \$1 AND time <= \$2 ",
            triathlonInfo?.getSportId(), triathlonInfo?.getStartTime(), triathlonInfo?.getEntTime()
        ).sort("time", io.realm.kotlin.query.Sort.ASCENDING).find()

        Logger2.log("查询到的海拔数据：$altitudeList")
        if (altitudeList.isNotEmpty()) {
            altitudeEntries.clear()
            mBind.altitudeChart.llAltitudeContent.visibility = View.VISIBLE

            var sumAltitude = 0
            var maxAltitude = 0
            var minAltitude = 0
            for (i in 0 until altitudeList.size) {
                sumAltitude += altitudeList[i].getConsumeTime().toInt()
                // 0 serves as the "not yet set" marker for both min and max, so the first record
                // initialises them. Values 12, 8 and 15 give a min of 8 and a max of 15.
                if (altitudeList[i].getAltitudeValue() < minAltitude || minAltitude == 0) {
                    minAltitude = altitudeList[i].getAltitudeValue()
                }

                if (altitudeList[i].getAltitudeValue() > maxAltitude || maxAltitude == 0) {
                    maxAltitude = altitudeList[i].getAltitudeValue()
                }

                altitudeEntries.add(
                    Entry(
                        sumAltitude.toFloat(),
                        (altitudeList[i].getAltitudeValue()).toFloat()
                    )
                )
            }

            // Gain and loss are shown the same way in both unit modes. Only the unit label
            // switches, between metres and the feet-and-inch string.
            val currUnit: Int = SharedPrefUtils.getInt("CURR_UNIT", 0)
            val goUpAltitude = if (currUnit == 0) {
                it.getGoUpAltitude()
            } else {
                it.getGoUpAltitude()
            }
            val downAltitude = if (currUnit == 0) {
                it.getDropAltitude()
            } else {
                it.getDropAltitude()
            }
            mBind.altitudeChart.valueTV11.text =
                getString(StringIds.cumulative_elevation_gain) + " " + goUpAltitude
            mBind.altitudeChart.valueTV12.text =
                getString(StringIds.cumulative_elevation_loss) + " " + downAltitude
            mBind.altitudeChart.value3TV12.text =
                if (currUnit == 0) getString(StringIds.mdistanceunit) else getString(
                    StringIds.ftin
                )
            // The max and min altitude go to valueText17 and valueText18 on the activity binding,
            // not on the altitude card binding.
            mBind.valueText17.text = maxAltitude.toString()
            mBind.valueText18.text = minAltitude.toString()

            if (altitudeEntries.isNotEmpty()) {
                val mChartSportPace = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorSportAltitude)
                val altitude = LineDataSet(altitudeEntries)
                altitude.setColor(mChartSportPace)
                altitude.setCircleColor(mChartSportPace)
                altitude.lineWidth = 1f

                altitude.drawFilled = true

                altitude.drawCircles = false

                altitude.fillColor = mChartSportPace
                // 半透明颜色
                altitude.fillAlpha = 80
                altitude.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                val xAxis = mBind.altitudeChart.lcAltitudeChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.altitudeChart.lcAltitudeChart.axisRight.enabled = false
                mBind.altitudeChart.lcAltitudeChart.legend.enabled = false
                xAxis.setDrawAxisLine(true) //表格线
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                xAxis.axisMinimum = -0.5f
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    xAxis.textColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    xAxis.axisLineColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                }
                xAxis.valueFormatter = BloodGlucoseAxisFormatter(17)
                mBind.altitudeChart.lcAltitudeChart.description.enabled = false
                // 左边Y轴
                val leftAxis4 = mBind.altitudeChart.lcAltitudeChart.axisLeft
                leftAxis4.setLabelCount(6, false)
                val dataMax4 = altitudeEntries.maxWith(Comparator { max4, l4 -> max4.y.compareTo(l4.y) })
                val dataMin4 = altitudeEntries.minWith(Comparator { min4, m4 -> min4.y.compareTo(m4.y) })
                leftAxis4.axisMinimum = dataMin4.y
                // The top of the axis leaves 10 units of headroom above the highest sample.
                leftAxis4.axisMaximum = dataMax4.y + 10
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    leftAxis4.textColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis4.gridColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis4.axisLineColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                }
                leftAxis4.setDrawAxisLine(false) // 隐藏刻度线
                leftAxis4.enableGridDashedLine(5f, 5f)
                leftAxis4.valueFormatter = BloodGlucoseAxisFormatter(18)
                altitude.fillFormatter = SportLeftAxisFormatter(leftAxis4, 6)
                val data = LineData(altitude)
                data.setDrawValues(false)
                mBind.altitudeChart.lcAltitudeChart.setData(data)
                mBind.altitudeChart.lcAltitudeChart.invalidate() // 更新图表界面
                mBind.altitudeChart.lcAltitudeChart.animateX(1000)
            }
        }
    }


    /**
     * Builds the cadence chart from step records. Each point is the steps per second of its record
     * (0 when consumeTime is 0), and x is the cumulative consumeTime. The labels show steps per
     * minute.
     */
    private fun showCadenceChart(model: SportModel) {//步频
        val cadenceList = DatabaseHolder.db.query<SportStepModel>(
            "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
            triathlonInfo?.getSportId(), triathlonInfo?.getStartTime(), triathlonInfo?.getEntTime()
        ).find()

        Logger2.log("查询到的步数数据：$cadenceList")
        if (cadenceList.isNotEmpty()) {
            cadenceEntries.clear()
            mBind.cadenceChart.llCadenceContent.visibility = View.VISIBLE

            var maxCadence = 0f
            var sumStep = 0
            var consumeTimeConsume = 0
            for (i in 0 until cadenceList.size) {//填充步频
                consumeTimeConsume += cadenceList[i].getConsumeTime().toInt()
                sumStep += cadenceList[i].getStep()
                // Example: 170 steps in 60 s gives 2.83 per second, and × 60 turns that back into
                // 170 per minute for the fastest label.
                val cadence = if (cadenceList[i].getConsumeTime().toInt() != 0) {
                    cadenceList[i].getStep().toFloat() / cadenceList[i].getConsumeTime().toInt()
                } else {
                    0f
                }
                if (cadence > maxCadence) maxCadence = cadence

                Logger2.log(
                    "步频填充的数据：" + consumeTimeConsume + "   " + cadence + "  " + sumStep
                )
                cadenceEntries.add(
                    Entry(
                        consumeTimeConsume.toFloat(),
                        cadence
                    )
                )
            }

            // 计算频的值

            val cadenceAvg = (sumStep.toFloat() / consumeTimeConsume) * 60


            // Average cadence is total steps over total time × 60, truncated: 3400 steps in 1200 s
            // gives 170.
            mBind.cadenceChart.valueText1.text = cadenceAvg.toInt().toString()

            // 显示最快步频而非峰值步频
            val cadenceMax = maxCadence * 60
            mBind.cadenceChart.valueText18.text =
                getString(StringIds.sport_chart_pace_fast) + " " + cadenceMax.toInt()
            if (cadenceEntries.isNotEmpty()) {
                val mChartSportPace = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorSportWalk)
                val cadence = LineDataSet(cadenceEntries)
                cadence.setColor(mChartSportPace)
                cadence.setCircleColor(mChartSportPace)
                cadence.lineWidth = 1f

                cadence.drawFilled = true

                cadence.drawCircles = false
                cadence.fillColor = mChartSportPace
                // 半透明颜色
                cadence.fillAlpha = 80
                cadence.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                val xAxis = mBind.cadenceChart.lcCadenceChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                mBind.cadenceChart.lcCadenceChart.axisRight.enabled = false
                mBind.cadenceChart.lcCadenceChart.legend.enabled = false
                xAxis.setDrawAxisLine(true) //表格线
                xAxis.setDrawGridLines(false)
                xAxis.setLabelCount(6, true)
                xAxis.axisMinimum = -0.5f
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    xAxis.textColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                    xAxis.axisLineColor =
                        if (getThemeColor()?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
                                getThemeColor()?.getGlobalTextColor()
                            )
                        ) Color.parseColor(getThemeColor()?.getGlobalTextColor()) else R.color.white
                }
                xAxis.valueFormatter = BloodGlucoseAxisFormatter(19)

                mBind.cadenceChart.lcCadenceChart.description.enabled = false
                // 左边Y轴
                val leftAxis2 = mBind.cadenceChart.lcCadenceChart.axisLeft
                leftAxis2.setLabelCount(6, false)
                val dataMax2 = cadenceEntries.maxWith(Comparator { max2, l2 -> max2.y.compareTo(l2.y) })
                val dataMin2 = cadenceEntries.minWith(Comparator { min2, m2 -> min2.y.compareTo(m2.y) })
                leftAxis2.axisMinimum = dataMin2.y
                leftAxis2.axisMaximum = dataMax2.y
                if (getThemeColor()?.getGlobalTextColor() != null) {
                    leftAxis2.textColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis2.gridColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                    leftAxis2.axisLineColor = AppUtils.parseColor(getThemeColor()?.getGlobalTextColor())
                }
                leftAxis2.setDrawAxisLine(false) // 隐藏刻度线
                leftAxis2.enableGridDashedLine(5f, 5f)
                leftAxis2.valueFormatter = BloodGlucoseAxisFormatter(20)
                cadence.fillFormatter = SportLeftAxisFormatter(leftAxis2, 5)
                val data = LineData(cadence)
                data.setDrawValues(false)
                mBind.cadenceChart.lcCadenceChart.setData(data)
                mBind.cadenceChart.lcCadenceChart.invalidate() // 更新图表界面
                mBind.cadenceChart.lcCadenceChart.animateX(1000)
            }
        }
    }

}

/** The icon of one kilometre marker on the route: the marker view drawn into a bitmap. */
private fun markerIconOf(view: View): BitmapDescriptor {
    // Measuring with UNSPECIFIED lets the inflated marker take its natural size before it is laid
    // out and drawn into the bitmap.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    // Bitmap.createBitmap rejects a zero width or height, so each dimension is kept at 1 pixel or
    // more.
    val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * The arguments are in longitude-then-latitude order, which matches how both call sites pass them.
 */
private fun TimeUtils.calculateDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float =
    distanceBetween(lon1, lat1, lon2, lat2)

/**
 * The string form of this type code is the key used for both push caches.
 */
private fun AppUtils.getSportType(model: Int): Int = convertSportTypeCode(model)
private fun AppUtils.getSportName(model: Int): String = getSportTypeName(model)
private fun AppUtils.formatFloat(value: Float, pattern: String): String? = formatFloatWithUnit(value, pattern)

/** The colour of the labels under the values. */
private fun DataColorModel.getDrawableColor(): String = mainColor

/**
 * Throws NullPointerException when userInfo has not been set, and every caller in this screen
 * relies on it being set.
 */
private fun UserDataRepository.Companion.getUser(): UserInfoModel = userInfo!!
private fun UserInfoModel.getSex(): Int = gender
private fun UserInfoModel.getNickname(): String = name
private fun UserInfoModel.getAvatar(): String = iconPath

// The leg being shown and its records, read through the accessors this screen calls.
private fun TriathlonInfo.getSport(): SportModel = sport
/**
 * These values are compared directly against the records' time fields in the Realm queries.
 */
private fun TriathlonInfo.getSportId(): Int = sportId
private fun TriathlonInfo.getSportTime(): Long = sportTime
private fun TriathlonInfo.getStartTime(): Long = startTime
private fun TriathlonInfo.getEntTime(): Long = entTime

/** The swim distance is what the total leaves after the ride and the run. */
private fun SportTriathlonModel.getSwimDistance(): Float = totalDistance - ridingDistance - runningDistance
private fun SportTriathlonModel.getCyclingDistance(): Float = ridingDistance
private fun SportTriathlonModel.getRunDistance(): Float = runningDistance

private fun SportModel.getTime(): Long = time
private fun SportModel.getSportTime(): Long = sportTime
private fun SportModel.getCalories(): Float = calories
private fun SportModel.getDistance(): Float = distance
private fun SportModel.getMaxHeart(): Int = maxHeart
private fun SportModel.getAvgHeart(): Int = avgHeart
/**
 * Nullable: onMapReady formats a fastest value only when one is present.
 */
private fun SportModel.getMaxPace(): Int? = maxPace
private fun SportModel.getDistanceOneLap(): Int = distanceOneLap
private fun SportModel.getGoUpAltitude(): Int = goUpAltitude
private fun SportModel.getDropAltitude(): Int = dropAltitude

private fun GpsModel.getLat(): Double = lat
private fun GpsModel.getLon(): Double = lon
private fun GpsModel.getPace(): Int = pace
private fun GpsModel.getTimeDifference(): Int = timeDifference

private fun SportHrModel.getValue(): Int = value
private fun SportStepModel.getConsumeTime(): Int = consumeTime
private fun SportStepModel.getDistance(): Int = distance
private fun SportStepModel.getStep(): Int = step
private fun SportAltitudeModel.getConsumeTime(): Int = consumeTime
private fun SportAltitudeModel.getAltitudeValue(): Int = altitudeValue
private fun SportOneLapModel.getTime(): Long = time
private fun SportOneLapModel.getOneLapPack(): Int = oneLapPack
private fun SportOneLapModel.getOneLapStep(): Int = oneLapStep

// The views of the included chart cards under the names this screen uses for them. The heart-rate
// zones run from the highest (row 1) to the lowest (row 6).
private val FragmentChartHeartBinding.bcDorteDex: LineChart get() = bcHeartChart
private val FragmentChartHeartBinding.llHeartContent: LinearLayout get() = rootLayout
private val FragmentChartHeartBinding.tvMaxHeart: ThemeTextView get() = heartChartFastest
private val FragmentChartHeartBinding.tvMaxHeartLabel: ThemeTextView get() = heartChartFastestTitle
private val FragmentChartHeartBinding.tvAvgHeart: ThemeTextView get() = heartChartAgerage
private val FragmentChartHeartBinding.tvAvgHeartLabel: ThemeTextView get() = heartChartAgerageTitle
private val FragmentChartHeartBinding.tvLimitLabel: ThemeTextView get() = tvHrMax
/**
 * Each zone row pairs a label, a ProgressBar and a time text. onGetEvent fills row 1 with t_a_b,
 * down to row 6 with z_1.
 */
private val FragmentChartHeartBinding.pbLimit: ProgressBar get() = pvHeart1
private val FragmentChartHeartBinding.tvLimitTime: ThemeTextView get() = tvHeart1
private val FragmentChartHeartBinding.tvAnaerobicLabel: ThemeTextView get() = tvHeartRateThreshold
private val FragmentChartHeartBinding.pbAnaerobic: ProgressBar get() = pvHeart2
private val FragmentChartHeartBinding.tvAnaerobicTime: ThemeTextView get() = tvHeart2
private val FragmentChartHeartBinding.tvAerobicLabel: ThemeTextView get() = tvHeartRateAerobic
private val FragmentChartHeartBinding.pbAerobic: ProgressBar get() = pvHeart3
private val FragmentChartHeartBinding.tvAerobicTime: ThemeTextView get() = tvHeart3
private val FragmentChartHeartBinding.tvFatBurningLabel: ThemeTextView get() = tvHeartRateEasy
private val FragmentChartHeartBinding.pbFatBurning: ProgressBar get() = pvHeart4
private val FragmentChartHeartBinding.tvFatBurningTime: ThemeTextView get() = tvHeart4
private val FragmentChartHeartBinding.tvWarmUpLabel: ThemeTextView get() = tvHeartRateWarmup
private val FragmentChartHeartBinding.pbWarmUp: ProgressBar get() = pvHeart5
private val FragmentChartHeartBinding.tvWarmUpTime: ThemeTextView get() = tvHeart5
private val FragmentChartHeartBinding.tvRelaxLabel: ThemeTextView get() = tvHeartRateNozone
private val FragmentChartHeartBinding.pbRelax: ProgressBar get() = pvHeart6
private val FragmentChartHeartBinding.tvRelaxTime: ThemeTextView get() = tvHeart6

/**
 * These root layouts are what the screen shows or hides for each chart card.
 */
private val FragmentChartPaceBinding.llPaceContent: LinearLayout get() = rootLayout
private val FragmentChartPaceBinding.tvPaceTitle: ThemeTextView get() = ttvTitlePace
private val FragmentChartPaceBinding.tvPaceUnit: ThemeTextView get() = ttvUnitPace
private val FragmentChartPaceBinding.tvAvgPace: ThemeTextView get() = ttvAvgPace
private val FragmentChartPaceBinding.tvPaceHint: ThemeTextView get() = ttvAvgPaceTitel
private val FragmentChartPaceBinding.tvFastestPace: ThemeTextView get() = ttvFastPace
private val FragmentChartPaceBinding.tvPaceStartLabel: ThemeTextView get() = tvKmUnitPace
private val FragmentChartPaceBinding.tvPaceEndLabel: ThemeTextView get() = ttvTimeUnit

private val FragmentChartCadenceBinding.llCadenceContent: LinearLayout get() = rootLayout
private val FragmentChartCadenceBinding.tvCadenceTitle: ThemeTextView get() = ttvTitleCadence
private val FragmentChartCadenceBinding.valueText1: ThemeTextView get() = ttvAvgCadence
private val FragmentChartCadenceBinding.valueText18: ThemeTextView get() = ttvFastCadence

private val FragmentChartStrideBinding.llStrideContent: LinearLayout get() = rootLayout
private val FragmentChartStrideBinding.tvStrideTitle: ThemeTextView get() = ttvTitleStride
private val FragmentChartStrideBinding.valueText1: ThemeTextView get() = ttvAvgStride
private val FragmentChartStrideBinding.valueText17: ThemeTextView get() = tvUnitStride
private val FragmentChartStrideBinding.valueText18: ThemeTextView get() = ttvFastStride

private val FragmentChartAltitudeBinding.llAltitudeContent: LinearLayout get() = rootLayout
private val FragmentChartAltitudeBinding.tvAltitudeTitle: ThemeTextView get() = ttvTitleAltitude
private val FragmentChartAltitudeBinding.valueTV11: ThemeTextView get() = ttvGoupAltitude
private val FragmentChartAltitudeBinding.valueTV12: ThemeTextView get() = ttvDropAltitude
private val FragmentChartAltitudeBinding.value3TV12: ThemeTextView get() = ttvUnitAltitude

private val FragmentChartNumberOneLapBinding.llNumberTurnsContent: LinearLayout get() = rootLayout
/**
 * The lap list's RecyclerView, which gets a new layout manager and adapter on every event.
 */
private val FragmentChartNumberOneLapBinding.rvInterval: RecyclerView get() = rvNumberTurns
private val FragmentChartNumberOneLapBinding.tvTitle: ThemeTextView get() = ttvTitleNumberTurns
private val FragmentChartNumberOneLapBinding.tvLapNumber: ThemeTextView get() = ttvUnitNumberTurns
private val FragmentChartNumberOneLapBinding.tvLapTime: ThemeTextView get() = ttvGpsGoalDuration
private val FragmentChartNumberOneLapBinding.tvLapStep: ThemeTextView get() = ttvGpsGoalDuration2
private val FragmentChartNumberOneLapBinding.tvLapPace: ThemeTextView get() = ttvFastAvgPace
