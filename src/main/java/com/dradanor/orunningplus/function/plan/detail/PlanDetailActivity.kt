/*
 * Shows a four-week training plan as four cards, each holding a seven-row list of days. initView
 * themes the toolbar, cards and background from themeColor and backGroundColorLists, then calls
 * initData, setupWeekLists and finally builds one PlanDayAdapter per week, in that order. initData
 * creates the four lateinit lists, and setupWeekLists rewrites every row from stored preferences:
 * the training start time, a weekday bitmask and a distance-goal option. setupWeekLists also
 * queries sports recorded from the start time up to a Monday three weeks on and logs each one. All
 * shared state is the four lists and sportDistance, which setupWeekLists fills before the adapters
 * read them.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import java.util.Calendar
import java.util.Date
import logging.Logger2 as LogUtil

/**
 * Activity bound to ActivityPlanDetailBinding; the screen content is built entirely inside
 * initView, with initInfo and onClick left empty.
 */
class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {

    private var currUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
    /**
     * Read once when the activity is constructed, so a change to this preference while the screen
     * is open is not seen until it is recreated; setupWeekLists maps it to sportDistance.
     */
    private val selectWeeksKmGoals =
        SharedPrefUtils.getInt("select_weeks_km_goals", 0)
    /**
     * Four lists, one per plan week, each assigned in initData; touching one before initData runs
     * throws UninitializedPropertyAccessException, and setupWeekLists indexes 0..6, so each must
     * hold at least seven entries.
     */
    private lateinit var weekList1: ArrayList<PlanDayItemBean>
    private lateinit var weekList2: ArrayList<PlanDayItemBean>
    private lateinit var weekList3: ArrayList<PlanDayItemBean>
    private lateinit var weekList4: ArrayList<PlanDayItemBean>
    /**
     * Distance value copied into every row of all four weeks; set by setupWeekLists from
     * selectWeeksKmGoals.
     */
    private var sportDistance = 0
    override fun getLayoutId(): Int = R.layout.activity_plan_detail

    override fun initInfo() {
    }

    /**
     * Theming runs first, then data setup, then adapters, because each adapter is handed a list
     * that must already be created and rewritten.
     */
    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(R.string.plan_details),
            true
        )

        // The whole theming block is skipped when globalTextColor is null, leaving the layout's
        // own colours in place.
        if (themeColor?.globalTextColor != null) {
            val isWhite = AppCustomConfig.getInstance().isBackButtonImageWhite
            // Navigation colours and card backgrounds are applied unless the theme is named
            // "white" and the back button image is configured as white; the week title colours
            // further down are applied in both cases.
            if (themeColor?.themeName != "white" || !isWhite) {
                mBind.includeToolbar.title.setTextColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                mBind.includeToolbar.container.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )
                // The back arrow is tinted only when a nav image colour is configured; otherwise
                // its drawable keeps its own colour.
                if (themeColor?.navImageColor != null) {
                    mBind.includeToolbar.backImage.setColorFilter(
                        AppUtils.parseColorOrDefault(
                            themeColor?.navImageColor
                        )
                    )
                }
                // All four week cards share homeCellBackColor.
                mBind.cardWeek1.setCardBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
                mBind.cardWeek2.setCardBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
                mBind.cardWeek3.setCardBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
                mBind.cardWeek4.setCardBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
            }

            // Week titles take the global text colour whenever this block runs, independent of the
            // white-theme check above.
            mBind.tvWeek1.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvWeek2.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvWeek3.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvWeek4.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // A left-to-right gradient is drawn only when there are exactly two colours; a null
            // list, or one with one or three entries, falls to the solid-colour branch.
            val colorList: List<String>? = backGroundColorLists
            if (colorList != null && colorList.size == 2) {
                // Both indexes exist here because the size was checked to be 2.
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    ),
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.get(1)
                    )
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.setBackground(gradientDrawable)
            } else if (themeColor?.globalTextColor != "") {
                mBind.backgroundView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }

        // initData must come before setupWeekLists, which writes into the lists it creates, and
        // both must finish before the adapters below take the lists.
        initData()
        setupWeekLists()
        // Titles read "<week> n/4 <phase>"; weeks 2 and 3 use the same phase string.
        mBind.tvWeek1.setText(getString(R.string.week) + " 1/4 " + getString(R.string.plan_adaptation_period))
        mBind.tvWeek2.setText(getString(R.string.week) + " 2/4 " + getString(R.string.plan_promotion_period))
        mBind.tvWeek3.setText(getString(R.string.week) + " 3/4 " + getString(R.string.plan_promotion_period))
        mBind.tvWeek4.setText(getString(R.string.week) + " 4/4 " + getString(R.string.plan_reinforcement_period))

        // Each week gets its own adapter over its own list, so a later change to one list affects
        // only that card.
        val adapter1 =
            PlanDayAdapter(R.layout.item_plan_day, weekList1)
        // LinearLayoutManager defaults to a vertical list, one row per day.
        mBind.recyclerWeek1.layoutManager = LinearLayoutManager(this)
        mBind.recyclerWeek1.adapter = adapter1
        val adapter2 =
            PlanDayAdapter(R.layout.item_plan_day, weekList2)
        val linearLayoutManager2 = LinearLayoutManager(this)
        mBind.recyclerWeek2.layoutManager = linearLayoutManager2
        mBind.recyclerWeek2.adapter = adapter2
        val adapter3 =
            PlanDayAdapter(R.layout.item_plan_day, weekList3)
        mBind.recyclerWeek3.layoutManager = LinearLayoutManager(this)
        mBind.recyclerWeek3.adapter = adapter3
        val adapter4 =
            PlanDayAdapter(R.layout.item_plan_day, weekList4)
        mBind.recyclerWeek4.layoutManager = LinearLayoutManager(this)
        mBind.recyclerWeek4.adapter = adapter4
    }

    override fun onClick(v: View) {
    }

    /**
     * Creates each week as seven beans with fixed field values; setupWeekLists then rewrites
     * index, dates, times, train and sportDistance on every row, so only fields it does not touch
     * keep these values.
     */
    override fun initData() {
        weekList1 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, true, 3),
            PlanDayItemBean(1, 2022, 8, 23, false, 3),
            PlanDayItemBean(2, 2022, 8, 24, true, 3),
            PlanDayItemBean(3, 2022, 8, 25, true, 3),
            PlanDayItemBean(4, 2022, 8, 26, false, 3),
            PlanDayItemBean(5, 2022, 8, 27, true, 3),
            PlanDayItemBean(6, 2022, 8, 28, true, 3)
        )
        weekList2 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, true, 3),
            PlanDayItemBean(1, 2022, 8, 23, false, 3),
            PlanDayItemBean(2, 2022, 8, 24, true, 3),
            PlanDayItemBean(3, 2022, 8, 25, true, 3),
            PlanDayItemBean(4, 2022, 8, 26, false, 3),
            PlanDayItemBean(5, 2022, 8, 27, true, 3),
            PlanDayItemBean(6, 2022, 8, 28, true, 3)
        )
        weekList3 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, true, 3),
            PlanDayItemBean(1, 2022, 8, 23, false, 3),
            PlanDayItemBean(2, 2022, 8, 24, true, 3),
            PlanDayItemBean(3, 2022, 8, 25, true, 3),
            PlanDayItemBean(4, 2022, 8, 26, false, 3),
            PlanDayItemBean(5, 2022, 8, 27, true, 3),
            PlanDayItemBean(6, 2022, 8, 28, true, 3)
        )
        weekList4 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, true, 3),
            PlanDayItemBean(1, 2022, 8, 23, false, 3),
            PlanDayItemBean(2, 2022, 8, 24, true, 3),
            PlanDayItemBean(3, 2022, 8, 25, true, 3),
            PlanDayItemBean(4, 2022, 8, 26, false, 3),
            PlanDayItemBean(5, 2022, 8, 27, true, 3),
            PlanDayItemBean(6, 2022, 8, 28, true, 3)
        )
    }
    /**
     * Derives the schedule: reads the start time, weekday bitmask and reminder time from
     * SharedPrefUtils, queries and logs matching sports, then walks four calendars, one per week,
     * setting each of the 28 rows and flagging the selected weekdays as training days.
     */
    private fun setupWeekLists() {
        Date()

        OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
        OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
        val selectWeeksCal = Calendar.getInstance()

        // Goal option 0 gives 1, option 1 gives 3, and any other value, including negatives or
        // options above 2, gives 5.
        if(selectWeeksKmGoals == 0){
            sportDistance = 1
        }else if (selectWeeksKmGoals == 1) {
           sportDistance = 3
        }else{
            sportDistance = 5
        }
        // The start time is stored as a long under "training_start_time" (default 0L) and turned
        // into a Date by passing its decimal string to TimeUtils.parseDate.
        selectWeeksCal.time = TimeUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        selectWeeksCal.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK always numbers Sunday as 1 through Saturday as 7; setting firstDayOfWeek to
        // Monday does not change that numbering, it only supplies the value 2 used in the shift
        // below.
        val dayOfWeek = selectWeeksCal[Calendar.DAY_OF_WEEK]
        // align to the first day of the week, then add three weeks
        selectWeeksCal.add(Calendar.DAY_OF_MONTH, selectWeeksCal.firstDayOfWeek - dayOfWeek)
        // Example: a Wednesday start (DAY_OF_WEEK 4) is shifted by 2 - 4 = -2 days to that week's
        // Monday, then 21 days on to the Monday three weeks later; a Sunday start (1) is shifted
        // by +1, forward to the following Monday.
        selectWeeksCal.add(Calendar.DAY_OF_MONTH, 21)

        val weeksends = selectWeeksCal.time
        // The range start is read again from the preference, so it is the unshifted start time,
        // while the end is the adjusted Monday computed above.
        val weeksStart = TimeUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())

        LogUtil.log("weeksStart=$weeksStart")

        // Sports recorded between the two dates are fetched here; this method only logs them and
        // does not change the week lists from them.
        val weekSports = DataManager.querySportsBetween(weeksStart, weeksends)
        for (weekSport in weekSports) {
            weekSport.sportTime
            weekSport.time
            weekSport.sportTime
            LogUtil.log(
                "视图数据weeksports= " + weekSport + " +" + weekSport.sportTime.toInt() + " "
            )
        }

        // Bitmask of chosen weekdays, bit 0 for Sunday through bit 6 for Saturday; with the
        // default 0 no flag is set and every row ends with train false.
        val selectWeeksDate =
            SharedPrefUtils.getInt("select_weeks_date", 0)

        // Example: a stored value of 42 (binary 0101010) has bits 1, 3 and 5 set, so mon, wed and
        // fri become true and the other four stay false.
        var sun = false
        if (isBitSet(0, selectWeeksDate)) {
            sun = true
        }
        var mon = false
        if (isBitSet(1, selectWeeksDate)) {
            mon = true
        }
        var tue = false
        if (isBitSet(2, selectWeeksDate)) {
            tue = true
        }
        var wed = false
        if (isBitSet(3, selectWeeksDate)) {
            wed = true
        }
        var thr = false
        if (isBitSet(4, selectWeeksDate)) {
            thr = true
        }
        var fri = false
        if (isBitSet(5, selectWeeksDate)) {
            fri = true
        }
        var sat = false
        if (isBitSet(6, selectWeeksDate)) {
            sat = true
        }



        // cal1 is the start time plus the reminder hour and minute (defaults 8 and 0); cal2
        // through cal5 become the first day of weeks 1 to 4.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        val cal3 = Calendar.getInstance()
        val cal4 = Calendar.getInstance()
        val cal5 = Calendar.getInstance()
        cal1.time = TimeUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        cal1.add(Calendar.HOUR, SharedPrefUtils.getInt("reminder_time_plan_hour", 8))
        cal1.add(Calendar.MINUTE, SharedPrefUtils.getInt("reminder_time_plan_minute", 0))

        cal2.time = cal1.time
        // cal2 is derived from cal1 after the reminder offset was added, so an offset that carries
        // cal1 past midnight, for example a 20:00 start plus the default 8 hours, changes which
        // date TimeUtils.startOfDay is taken from.
        cal2.time = TimeUtils.startOfDay(cal1.time)
        // `cal3`, `cal4` and `cal5` each begin exactly 7 days after the previous week's anchor.
        // With each loop reading its anchor first and then advancing, the four lists cover 28
        // consecutive days with no gap or overlap.
        cal3.time = cal2.time
        cal3.add(Calendar.DAY_OF_MONTH, 7)
        cal4.time = cal3.time
        cal4.add(Calendar.DAY_OF_MONTH, 7)
        cal5.time = cal4.time
        cal5.add(Calendar.DAY_OF_MONTH, 7)
        val cal6 = Calendar.getInstance()
        cal6.time = TimeUtils.endOfDay(cal1.time)
        cal6.add(Calendar.HOUR, SharedPrefUtils.getInt("reminder_time_plan_hour", 8))
        cal6.add(Calendar.MINUTE, SharedPrefUtils.getInt("reminder_time_plan_minute", 0))


        // Advancing cal2 in this loop does not move cal3, cal4 or cal5, because each was given its
        // own instant through setTime before any loop ran.
        for (i in 0..6) {
            // Row 0 is the start day itself; each later row advances one day. For example, if the
            // start falls on a Monday, row 0 is that Monday and row 6 the Sunday after it.
            if (i > 0) cal2.add(Calendar.DAY_OF_MONTH, 1)
            // Subtracting 1 maps Calendar's Sunday=1..Saturday=7 onto 0..6, the same numbering as
            // the bit positions tested by isBitSet, so day 1 is Monday and day 0 is Sunday.
            val day = cal2[Calendar.DAY_OF_WEEK] - 1
            // Every row is first written as a rest day with the shared distance, so a row whose
            // weekday was not selected still gets its index, date and times, and ends with train
            // false.
            weekList1[i].index= i
            TimeUtils.setDate(cal2, weekList1[i])
            TimeUtils.setStartTime(cal2, weekList1[i])
            TimeUtils.setEndTime(cal2, weekList1[i])
            weekList1[i].train = false
            weekList1[i].sportDistance = sportDistance
            // Each branch repeats the base writes and then sets train to true; since day holds
            // exactly one value per row, at most one branch fires, and a selected weekday turns
            // that row into a training day.
            if (mon && day == 1) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (tue && day == 2) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (wed && day == 3) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (thr && day == 4) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (fri && day == 5) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (sat && day == 6) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
            if (sun && day == 0) {
                weekList1[i].index = i
                TimeUtils.setDate(cal2, weekList1[i])
                TimeUtils.setStartTime(cal2, weekList1[i])
                TimeUtils.setEndTime(cal2, weekList1[i])
                weekList1[i].train = true
                weekList1[i].sportDistance = sportDistance
            }
        }
        // Week 2 follows the same steps with cal3, which starts seven days after cal2's first day;
        // it also logs all seven weekday flags and the computed day for each row.
        for (i in 0..6) {
            if (i > 0) cal3.add(Calendar.DAY_OF_MONTH, 1)
            val day = cal3[Calendar.DAY_OF_WEEK] - 1
            LogUtil.log(
                "输出sun && day222 == 1" + mon + tue + wed + thr + fri + sat + sun + "+" + day
            )
            weekList2[i].index= i
            TimeUtils.setDate(cal3, weekList2[i])
            TimeUtils.setStartTime(cal3, weekList2[i])
            TimeUtils.setEndTime(cal3, weekList2[i])
            weekList2[i].train = false
            weekList2[i].sportDistance = sportDistance
            if (mon && day == 1) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (tue && day == 2) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (wed && day == 3) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (thr && day == 4) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (fri && day == 5) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (sat && day == 6) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
            if (sun && day == 0) {
                weekList2[i].index = i
                TimeUtils.setDate(cal3, weekList2[i])
                TimeUtils.setStartTime(cal3, weekList2[i])
                TimeUtils.setEndTime(cal3, weekList2[i])
                weekList2[i].train = true
                weekList2[i].sportDistance = sportDistance
            }
        }
        // Week 3 repeats the same per-row steps with cal4, starting fourteen days after week 1's
        // first day.
        for (i in 0..6) {
            if (i > 0) cal4.add(Calendar.DAY_OF_MONTH, 1)
            val day = cal4[Calendar.DAY_OF_WEEK] - 1
            weekList3[i].index= i
            TimeUtils.setDate(cal4, weekList3[i])
            TimeUtils.setStartTime(cal4, weekList3[i])
            TimeUtils.setEndTime(cal4, weekList3[i])
            weekList3[i].train = false
            weekList3[i].sportDistance = sportDistance
            if (mon && day == 1) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (tue && day == 2) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (wed && day == 3) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (thr && day == 4) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (fri && day == 5) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (sat && day == 6) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
            if (sun && day == 0) {
                weekList3[i].index = i
                TimeUtils.setDate(cal4, weekList3[i])
                TimeUtils.setStartTime(cal4, weekList3[i])
                TimeUtils.setEndTime(cal4, weekList3[i])
                weekList3[i].train = true
                weekList3[i].sportDistance = sportDistance
            }
        }
        // Week 4 repeats the same per-row steps with cal5, starting twenty-one days after week 1's
        // first day, so its last row is day 28 of the plan.
        for (i in 0..6) {
            if (i > 0) cal5.add(Calendar.DAY_OF_MONTH, 1)
            val day = cal5[Calendar.DAY_OF_WEEK] - 1
            weekList4[i].index= i
            TimeUtils.setDate(cal5, weekList4[i])
            TimeUtils.setStartTime(cal5, weekList4[i])
            TimeUtils.setEndTime(cal5, weekList4[i])
            weekList4[i].train = false
            weekList4[i].sportDistance = sportDistance
            if (mon && day == 1) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (tue && day == 2) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (wed && day == 3) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (thr && day == 4) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (fri && day == 5) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (sat && day == 6) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
            if (sun && day == 0) {
                weekList4[i].index = i
                TimeUtils.setDate(cal5, weekList4[i])
                TimeUtils.setStartTime(cal5, weekList4[i])
                TimeUtils.setEndTime(cal5, weekList4[i])
                weekList4[i].train = true
                weekList4[i].sportDistance = sportDistance
            }
        }
    }
    /**
     * Tests one bit of the weekday mask by masking with 1 shl index; for example isBitSet(3, 42)
     * builds bit 8, and 42 and 8 equals 8, so it returns true, while isBitSet(2, 42) gives 42 and
     * 4 = 0 and returns false.
     */
    private fun isBitSet(index: Int, value: Int): Boolean {
        val bit = 1 shl index
        val result = value and bit
        return result == bit
    }
}
