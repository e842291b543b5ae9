/*
 * Shows a month of sleep data as a duration text, a percent of the user's sleep goal, a list of
 * sleep-state rows and a stacked bar chart with one bar per day up to the current date's day of
 * the month. initView, viewResume and the sticky "TodayDate" event all go through updateSummary.
 * updateSummary formats the totals, runs SleepMonthDataLoader with this fragment and a week start
 * date, rebuilds the state rows and ends in refreshChart. refreshChart turns sleepRecords into
 * stacked entries with matching colour lists, then sleepPlotSetting styles the axes and initData
 * hands both to the chart. These steps share mutable fields, so the chart reflects whatever those
 * fields hold when refreshChart runs.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.github.mikephil.charting.components.XAxis
import com.dradanor.orunningplus.utils.toColor
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.db.DatabaseHolder
import event.EventMessage
import detail.ui.ChartAxisFormatter
import io.realm.kotlin.internal.RealmImpl
import java.util.Date
import kotlin.jvm.internal.Ref
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

/**
 * 睡眠月
 */
class SleepDetailMonthFragment : BaseFragment<FragmentSleepDeatailMonthBinding>() {
    /**
     * When this is zero or below, updateSummary appends an unrecorded state row at 100%; it starts
     * at 0.
     */
    var unrecordedFlag = 0
    /**
     * Day whose month is shown; its day of month sets how many bars are drawn and the x-axis
     * maximum.
     */
    var currentDate: Date = Date() // 当前日期
    @JvmField
    val hourUnit: String = ResourceUtils.getString(StringResources.time_unit_h)
    val minuteUnit: String = ResourceUtils.getString(StringResources.minuteshort)

    /**
     * Property initialisers and init blocks run in the order written, so this call and the one
     * below run during construction between the field setups; their return values are not kept.
     */
    init {
        AppUtils.getAppPackageName(ResourceUtils.getContext())
    }

    /**
     * Read once when the fragment is constructed, like accountId below, since both are vals.
     */
    val userKey = UserDataRepository.getInstance().currentAccount
    var barEntries = ArrayList<BarEntry>()

    init {
        RealmUpdateManager.getInstance()
    }

    val accountId = UserDataRepository.getInstance().getMac()
    /**
     * Captured once at construction and passed to each PreSleepStateAdapter; initView and the
     * chart setup call getglobalTextColor1() again instead.
     */
    val globalTextColor = getglobalTextColor1()
    /**
     * Rows for the state list; updateSummary replaces it with a new list on every call before the
     * unrecorded row may be appended.
     */
    var presleepStates = ArrayList<MonthPreSleepState>()
    val physiologicalDaysLabel: String = ResourceUtils.getString(StringResources.physiological_days)
    /**
     * Used by sleepPlotSetting as the left axis maximum: 10 * 60 = 600.
     */
    var maxSleepMinutes = 10 * 60f//当月最大睡眠时间

    /**
     * Read by index in refreshChart; each time field is in seconds, since it is multiplied by 1000
     * to build a Date, and time 0 marks a day with no sleep start.
     */
    var sleepRecords = ArrayList<MonthSleepDate>() //睡眠数据列表
    /**
     * Replaced with a fresh list for every day in refreshChart, so each entry of allBarColors is a
     * separate list.
     */
    var currentBarColors = ArrayList<Int>() /** 当前BarChart颜色数组列表，每日睡眠状态颜色列表 */
    var allBarColors = ArrayList<ArrayList<Int>>() /** 全部BarChart颜色数组列表 */
    /**
     * Minutes; updateSummary splits it with /60 and %60, and 0 switches both summary texts to
     * their zero form.
     */
    var totalSleepMinutes = 0 /** 睡眠时长 */
    /**
     * Reset to 22 at each refreshChart and only lowered there, so it stays 22 when no shown day
     * starts earlier.
     */
    var minSleepHour = 22  /** 一天最小入睡小时 */

    /** The hour the month chart's left axis starts at, under the name its label formatter reads. */
    @JvmField
    var startHour = 22
    val monthSleepList = ArrayList<Any>()


    override fun getLayoutId() = LayoutIds.fragment_sleep_deatail_month
    override fun initInjector() {}
    /**
     * Draws the chart and summary from the field values present at this point, then wires the
     * month bar's listener; the colour block below runs only when a global text colour is set.
     */
    override fun initView() {
        refreshChart()
        Logger2.log("\u8f93\u51facurrDate==1" + currentDate)
        updateSummary()
        mBind.monthTimeBar.setListener(SleepProportionUpdate(this)) //设置日期滑动栏。
        // Every label gets the global colour except the hint texts, which take
        // getgrayTextColor1().
        if (getglobalTextColor1() != "") {
            mBind.tvSleepDuration.setTextColor(getglobalTextColor1().toColor())
            mBind.tvSleepGoalPercent.setTextColor(getglobalTextColor1().toColor())
            mBind.tvSleepTitle.setTextColor(getglobalTextColor1().toColor())
            mBind.tvGoalTitle.setTextColor(getglobalTextColor1().toColor())
            mBind.tvStateTitle.setTextColor(getglobalTextColor1().toColor())
            mBind.tvSleepDurationHint.setTextColor(getgrayTextColor1().toColor())
            mBind.layoutSleepState.tvSecondStateName.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvThirdStateName.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvFourthStateName.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvFirstStateName.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvSecondStateValue.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvThirdStateValue.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvFourthStateValue.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvFirstStateValue.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepState.tvSecondStateHint.setTextColor(getgrayTextColor1().toColor())
            mBind.layoutSleepState.tvThirdStateHint.setTextColor(getgrayTextColor1().toColor())
            mBind.layoutSleepState.tvFourthStateHint.setTextColor(getgrayTextColor1().toColor())
            mBind.layoutSleepState.tvFirstStateHint.setTextColor(getgrayTextColor1().toColor())
            mBind.tvChartTitle.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel19.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel7.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel1.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel4.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel13.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel10.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel16.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel9.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel3.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel6.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel15.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel12.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel18.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel8.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel2.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel5.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel14.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel11.setTextColor(getglobalTextColor1().toColor())
            mBind.layoutSleepTime.tvScaleLabel17.setTextColor(getglobalTextColor1().toColor())

            // Exactly two background colours give a left-to-right gradient; any other list falls
            // back to a plain colour from its first entry.
            if (getBackGroundColorLists()?.isNotEmpty() == true && getBackGroundColorLists()?.size == 2) {
                var mColors = intArrayOf(
                    getBackGroundColorLists()?.getOrNull(0).run { toColor() },
                    getBackGroundColorLists()?.get(1).run { toColor() },
                )
                val drawble = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors)
                mBind.viewSleepBackground.background = drawble
            } else {
                mBind.viewSleepBackground.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).run { toColor() })
            }
        }



    }

    /**
     * Builds a SleepProportionUpdate separate from the one set as the month bar listener and calls
     * OnChage with currentDate.
     */
    override fun lazyLoadData() {
        SleepProportionUpdate(this).OnChage(currentDate)
    }

    /**
     * Sticky, so the last TodayDate posted is delivered again whenever onStart registers this
     * fragment; POSTING runs the handler on the thread that posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                // The cast throws ClassCastException if a TodayDate event carries anything other
                // than a Date.
                currentDate = event.data as Date
                // Drops the time of day so the later day-of-month and week-start lookups work from
                // midnight.
                currentDate = TimeUtils.startOfDay(currentDate) //改日期
                val currDate = currentDate //当前显示的日期
                Logger2.log("\u8f93\u51facurrDate==$currDate")
                mBind.monthTimeBar.setMonthTime(currDate)
                updateSummary()
            }
        }
    }

    /**
     * Registration is tied to onStart and onStop, so events arrive only while the fragment is
     * started, and the sticky event replays on every restart.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() { //刷新数据
        updateSummary()
    }

    /**
     * Order matters: both texts come from totalSleepMinutes as it is on entry, the loader then
     * runs with this fragment, and refreshChart is called last so the chart reads sleepRecords
     * after the loader call.
     */
    fun updateSummary() {
        var textSleepState: String

        // e.g. 485 minutes gives "8", hourUnit, "5", minuteUnit; the zero case produces the same
        // shape with both numbers 0.
        textSleepState = if (totalSleepMinutes == 0) {
            "0 $hourUnit 0 $minuteUnit"
        } else {
            "${totalSleepMinutes / 60} $hourUnit ${totalSleepMinutes % 60} ${minuteUnit}"
        }

        mBind.tvSleepDuration.text = textSleepState  //睡眠时长

        // Zero minutes shows 0% without reading the goal.
        if (totalSleepMinutes == 0) {
            textSleepState = "0%"
            mBind.tvSleepGoalPercent.text = textSleepState //接近目标值
        } else {
            Logger2.getInstance()
            val sleepGoal = UserDataRepository.getInstance().userInfo.sleepGoal
            // Truncated, not rounded: 420 minutes with sleepGoal 480 gives 87.5, shown as 87%. A
            // zero goal gives Infinity, which toInt turns into Int.MAX_VALUE.
            mBind.tvSleepGoalPercent.text =
                "${(totalSleepMinutes.toFloat() / sleepGoal * 100).toInt()}%" //接近目标值
        }


        //本周开始日期
        val startDate = Ref.ObjectRef<Date>()
        startDate.element = Date()
        // time_format_week picks the week start: 0 Sunday, 1 Monday, and 2 (the default when
        // unset) or any other value Saturday.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            startDate.element = TimeUtils.weekStartSunday(currentDate)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            startDate.element = TimeUtils.weekStartMonday(currentDate)
        } else {
            startDate.element = TimeUtils.weekStartSaturday(currentDate)
        }

        val minuteList = Ref.ObjectRef<ArrayList<Any>>()
        minuteList.element = ArrayList()
        // A new list, not a cleared one, so the adapter bound in a previous call keeps its own
        // list; the loader call right after receives the chosen week start and this fragment.
        presleepStates = ArrayList()
        (DatabaseHolder.db as RealmImpl).o(SleepMonthDataLoader(startDate.element, this, null))

        // Appends the unrecorded row with progress 100 and the current day of month as its day
        // count, e.g. 15 on the 15th.
        if (unrecordedFlag <= 0) {
            presleepStates.add(
                MonthPreSleepState(
                    OSportApplication.getContext().resources.getString(StringResources.sleep_state_unrecorded),
                    100,
                    TimeUtils.dayOfMonth(currentDate),
                ),
            )
        }


        // A new layout manager and adapter are set on every call; a one-column grid lists the rows
        // vertically.
        mBind.rvPresleepState.layoutManager = GridLayoutManager(context, 1)
        mBind.rvPresleepState.adapter = PreSleepStateAdapter(presleepStates, globalTextColor)
        refreshChart() //展示睡眠统计 柱状图
    }

    /**
     * 睡眠进度 Adapter
     */
    class PreSleepStateAdapter(
        private val states: List<MonthPreSleepState>,
        private val globalTextColor: String,

        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Resolved once per adapter and appended to each row's day count.
         */
        private val physiologicalDays =
            OSportApplication.getContext().resources.getString(StringResources.physiological_days)
        override fun getItemCount() = states.size
        /**
         * e.g. a state with progress 100 and day 15 shows "100%", then "15" followed by the
         * physiological-days label, and fills the bar to 100. The cast holds because
         * onCreateViewHolder only creates PreSleepViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PreSleepViewHolder).run {
                val state = states[position]
                val name = state.name
                this.tvState.text = name
                val progress = state.progress
                val value = "$progress%"
                this.tvValue.text = value
                val days = "${state.day}$physiologicalDays"
                tvDays.text = days
                this.prv.progress = progress

                // With an empty colour string the row keeps whatever colour its views already
                // have.
                if (globalTextColor != "") {
                    this.tvState.setTextColor(globalTextColor.toColor())
                    this.tvValue.setTextColor(globalTextColor.toColor())
                    this.tvDays.setTextColor(globalTextColor.toColor())
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // attachToRoot is false so the RecyclerView adds the item view itself.
            return PreSleepViewHolder(LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_sleep_presleep_state,
                parent,
                false
            ))
        }


        /**
         * requireViewById throws if the item layout lacks one of these ids, so a missing view
         * fails when the holder is created rather than when it is bound.
         */
        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvState: ThemeTextView = view.requireViewById(ViewIds.tv_sleep_presleep_state)
            val tvValue: ThemeTextView = view.requireViewById(ViewIds.tv_sleep_presleep_state_value)
            val tvDays: ThemeTextView = view.requireViewById(ViewIds.tv_sleep_presleep_state_days)
            val prv: ProgressBar = view.requireViewById(ViewIds.prv_sleep_presleep_state)
        }
    }

    /**
     * 设置bar图
     */
    fun refreshChart() {
        // Fresh lists on every call, and clear() drops the chart's previous data, so bars from an
        // earlier build never mix with the new ones.
        allBarColors = ArrayList()
        barEntries = ArrayList()
        mBind.bcSleepDayLastSevenMonth.clear()
        mBind.bcSleepDayLastSevenMonth.invalidate()
        var lastVisible = 0
        // Bars are built for days 1 to dayOfMonth only, e.g. 15 bars at x 0 to 14 on the 15th.
        val dayOfMonth = TimeUtils.dayOfMonth(currentDate)
        minSleepHour = 22
        // First pass fixes the baseline hour before any bar is positioned; minOf keeps the scan
        // inside both the shown days and the records. Example: start hours 23, 21 and 1 leave
        // minSleepHour at 1.
        for (k in 0 until minOf(dayOfMonth, sleepRecords.size)) {
            if (sleepRecords[k].time > 0 && TimeUtils.hourOfDay(Date(sleepRecords[k].time * 1000L)) < minSleepHour) {
                minSleepHour = TimeUtils.hourOfDay(Date(sleepRecords[k].time * 1000L))
            }
        }
        for (i in 0..dayOfMonth - 1) {
            val yValue = ArrayList<Float>()

            currentBarColors = ArrayList()
            // sleepRecords does not change inside the loop, so either every day takes this branch
            // or none does; an empty day is four zero segments with four transparent colours,
            // keeping values and colours paired.
            if (sleepRecords.isNullOrEmpty()) {
                barEntries.add(i, BarEntry(i.toFloat(), floatArrayOf(0f, 0f, 0f, 0f)))
                currentBarColors.add(
                    OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                )
                currentBarColors.add(
                    OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                )
                currentBarColors.add(
                    OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                )
                currentBarColors.add(
                    OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                )
                allBarColors.add(i, currentBarColors)
            } else {
                // startTimeHour holds a day index from dayIndexOf: a start hour above 19 (20:00 or
                // later) counts for its own date, otherwise for the day before, e.g. 23:00 on the
                // 5th maps to the 5th and 01:00 on the 5th to the 4th.
                val startTimeHour = if (TimeUtils.hourOfDay(Date(sleepRecords[i].time * 1000L)) > 19
                ) { //入睡时间大于19点归属于当前日期
                    TimeUtils.dayIndexOf(Date(sleepRecords[i].time * 1000L)) //入睡日期 e.g. 5月5号
                } else {
                    TimeUtils.dayIndexOf(Date(sleepRecords[i].time * 1000L)) - 1  //入睡日期 e.g. 睡在5月5号对应 4号
                }
                // minSleepHour is reset to 22 and lowered to the earliest start hour of the shown
                // days before the bars are built, so every bar uses the same baseline (a day
                // without a night has time 0 and no start).
                if (sleepRecords[i].time > 0 && TimeUtils.hourOfDay(Date(sleepRecords[i].time * 1000L)) < minSleepHour) {
                    minSleepHour = TimeUtils.hourOfDay(Date(sleepRecords[i].time * 1000L))
                }
                Logger2.log(
                    "sleep =" + startTimeHour + " " + (sleepRecords[i].time) + " " + TimeUtils.positionOf(
                        startTimeHour,
                        minSleepHour,
                        sleepRecords[i].time / 60
                    )
                )
                // The first stack value comes from TimeUtils.positionOf with the day index, the
                // baseline hour and the start time in minutes (time / 60); it gets a transparent
                // colour, so only the phase segments stacked above it are visible.
                yValue.add(TimeUtils.positionOf(startTimeHour, minSleepHour, sleepRecords[i].time / 60))
                currentBarColors.add(
                    OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                )
                // One segment value and one colour are added per sleep phase; types other than
                // 0, 1 and 2 get a transparent colour so both lists stay the same length.
                for (j in sleepRecords[i].data) {
                    yValue.add(j.sleepTypeTime.toFloat())
                    when (j.sleepType) {
                        0 -> {
                            currentBarColors.add(
                                OSportApplication.getContext().resources.getColor(ColorIds.yellow_sleep_color)
                            )
                        }
                        1 -> {
                            currentBarColors.add(
                                OSportApplication.getContext().resources.getColor(ColorIds.blue_sleep_color)
                            )
                        }
                        2 -> {
                            currentBarColors.add(
                                OSportApplication.getContext().resources.getColor(ColorIds.deepblue_sleep_color)
                            )
                        }
                        else -> {
                            currentBarColors.add(
                                OSportApplication.getContext().resources.getColor(ColorIds.transparent_color)
                            )
                        }
                    }
                }

                // One colour list per day, appended in day order, matching the order of
                // barEntries.
                allBarColors.add(currentBarColors)

                val values = yValue.toFloatArray()
                if (yValue.isNotEmpty()) {
                    // lastVisible rises once per day in this branch, so it equals i and bar x
                    // positions run from 0 to dayOfMonth - 1, as in the empty branch.
                    barEntries.add(BarEntry(lastVisible.toFloat(), values))
                } else {
                    barEntries.add(BarEntry(lastVisible.toFloat(), floatArrayOf(0f)))
                }
                lastVisible++
            }
        }
        // Axis setup runs before initData, and sleepPlotSetting copies this call's minSleepHour
        // into startHour for the left-axis formatter.
        sleepPlotSetting(mBind.bcSleepDayLastSevenMonth)
        initData(
            mBind.bcSleepDayLastSevenMonth,
            barEntries,
            allBarColors
        )
    }

    private fun sleepPlotSetting(barChart: BarChart) {
        // x runs from -0.5 to the day of month, e.g. -0.5 to 15 on the 15th, leaving half a slot
        // before the first bar at x 0.
        val axisMaximum = TimeUtils.dayOfMonth(currentDate).toFloat()
        barChart.setTouchEnabled(false)
        barChart.setHighlightPerTapEnabled(true)
        barChart.setDragEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        barChart.setMaxVisibleValueCount(7)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = axisMaximum
        xAxis.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; an
            // empty string falls back to white.
            xAxis.textColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val lineColor = getglobalTextColor1()
            xAxis.axisLineColor = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
        }
        val axisLeft = barChart.axisLeft
        axisLeft.isEnabled = true
        // The left axis spans -0.5 to maxSleepMinutes with four labels that are not forced to even
        // steps.
        axisLeft.axisMinimum = -0.5f
        axisLeft.axisMaximum = maxSleepMinutes
        axisLeft.setLabelCount(4, false)
        axisLeft.enableGridDashedLine(5.0f, 5.0f, 0f)
        // startHour is the field ChartAxisFormatter reads for its labels, so it must hold this
        // call's baseline before the chart redraws.
        startHour = minSleepHour
        axisLeft.valueFormatter = ChartAxisFormatter(this, 1)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            axisLeft.textColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val gridColor = getThemeColor()?.globalTextColor
            axisLeft.gridColor = if (!gridColor.isNullOrEmpty()) Color.parseColor(gridColor) else Color.WHITE
            // Colour 0 is fully transparent, hiding the left axis line while the dashed grid
            // stays.
            axisLeft.axisLineColor = 0
        }
        barChart.legend.isEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.data?.barWidth = 0.4f
        barChart.invalidate()
    }

    /**
     * Reuses the first data set when the chart still has data, replacing only its entries;
     * otherwise it builds a new set whose colours are the per-day lists flattened in order. After
     * refreshChart's clear() the chart holds no data, so calls from there take the second branch.
     */
    private fun initData(
        barChart: BarChart,
        yVals1: ArrayList<BarEntry>,
        colories2: ArrayList<ArrayList<Int>>,
    ) {
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(yVals1)
            // The chart assigns colours by position across all stacked segments, so the flattened
            // list lines up because each day adds exactly one colour per stack value.
            set1.colors = colories2.flatten()
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            // Bar width is in x-axis units: 0.5 leaves half of each day's slot empty.
            data.barWidth = 0.5f
            barChart.data = data
        }
        // Value text is turned off on every data set in both branches.
        for (set in barChart.data.dataSets) {
            (set as BarDataSet).setDrawValues(false)
        }
        // animateY replays a 1000 ms vertical animation on every refresh.
        barChart.animateY(1000)
        barChart.invalidate()
    }
}
