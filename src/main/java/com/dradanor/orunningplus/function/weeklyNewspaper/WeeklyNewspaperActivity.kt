/*
 * Builds a weekly health report screen with four parts: step, distance and calorie totals for last
 * week and the week before, the differences between them, averages of last week's sleep, and three
 * swipeable bar-chart pages. initView drives everything in a fixed order, and the steps share data
 * only through the activity's fields. getWeeklyDataQuery fills the totals. getWeeksMore compares
 * them. layoutValue runs getSleepData, writes the sleep and summary text, and binds viewPager and
 * tabLyout. themeColor recolours views. Last, layoutInflaterView builds the pages and hands
 * per-day series to the presenter. Reordering these calls would make later steps read zeroed
 * totals or a null viewPager.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.dradanor.orunningplus.R
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ToolbarTextView
import logging.Logger2
import numbers.BitmapTinter
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * 每周报纸页面
 */
class WeeklyNewspaperActivity : BaseActivity<ActivityWeeklyNewspaperBinding>(),
    WeeklyNewspaperContract.View {
    /**
     * init-view
     */
    var viewPager: ViewPager? = null
    /**
     * Bound in layoutValue and linked there with setupWithViewPager, so its tabs follow the pages
     * that layoutInflaterView puts into viewPager.
     */
    var tabLyout: TabLayout? = null
    /**
     * Holds the three inflated chart pages (steps, distance, calories) that WeeklyPager shows. It
     * is cleared in onDestroy.
     */
    var myViewList: MutableList<View>? = ArrayList()
    var currDate = Date()

    /**
     * getChartSet and getLastWeekChartSet both refill this list after clearing it. Because
     * getWeeklyDataQuery calls them in that order, the list ends up holding only the entries from
     * the second call.
     */
    val caloriesSet: MutableList<BarEntry> = ArrayList()

    /**
     * Weekday names in Sunday-to-Saturday order, filled by dateAdd. Each call to dateAdd appends
     * seven more, so initView calls it only once.
     */
    val date = ArrayList<String>()//天

    /**
     * Rewritten for every day getSleepData counts, so it ends as the "HH:mm" wake time of the last
     * counted day of the week.
     */
    var sleepWake: String = ""//最近一次起床时间

    /**
     * Summed by getChartSet for the week from TimeUtils.getLastWeekDate(now). getWeeksMore
     * compares it with totalCaloriesLastWeek.
     */
    var totalCalories = 0f//上一周热量

    /**
     * Summed by getLastWeekChartSet for the week before that, and used only as the baseline for
     * the difference shown.
     */
    var totalCaloriesLastWeek = 0f//上两周热量

    var totalDistance = 0f//上一周距离

    var totalDistanceLastWeek = 0f//上两周距离

    /**
     * Overwritten for each day in getDate3, so after the loop it holds the last day's calories.
     */
    var totalCaloriesd = 0f//每天热量

    /**
     * Assigned for each day in getDate2 before it is read, so it is non-null whenever getDate2
     * uses it.
     */
    var totalDistanced: Double? = null//每天距离


    /**
     * Step total of the week before last, from getLastWeekChartSet. The Double sum is truncated to
     * Int.
     */
    var totalStepLastWeek = 0//上两周步数
    var totalStep = 0//上一周步数
    /**
     * Overwritten per day in getDate_2, so it ends as the seventh day's step count.
     */
    var totalStepd = 0//每天步数

    /**
     * getSleepData accumulates sums into this field and the three below, then divides each by the
     * number of counted days. They start at 0, so a second getSleepData call would add onto the
     * earlier result.
     */
    var avgSleep = 0 //每周平均睡眠分钟数
    var avgSleepdeeepWeek = 0 //每周平均深睡分钟数
    /**
     * Average wake time as minutes after midnight, e.g. 06:30 is 390.
     */
    var avgSleepWake = 0 //平均醒来时间分钟数
    /**
     * Average bedtime in minutes. It can be negative because bedtimes from 12:00 on are stored
     * minus 1440. For example, 22:00 (-120) and 01:00 (60) sum to -60 and average to -30, which
     * initBarCharAverage shows as 23:30.
     */
    var avgSleepAverage = 0 //平均入睡时间分钟数
    lateinit var mPresenter: WeeklyNewspaperContract.Presenter
    /**
     * Read when the activity is constructed, through the extension at the bottom of the file. That
     * extension's !! throws if the repository holds no user info yet.
     */
    var userInfo: UserInfoModel = UserDataRepository.getUserInfo()
    /**
     * A new GregorianCalendar holds the current time, so the report week is fixed when the
     * activity is constructed.
     */
    val cLastWeek: Calendar = GregorianCalendar()
    /**
     * The reference date from which layoutValue and the three getDate methods derive the report
     * week's boundaries.
     */
    val dateLastWeek: Date = TimeUtils.getLastWeekDate(cLastWeek.time)

    /**
     * Layout that BaseActivity inflates into mBind.
     */
    override fun getLayoutId(): Int = LayoutIds.activity_weekly_newspaper

    /**
     * The presenter calls this with the avatar, but the body does nothing; the avatar is shown by
     * HeadPortrait, which reads the repository directly.
     */
    override fun showHeadPortrait(ss: String) {
    }

    /** A short notice ([str]); the other arguments only style it. */
    override fun showAlert(str: String, b: Boolean, w: Int, b1: Boolean) {
        showToast(str)
    }

    /**
     * 头像
     */
    fun HeadPortrait() {
        // The path is read again from the repository rather than from the userInfo field. A path
        // equal to "" skips Glide and leaves ivImage as the layout draws it.
        val path = UserDataRepository.getUserInfo().iconPath
        if (path != "") {
            Glide.with(this).load(path).into(mBind.ivImage)
        }
    }

    /**
     * 性别
     */
    fun gender() {
        // Gender 1 clears ivWeeklySleep's selected state and any other value sets it, so the
        // view's state-dependent drawable chooses the icon.
        if (UserDataRepository.getUserInfo().gender==1) {
            mBind.ivWeeklySleep.isSelected = false
        } else {
            mBind.ivWeeklySleep.isSelected = true
        }
    }

    /**
     * 星期名称
     */

    fun dateAdd() {
        // Sunday first, matching index 0 of a week that starts on Sunday.
        date.add(getString(StringResources.reminders_repeat_sun))
        date.add(getString(StringResources.reminders_repeat_mon))
        date.add(getString(StringResources.reminders_repeat_tue))
        date.add(getString(StringResources.reminders_repeat_wed))
        date.add(getString(StringResources.reminders_repeat_thu))
        date.add(getString(StringResources.reminders_repeat_fri))
        date.add(getString(StringResources.reminders_repeat_sat))
    }

    /**
     * The annotation only marks the API level; it does not check it at run time.
     */
    @RequiresApi(23)
    override fun initView() {
        // Sets up the shared toolbar with the report title taken from the application context's
        // resources.
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.weekly_health_report),
            true
        )
        // Shows the share icon whose click handler share() installs below.
        mBind.includeToolbar.rightImage.visibility = View.VISIBLE
        // mPresenter is lateinit, so it must be assigned here before layoutInflaterView calls its
        // showBarChart methods; otherwise those calls throw UninitializedPropertyAccessException.
        mPresenter = WeeklyNewspaperPresenter()
        // The view is attached before any presenter request so that callbacks such as
        // showHeadPortrait have a target.
        mPresenter.attachView(this)//依附presenter
        mPresenter.getHeadPortrait("输出")//获取头像


        // Weekday labels first, since they depend on nothing else.
        dateAdd()
        // Must run before getWeeksMore, layoutValue and layoutInflaterView, all of which read the
        // totals this call fills.
        getWeeklyDataQuery()
        // Uses the totals from the previous call to show up/down differences.
        getWeeksMore()
        gender()
        HeadPortrait()




        // Installs the click listener on the share icon made visible above.
        share()
        // Computes the sleep averages and finds viewPager and tabLyout. layoutInflaterView needs
        // viewPager non-null to attach its adapter, so this call must come before it.
        layoutValue()

        // Colours are applied after layoutValue has written its text, and the text colours set
        // here stay on the views.
        themeColor()
        // Last step: builds the three chart pages and runs the seven-day queries for each chart.
        layoutInflaterView()


    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log("onDestroy")
        // Drops the references to the inflated pages. The list is not refilled, because initView
        // is the only caller of layoutInflaterView.
        myViewList?.clear()
    }

    override fun onStop() {
        super.onStop()
        Logger2.log("onStop")
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("onResume")
    }


    /**
     * Averages one week of sleep into the avg* fields, in minutes. The loop starts on the Monday
     * of date's week and reads seven days; only days with both a detail list and a main record
     * are counted.
     */
    fun getSleepData(date: Date) {
        // Walks seven days from the Monday of date's week, whatever week start the preference
        // selects elsewhere. count is the number of days that reach the averages.
        var dateTemp = TimeUtils.getMondayWeekStart(date)
        var count = 0
        //查询一周的睡眠数据
        for (position in 1..7) {
            // Both lookups use the start of the day being visited. The detail list feeds the
            // bedtime and wake calculations, and the main record supplies the light and deep
            // totals.
            val sleepList = RecordSaver.querySleepList(TimeUtils.getStartOfDay(dateTemp), true)
            val sleepsMain = RecordSaver.querySleepMain(TimeUtils.getStartOfDay(dateTemp))
            val dataList = ArrayList<SleepData>()
            // A day counts only when it has detail entries and a main record; otherwise the loop
            // goes straight to the next day.
            if (sleepList.isNotEmpty() && sleepsMain != null) {
                val nights = ArrayList<SleepModel>()
                val naps = ArrayList<SleepModel>()
                sleepList.forEachIndexed { index, sleepModel ->
                    if (!(index == 0 && sleepModel.type == 0) && !(index == sleepList.size - 1 && sleepModel.type == 0)) {
                        dataList.add(
                            SleepData(
                                sleepModel.type,
                                sleepModel.duration
                            )
                        )
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = sleepModel.startTime.toLong()
                        val hour = calendar.get(Calendar.HOUR_OF_DAY)
                        if (hour <= 12) {
                            naps.add(sleepModel)
                        } else {
                            nights.add(sleepModel)
                        }
                    }
                }
                // A day with no entry before 13:00 is skipped; the loop moves on to the next day.
                if (naps.isEmpty()) {
                    // Advances the date before continue, because the increment at the loop's end
                    // is skipped. count is not raised for this day.
                    dateTemp = TimeUtils.getNextDay(dateTemp)
                    continue
                }


                // The bedtime reference entry is the first night entry if there is one, otherwise
                // the first nap entry.
                var start = naps.first()
                if (nights.isNotEmpty()) {
                    start = nights.first()
                }
                // Sleep length comes from the main record as light plus deep minutes, not from the
                // detail entries.
                val allSleepTime = sleepsMain.lightSleep + sleepsMain.deepSleep
                val deepTime = sleepsMain.deepSleep
                avgSleep += allSleepTime
                avgSleepdeeepWeek += deepTime
                val sleepData = SleepLineChartData(
                    dataList,
                    allSleepTime.toFloat(),
                    DateHelpers.format("yyyy-MM-dd HH:mm:ss", Date(start.startTime.toLong()))
                )
//记录睡眠平均时间
                val calendar = Calendar.getInstance()
                // The bedtime's clock time is taken from the main record's start in the default
                // time zone.
                calendar.timeInMillis = sleepsMain.startTime.toLong()
                var hour = calendar.get(Calendar.HOUR_OF_DAY)
                var min = calendar.get(Calendar.MINUTE)
                Logger2.log("avgSleepAvera" + "ge=" + hour + " ++ " + min + " ++" + "" + sleepsMain.startTime.toLong())
                // When the reference entry's type is not 0, bedtime is the main start plus
                // sleepOffset minutes, e.g. 22:40 + 15 gives "22:55". For type 0, the main start
                // is zero-padded to "HH:mm" as it is.
                var fallSleepTimeY = if (start.type != 0) {
                    getEndTime(
                        TimeUtils.parseTime("$hour:$min", SimpleDateFormat("HH:mm", Locale.getDefault())),
                        start.sleepOffset
                    )
                } else {
                    "%02d".format(hour) + ":" +
                            "%02d".format(min)
                }
//开始入睡时间
                val mm =
                    fallSleepTimeY.substring(
                        0,
                        fallSleepTimeY.indexOf(":")
                    ).toInt() * 60 + fallSleepTimeY.substring(
                        fallSleepTimeY.indexOf(":") + 1,
                        fallSleepTimeY.length
                    ).toInt()
                // mm is hours*60+minutes from the "HH:mm" text, e.g. "22:55" gives 1375. Values
                // from 720 (noon) on get -1440, so 1375 becomes -65, while "00:30" stays 30.
                // Evening and after-midnight bedtimes then average on one continuous scale.
                hour = if (mm < 12 * 60) {
                    0
                } else {
                    -24 * 60
                }//是新的一天
                hour += mm
                // Adds the shifted bedtime into the running sum that is divided by count after the
                // loop.
                avgSleepAverage += hour




                // Wake time comes from the last detail entry, which the type-0 filter above does
                // not affect here. Its start is used, plus its duration when its type is not 0,
                // e.g. 06:10 + 20 min gives "06:30".
                val wake = sleepList.last()
                val calendar1 = Calendar.getInstance()
                calendar1.timeInMillis = wake.startTime.toLong()
                hour = calendar1.get(Calendar.HOUR_OF_DAY)
                min = calendar1.get(Calendar.MINUTE)
                fallSleepTimeY = if (wake.type != 0) {
                    getEndTime(
                        TimeUtils.parseTime("$hour:$min", SimpleDateFormat("HH:mm", Locale.getDefault())),
                        wake.duration
                    )
                } else {
                    "%02d".format(hour) + ":" +
                            "%02d".format(min)
                }




                // Converted to minutes with no midnight shift, so wake times are assumed to fall
                // within one day, e.g. "06:30" is 390.
                val mm2 =
                    fallSleepTimeY.substring(
                        0,
                        fallSleepTimeY.indexOf(":")
                    ).toInt() * 60 + fallSleepTimeY.substring(
                        fallSleepTimeY.indexOf(":") + 1,
                        fallSleepTimeY.length
                    ).toInt()
                //记录平均起床时间
                avgSleepWake += mm2



                // Recomputes the same wake text as above and keeps it in the field, so the field
                // is left with the last counted day's value.
                sleepWake = if (wake.type != 0) {
                    getEndTime(
                        TimeUtils.parseTime("$hour:$min", SimpleDateFormat("HH:mm", Locale.getDefault())),
                        wake.duration
                    )
                } else {
                    "%02d".format(hour) + ":" +
                            "%02d".format(min)
                }
                // Incremented only after all four sums have been updated, so every sum covers the
                // same days.
                count++
            }

            // Moves to the next calendar day whether or not this day was counted.
            dateTemp = TimeUtils.getNextDay(dateTemp)
        }

        // Integer division truncates: 1000 minutes over 3 days gives 333. With count 0 every sum
        // stays 0, which the init methods show as zero text.
        if (count != 0) avgSleep /= count
        if (count != 0) avgSleepdeeepWeek /= count
        if (count != 0) avgSleepWake /= count
        if (count != 0) avgSleepAverage /= count

    }

    /**
     * 显示上周的时间范围、睡眠和汇总数据
     */
    fun layoutValue() {
        val sunday: Date =
            TimeUtils.getSundayWeekStart(
                dateLastWeek
            )
        val monday: Date =
            TimeUtils.getSundayWeekEnd(
                dateLastWeek
            )
        val sundayLastWeek: Date
        val mondayLastWeek: Date
        // The "time_format_week" preference (default 2) selects the week start: 0 is Saturday, 1
        // is Sunday, anything else is Monday. getDate_2, getDate2 and getDate3 repeat the same
        // choice, so the range label and the bars cover the same seven days.
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            sundayLastWeek = TimeUtils.getSaturdayWeekStart(
                dateLastWeek
            )
            mondayLastWeek = TimeUtils.getSaturdayWeekEnd(
                dateLastWeek
            )
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            sundayLastWeek = TimeUtils.getSundayWeekStart(
                dateLastWeek
            )
            mondayLastWeek = TimeUtils.getSundayWeekEnd(
                dateLastWeek
            )
        } else {
            sundayLastWeek = TimeUtils.getMondayWeekStart(
                dateLastWeek
            )
            mondayLastWeek = TimeUtils.getMondayWeekEnd(
                dateLastWeek
            )
        }
        Logger2.log("输出mBind.tvWeeksTime=$dateLastWeek+$sundayLastWeek+$mondayLastWeek")
        val c = GregorianCalendar()
        // getSleepData must fill the avg fields before the three init methods format them.
        getSleepData(dateLastWeek)
        initBarChart()
        initBarChartWake()
        initBarCharAverage()

        c.time = sundayLastWeek
        // The range label is the first and last day as month/day, joined with a dash.
        val simpleDateFormat = SimpleDateFormat("MM/dd")
        val sunday1 = simpleDateFormat.format(sundayLastWeek)
        val sundayLastWeek1 = simpleDateFormat.format(mondayLastWeek)
        mBind.tvWeeksTime.text = sunday1 + "-" + sundayLastWeek1
        // The header totals come from getChartSet, i.e. the week from TimeUtils.getLastWeekDate.
        mBind.tvWeeklyStep.text = totalStep.toString() + ""
        mBind.tvWeeklyDistance.text = BitmapTinter.round(totalDistance.toDouble())
            .toString() + ""
        mBind.tvWeeklyCalories.text = BitmapTinter.round(totalCalories.toDouble())
            .toString() + ""

        // Looked up here rather than through mBind, and layoutInflaterView depends on these fields
        // being set.
        viewPager = findViewById(ViewIds.in_viewpager)

        tabLyout = findViewById(ViewIds.tl_tab)
        // Links the tabs before the adapter exists; layoutInflaterView later sets the adapter on
        // the same pager.
        tabLyout?.setupWithViewPager(viewPager)

    }

    /**
     * 查询上周数据
     */
    fun getWeeklyDataQuery() {
        // day is a date one week back from now, and iDate is a further week back. They give the
        // "last week" and "week before" totals respectively.
        val day: Date =
            TimeUtils.getLastWeekDate(Date())
        val iDate: Date =
            TimeUtils.getWeekBefore(day)

        // The order matters only for caloriesSet, which keeps what the second call puts in.
        getChartSet(day)
        getLastWeekChartSet(iDate)
    }

    /**
     * 和上周数据取差
     */
    fun getWeeksMore() {
        // For each metric, the text shows the absolute difference and the icon is selected when
        // last week is at least the week before. For example, 52000 against 48000 steps shows 4000
        // with the icon selected; equal values show 0, also selected.
        if (totalCaloriesLastWeek > totalCalories) {
            mBind.tvWeeklyCaloriesUp.text = BitmapTinter.round((totalCaloriesLastWeek - totalCalories).toDouble())

                .toString() + ""
            mBind.ivWeeklyCaloriesUp.isSelected = false

        } else {
            mBind.tvWeeklyCaloriesUp.text = BitmapTinter.round((totalCalories - totalCaloriesLastWeek).toDouble())

                .toString() + ""
            mBind.ivWeeklyCaloriesUp.isSelected = true
        }
        if (totalStepLastWeek > totalStep) {
            mBind.tvWeeklyStepUp.text = (totalStepLastWeek - totalStep).toString() + ""
            mBind.ivWeeklyStepUp.isSelected = false
        } else {
            mBind.tvWeeklyStepUp.text = (totalStep - totalStepLastWeek).toString() + ""
            mBind.ivWeeklyStepUp.isSelected = true
        }
        if (totalDistanceLastWeek > totalDistance) {
            mBind.tvWeeklyDistanceUp.text = BitmapTinter.round((totalDistanceLastWeek - totalDistance).toDouble())
                .toString() + ""
            mBind.ivWeeklyDistanceUp.isSelected = false
        } else {
            mBind.tvWeeklyDistanceUp.text = BitmapTinter.round((totalDistance - totalDistanceLastWeek).toDouble())

                .toString() + ""
            mBind.ivWeeklyDistanceUp.isSelected = true
        }
    }

    /**
     * 根据时间获取里程，卡路里，步数的数据
     *
     * @param date 获取今天，-7天日期
     */
    private fun getChartSet(date: Date) {
        // Emptied first so that entries do not build up across calls.
        caloriesSet.clear()
        val isStoryHistoryData =
            TimeUtils.isHistoryDate(date)

        // The week's records are summed per field in separate passes. Steps are summed as Double
        // and truncated to Int.
        val history =
            RecordSaver.queryStepsWeek(
                date
            )


        var steps = 0.0
        for (i in history) {
        }

        var calories = 0.0
        for (i in history) {
            calories += i.calorie
        }


        totalCalories = calories.toFloat()
        var distance = 0.0
        for (i in history) {
            distance += i.distance
        }
        totalDistance = distance.toFloat()
        for (i in history) {
            steps += i.step
        }
        totalStep = steps.toInt()
        // One entry per record. time is multiplied by 1000 because Date takes milliseconds, and
        // DateHelpers.dayOfWeek of that date becomes the x value.
        history.forEach { stepModelNew ->
            caloriesSet.add(
                BarEntry(
                    DateHelpers.dayOfWeek(Date(stepModelNew.time * 1000)),
                    stepModelNew.calorie.toFloat()
                )
            )
        }
    }


    /**
     * 计算睡眠结束时间
     */
    private fun getEndTime(startTime: Long, sleepDuration: Int): String {
        // Minutes become milliseconds and are added to startTime; the result is formatted as
        // "HH:mm" in the default time zone. The clock wraps past midnight, e.g. 23:50 plus 20
        // gives "00:10".
        val date = Date(startTime + sleepDuration * 60000)

        return SimpleDateFormat("HH:mm").format(date)
    }

    /**
     * 根据时间获取里程，卡路里，步数的数据
     */
    private fun getLastWeekChartSet(date: Date) {
        // Clearing here discards the entries getChartSet added, so caloriesSet ends with this
        // week's records only.
        caloriesSet.clear()
        val history =
            RecordSaver.queryStepsWeek(
                date
            )
        Locale.getDefault()

        var steps = 0.0
        for (i in history) {
        }

        var calories = 0.0
        for (i in history) {
            calories += i.calorie
        }
        // Baseline values that getWeeksMore subtracts from or compares against.
        totalCaloriesLastWeek = calories.toFloat()
        var distance = 0.0
        for (i in history) {
            distance += i.distance
        }
        totalDistanceLastWeek = distance.toFloat()
        for (i in history) {
            steps += i.step
        }
        totalStepLastWeek = steps.toInt()

        history.forEach { stepModelNew ->
            caloriesSet.add(
                BarEntry(
                    DateHelpers.dayOfWeek(Date(stepModelNew.time * 1000)),
                    stepModelNew.calorie.toFloat()
                )
            )
        }

    }

    /**
     * 每天步数柱状图数据
     *
     * @return
     */
    fun getDate_2(): Map<String, List<BarEntry>> {

        //初始化x，y轴数据集合
        val values = ArrayList<BarEntry>()
        val data: HashMap<String, List<BarEntry>> =
            HashMap()
        val sunday: Date =
            TimeUtils.getSundayWeekStart(
                dateLastWeek
            )
        // The week start follows the same preference as layoutValue, taken at start of day so each
        // per-day query covers a whole day.
        var sundayLastWeek: Date = TimeUtils.getStartOfDay(
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getSaturdayWeekStart(
                    dateLastWeek
                )
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.getSundayWeekStart(
                    dateLastWeek
                )
            } else {
                TimeUtils.getMondayWeekStart(
                    dateLastWeek
                )
            }
        )
        // Seven iterations give x values 1 to 7, one bar per day from the chosen week start.
        for (i in 0 until 7) {
            val historyData = RecordSaver.queryStepsHistory(
                sundayLastWeek, true
            )
            // Advanced right after the query, so the next iteration reads the following day.
            sundayLastWeek = TimeUtils.getNextDay(sundayLastWeek)
            var steps = 0.0
            for (model in historyData)
                // Adds up all of the day's records. A day with no records gives a 0 bar rather
                // than a missing one.
                steps += model.step

            totalStepd = steps.toFloat().toInt()
            values.add(BarEntry(i + 1f, (totalStepd).toFloat()))

            // The same list is stored under the single key "map" on every pass, so the map
            // returned holds one seven-entry list.
            data["map"] = values
        }


        return data
    }

    /**
     * 平均睡眠时长和深睡比例
     */
    private fun initBarChart() {
        val timeUnit = getString(StringResources.time_unit_h)
        val minute = getString(StringResources.minuteshort)
        // With no counted sleep the text shows zero hours and minutes and 0%, which also avoids
        // dividing by avgSleep below.
        if(avgSleep==0){
            mBind.tvWeeklySleep.text =0.toString() + " " + timeUnit + " " + 0.toString() + " " + minute//小时
            mBind.tvWeekSleppPercentage.text="0%"
        }else {
            // Splits the minutes into hours and remainder, e.g. 452 gives 7 h 32 min, using
            // localized unit strings.
            mBind.tvWeeklySleep.text =
                (avgSleep / 60).toString() + " " + timeUnit + " " + avgSleep.rem(60)
                    .toString() + " " + minute//小时
            // The deep-sleep share of average sleep, e.g. 113 / 452 = 0.25. It is rounded,
            // multiplied by 100 and truncated to Int, so the digits shown depend on the precision
            // BitmapTinter.round keeps.
            val progress: Double =
                (avgSleepdeeepWeek.toDouble() / avgSleep)

            mBind.tvWeekSleppPercentage.text = progress.let { BitmapTinter.round(it) }.times(100).toInt().toString() + "%"
        }

    }


    /**
     * 每天距离柱状图数据
     */
    fun getDate2(): Map<String, List<BarEntry>> {
        //初始化x，y轴数据集合
        val values = ArrayList<BarEntry>()
        val data: HashMap<String, List<BarEntry>> =
            HashMap()
        val sunday: Date =
            TimeUtils.getSundayWeekStart(
                dateLastWeek
            )
        var sundayLastWeek: Date = TimeUtils.getStartOfDay(
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getSaturdayWeekStart(
                    dateLastWeek
                )
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.getSundayWeekStart(
                    dateLastWeek
                )
            } else {
                TimeUtils.getMondayWeekStart(
                    dateLastWeek
                )
            }
        )
        // Reset for each day inside the loop, so each bar is one day's distance only.
        var distance: Double
        for (i in 0 until 7) {
            val historyData = RecordSaver.queryStepsHistory(
                sundayLastWeek,
                true
            )
            sundayLastWeek = TimeUtils.getNextDay(sundayLastWeek)

            distance = 0.0
            for (model in historyData) {
                distance += model.distance
            }
            totalDistanced = distance
            val mTotalCaloric =
                BitmapTinter.round(totalDistanced!!).toFloat()
            values.add(BarEntry(i + 1f, mTotalCaloric))

            // As in getDate_2, the map ends with one key holding all seven entries.
            data["map"] = values
        }


        return data
    }

    /**
     * 每天卡路里柱状图数据
     */
    fun getDate3(): Map<String, List<BarEntry>> {
        //初始化x，y轴数据集合
        val values = ArrayList<BarEntry>()
        val data: HashMap<String, List<BarEntry>> =
            HashMap()
        val sunday: Date =
            TimeUtils.getSundayWeekStart(
                dateLastWeek
            )
        var sundayLastWeek: Date = TimeUtils.getStartOfDay(
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getSaturdayWeekStart(
                    dateLastWeek
                )
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.getSundayWeekStart(
                    dateLastWeek
                )
            } else {
                TimeUtils.getMondayWeekStart(
                    dateLastWeek
                )
            }
        )
        // Per-day calorie sums, reset each iteration, give bars 1 to 7.
        var calories: Double
        for (i in 0 until 7) {
            val historyData = RecordSaver.queryStepsHistory(
                sundayLastWeek,
                true
            )
            sundayLastWeek = TimeUtils.getNextDay(sundayLastWeek)
            calories = 0.0
            for (model in historyData) {
                calories += model.calorie
            }
            // Holds the last day's value after the loop, as with totalDistanced.
            totalCaloriesd = calories.toFloat()

            val mTotalCaloric =
                BitmapTinter.round(totalCaloriesd.toDouble()).toFloat()
            values.add(BarEntry(i + 1f, mTotalCaloric))

            data["map"] = values
        }


        return data
    }

    /**
     * 平均入睡时间
     *
     */
    private fun initBarCharAverage() {
        // Zero, meaning no counted days or shifted times that cancel out, is shown as "00 : 00 ".
        if (avgSleepAverage == 0) {
            mBind.tvWeeklyAverageSleep.text = 0.toString() + "0 : " + 0.toString() + "0 "
        } else if (avgSleepAverage < 0) {//如果是负数
            // Negative averages get 1440 added to turn them back into clock minutes. For example,
            // -30 becomes 1410, which fails the first three tests and reaches the last branch: "23
            // : 30 ".
            if ((avgSleepAverage + 1440) < 600 && ((avgSleepAverage + 1440).rem(60) > 10)) {
                mBind.tvWeeklyAverageSleep.text = "0 " + (avgSleepAverage + 1440).div(60)
                    .toString() + " : " + (avgSleepAverage + 1440).rem(60).toString()
            } else if ((avgSleepAverage + 1440) < 600 && ((avgSleepAverage + 1440 + 1440).rem(60)) < 10) {
                mBind.tvWeeklyAverageSleep.text = "0 " + (avgSleepAverage + 1440 + 1440).div(60)
                    .toString() + " : 0 " + (avgSleepAverage + 1440).rem(60)
                    .toString()
            } else if ((avgSleepAverage + 1440) > 600 && ((avgSleepAverage + 1440 + 1440).rem(60)) < 10) {
                mBind.tvWeeklyAverageSleep.text = (avgSleepAverage + 1440).div(60)
                    .toString() + " : 0 " + (avgSleepAverage + 1440).rem(60)
                    .toString() + " "
            } else {
                mBind.tvWeeklyAverageSleep.text = (avgSleepAverage + 1440).div(60)
                    .toString() + " : " + (avgSleepAverage + 1440).rem(60).toString() + " "
            }

        } else {//如果是正数
            // The branches split on 600 minutes and a 10-minute remainder. A value of exactly 600,
            // or a remainder of exactly 10, fails both the < and > tests and falls to the last
            // branch. For example, 650 reaches that branch and shows "10 : 50 ".
            if (avgSleepAverage < 600 && (avgSleepAverage.rem(60) > 10)) {
                mBind.tvWeeklyAverageSleep.text = "0 " + avgSleepAverage.div(60)
                    .toString() + " : " + avgSleepAverage.rem(60).toString()
            } else if (avgSleepAverage < 600 && (avgSleepAverage.rem(60) < 10)) {
                mBind.tvWeeklyAverageSleep.text = "0 " + avgSleepAverage.div(60)
                    .toString() + " : 0 " + (avgSleepAverage).rem(60)
                    .toString()
            } else if (avgSleepAverage > 600 && ((avgSleepAverage).rem(60)) < 10) {
                mBind.tvWeeklyAverageSleep.text = avgSleepAverage.div(60)
                    .toString() + " : 0 " + avgSleepAverage.rem(60)
                    .toString() + " "
            } else {
                mBind.tvWeeklyAverageSleep.text = avgSleepAverage.div(60)
                    .toString() + " : " + avgSleepAverage.rem(60).toString() + " "
            }
        }
    }

    /**
     * 平均起床时间
     *
     *
     */
    private fun initBarChartWake() {

        // Same layout rules as the bedtime text, but with no negative case, since wake minutes are
        // never shifted. For example, 390 has remainder 30 and shows "0 6 : 30".
        if (avgSleepWake == 0) {
            mBind.tvSleeplyWakeUp.text = 0.toString() + "0 : " + 0.toString() + "0 "
        } else {
            if (avgSleepWake < 600 && (avgSleepWake.rem(60) > 10)) {
                mBind.tvSleeplyWakeUp.text = "0 " + avgSleepWake.div(60)
                    .toString() + " : " + avgSleepWake.rem(60).toString()
            } else if (avgSleepWake < 600 && (avgSleepWake.rem(60) < 10)) {
                mBind.tvSleeplyWakeUp.text = "0 " + avgSleepWake.div(60)
                    .toString() + " : 0 " + avgSleepWake.rem(60)
                    .toString()
            } else if (avgSleepWake > 600 && ((avgSleepWake).rem(60)) < 10) {
                mBind.tvSleeplyWakeUp.text = avgSleepWake.div(60)
                    .toString() + " : 0 " + avgSleepWake.rem(60)
                    .toString() + " "
            } else {
                mBind.tvSleeplyWakeUp.text = avgSleepWake.div(60)
                    .toString() + " : " + avgSleepWake.rem(60).toString() + " "
            }
        }

    }

    /**
     * 分享按钮
     *
     */
    fun share() {
        // One holder is created per share() call and captured by the click listener, so it is
        // shared by every dialog that listener opens.
        val isShare = AtomicReference<Boolean?>()
        // Each tap builds a new confirmation dialog with cancel and ok buttons.
        mBind.includeToolbar.rightImage.setOnClickListener {
            val dialog = getDialog(
                this, ResourceUtils.getString(StringResources.reminder),
                ResourceUtils.getString(StringResources.leave_app_share_tip)
            ).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                .setPositive(ResourceUtils.getString(StringResources.ok))
            setDiologColor(dialog)
            // Button handling is handed to WeeklyNewspaperActivityShareClosure1x1, together with
            // the dialog, the shared holder and this activity.
            dialog.setOnClickBottomListener(WeeklyNewspaperActivityShareClosure1x1(dialog, isShare, this))
            dialog.show()
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    /**
     * 每周各项数据展示
     *
     */
    fun layoutInflaterView() {
        // Three pages are inflated without a parent, and each carries its own BarChart and total
        // label.
        val inflater = LayoutInflater.from(this)
        val view1 = inflater.inflate(LayoutIds.view_weekly_pedometer, null)
        val view2 = inflater.inflate(LayoutIds.view_weekly_distance, null)
        val view3 = inflater.inflate(LayoutIds.view_weekly_calorie, null)

        // These chart views are passed to the presenter at the end of this method.
        val barPedometer: BarChart =
            view1.findViewById(ViewIds.bc_pedometer)
        val barLine: BarChart = view2.findViewById(ViewIds.bc_distance)
        val barCalorie: BarChart = view3.findViewById(ViewIds.bc_calorie)

        //数据
        view1.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step)
            .text = totalStep.toString() + ""
        // The page totals repeat the header values from getChartSet.
        view2.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance)
            .text = BitmapTinter.round(totalDistance.toDouble())
            .toString() + ""
        view3.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories)
            .text = BitmapTinter.round(totalCalories.toDouble())
            .toString() + ""
        //字体的颜色
        if (getThemeColor()?.globalTextColor != null) {
            view1.findViewById<ToolbarTextView>(ViewIds.tv_step).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view1.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view1.findViewById<ToolbarTextView>(ViewIds.tv_view1).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view2.findViewById<ToolbarTextView>(ViewIds.tv_tv_km).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view2.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance)
                .setTextColor(
                    AppUtils.parseColor(
                        getThemeColor()?.globalTextColor
                    )
                )
            view2.findViewById<ToolbarTextView>(ViewIds.tv_view2).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view3.findViewById<ToolbarTextView>(ViewIds.tv_kcal).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            view3.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories)
                .setTextColor(
                    AppUtils.parseColor(
                        getThemeColor()?.globalTextColor
                    )
                )
            view3.findViewById<ToolbarTextView>(ViewIds.tv_view3).setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
        }
        // Page order is steps, distance, calories, and the tabs bound in layoutValue follow this
        // order.
        myViewList?.add(view1)
        myViewList?.add(view2)
        myViewList?.add(view3)
        // The adapter is set only if layoutValue has already found the pager.
        viewPager?.adapter = myViewList?.let { WeeklyPager(it) }
        // true asks ViewPager to draw pages in reverse order, as the transformer works with
        // overlapping pages.
        viewPager?.setPageTransformer(
            true,
            WeeklyDepthPageTransformer()
        )
        // Each getDate call runs seven day queries at this point, and then the presenter draws its
        // chart from the "map" series.
        mPresenter.showBarChart2(getDate2(), barLine)//距离
        mPresenter.showBarChart(getDate_2(), barPedometer)//步数
        mPresenter.showBarChart3(getDate3(), barCalorie)//卡路里


    }

    /**
     * 设置顶部菜单和内容部分底色[设置滑动、内容部分底色]
     */
    fun themeColor() {
        // The whole block runs only when the theme has a global text colour. Sleep titles and
        // values use it, while the sleep sub-labels use grayTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.globalTextColor,
                mBind.tvSleep,
                this
            )
            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.grayTextColor, mBind.tvSleep1, this

            )
            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.grayTextColor,
                mBind.tvSleep2,
                this
            )

            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.grayTextColor,
                mBind.tvSleep3,
                this
            )
            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.grayTextColor,
                mBind.tvSleep4,
                this
            )

            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.globalTextColor, mBind.tvWeeklySleep, this
            )

            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.globalTextColor, mBind.tvWeekSleppPercentage, this
            )
            GoalUiHelper.applyWeeklyTextColor(
                getThemeColor()?.globalTextColor, mBind.tvWeeklyAverageSleep, this
            )
            // The wake-up text is set directly rather than through GoalUiHelper.
            mBind.tvSleeplyWakeUp.setTextColor(
                AppUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )

            //非白色主题
            if (getThemeColor()?.themeName != "white") {

                // Non-white themes also recolour the summary numbers, units and difference labels
                // with the global text colour.
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor, mBind.tvKm2, this

                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvWeeklyCaloriesUp,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor, mBind.tvKcal2, this

                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor, mBind.tvWeeklyStepUp, this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvSteps2,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvWeeklyDistance,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvWeeklyDistanceUp,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvKm,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor,
                    mBind.tvWeeklyCalories,
                    this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor, mBind.tvKcal, this
                )
                GoalUiHelper.applyWeeklyTextColor(
                    getThemeColor()?.globalTextColor, mBind.tvWeeklyStep, this
                )

                mBind.tvSteps.setTextColor(
                    AppUtils.parseColor(
                        getThemeColor()?.globalTextColor
                    )
                )
                // The return value of applyWeeklyTextColor is used as this screen's binding to
                // reach the toolbar container, whose background is set to navBackColor.
                val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
                if (!(getThemeColor()?.themeName == "white" && isEnabled)) {
                    (GoalUiHelper.applyWeeklyTextColor(
                        getThemeColor()?.navTextColor, mBind.includeToolbar.title, this
                    ) as ActivityWeeklyNewspaperBinding).includeToolbar.container.setBackgroundColor(
                        AppUtils.parseColor(
                            getThemeColor()?.navBackColor
                        )
                    )
                }

                if (getThemeColor()?.navImageColor != "") {
                    // The back and share icons are both tinted with the theme's navigation image
                    // colour.
                    mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColor(getThemeColor()?.navImageColor))
                    mBind.includeToolbar.rightImage.setColorFilter(AppUtils.parseColor(getThemeColor()?.navImageColor))
                }

                // Exactly two background colours produce a left-to-right gradient on the root
                // view. The inner containers and the avatar lose their backgrounds so the gradient
                // shows through.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColor(getBackGroundColorLists()?.get(1))
                        )
                    )
                    mBind.llRoot.background = gradientDrawable
                    mBind.llHeadBgk3.background = null
                    mBind.llHeadBgk.background = null
                    mBind.llWeeklyBgk3.background = null
                    mBind.ivImage.background = null
                } else {
                    // Otherwise the first colour, or null when the list is empty or null, is
                    // applied to all four containers.
                    mBind.llRoot.setBackgroundColor(

                        AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    )
                    mBind.llHeadBgk3.setBackgroundColor(

                        AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    )
                    mBind.llHeadBgk.setBackgroundColor(

                        AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    )
                    mBind.llWeeklyBgk3.setBackgroundColor(

                        AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    )
                }
            }

            //指定包名在非夜间模式下使用黑色字体
            val branchName = AppUtils.getAppPackageName(ResourceUtils.getContext())
            // When the "IS_NIGHT" preference is false and the app runs under either of the two
            // listed package names, the summary texts are forced to black and the share icon is
            // tinted. This runs after the colours above, so it overrides them.
            if ((SharedPrefUtils.getBoolean(
                    "IS_NIGHT",
                    false
                ) == false) && branchName == "com.dradanor.silvercrestwatch"
                || (SharedPrefUtils.getBoolean(
                    "IS_NIGHT",
                    false
                ) == false) && branchName == "com.dradanor.crivitwatch"
            ) {
                mBind.tvWeeklyDistance.setTextColor(
                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvKm2.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyCaloriesUp.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvKcal2.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyStepUp.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvSteps2.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyDistance.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyDistanceUp.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvKm.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyCalories.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvKcal.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvWeeklyStep.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                mBind.tvSteps2.setTextColor(

                    ResourceUtils.getColor(R.color.black)
                )
                //分享键
                mBind.includeToolbar.rightImage.setColorFilter(
                    ResourceUtils.getColor(ColorIds.toolbarTabSelected)
                )

            }

            //白色主题下的标题栏和背景颜色
            if ((getThemeColor()?.themeName ?: null) == "white" && branchName != "com.dradanor.silvercrestwatch" &&
                branchName != "com.dradanor.crivitwatch"
            ) {
                // White theme under any other package: the header, card and toolbar use the same
                // colour, and the status bar is set to match.
                mBind.llHeadBgk.setBackgroundColor(
                    ResourceUtils.getColor(ColorIds.toolbarTabSelected)
                )
                mBind.llWeeklyBgk3.setBackgroundColor(
                    ResourceUtils.getColor(ColorIds.toolbarTabSelected)
                )
                mBind.includeToolbar.container.setBackgroundColor(
                    ResourceUtils.getColor(ColorIds.toolbarTabSelected)
                )
                submergedNavigationBar()
            }

        }
    }


    /**
     * 设置沉浸式状态栏，实现顶部菜单和状态栏同一个颜色
     */
    fun submergedNavigationBar() {
        // Repeats the white-theme check, so the method does nothing when it is called on its own
        // for another theme.
        if (getThemeColor()?.themeName == "white") {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            val window = window
            // The translucent flag is cleared and the system-bar-background flag is added so that
            // statusBarColor takes effect. Each systemUiVisibility assignment replaces the one
            // before it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            val option = 0x010104E0
            val vis = decorView.systemUiVisibility
            // Clears the bits in option from the current visibility and keeps all the others.
            decorView.systemUiVisibility = vis and option.inv()
            // Replaces the transparent colour set above with the toolbar colour used in
            // themeColor, so the status bar and toolbar match.
            window.statusBarColor =
                resources.getColor(ColorIds.toolbarTabSelected)
        }
    }
}

/**
 * Uses !! on the companion's userInfo, so it throws NullPointerException if the repository has no
 * user loaded.
 */
private fun UserDataRepository.Companion.getUserInfo(): UserInfoModel = userInfo!!

// The sleep record's fields under the names this report reads them by.
private val SleepModel.type: Int get() = sleepMode
private val SleepModel.duration: Int get() = subTime
/**
 * duration and sleepOffset both read subTime, so in getSleepData the bedtime offset and the
 * wake-entry duration come from the same field.
 */
private val SleepModel.sleepOffset: Int get() = subTime
private val SleepModel.lightSleep: Int get() = light
private val SleepModel.deepSleep: Int get() = deep
