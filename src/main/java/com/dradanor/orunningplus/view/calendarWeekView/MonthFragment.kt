package com.dradanor.orunningplus.view.calendarWeekView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.DateHelpers
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * This fragment shows a single week as a seven-column grid and passes day clicks on to the
 * OnDayClickListener.
 */
@SuppressLint("SimpleDateFormat")
class MonthFragment: androidx.fragment.app.Fragment(), CalendarAdapter.DayOnClickListener {



    override fun dayOnClick(day: Day, position: Int) {

        // A day-click listener must be set before any click, or this line throws.
        onDayClickListener!!.dayOnClick(day, position)



        val clickedDay = days[position]
        val calendar = Calendar.getInstance()
        calendar.time = clickedDay.date
        // The stored Day date carries the 1900-year offset of the Date constructor, so subtracting
        // 1900 years gives the real date for the log.
        calendar.add(Calendar.YEAR, -1900)
        Logger2.q("输出dayday=$day++$position+${calendar.time}")

    }

    override fun dayOnLongClik(day: Day, position: Int) {
        // A listener must be set before a long click, or this line throws.
        onDayClickListener!!.dayOnLongClik(day, position)
    }

    /**
     * 周时间
     */
    private var tvWeekTime2: ThemeTextView? = null

    private var listStep: List<StepModel>? = null
    private var listSport: List<SportModel>? = null


    private var rootView: View? = null

    private var calendarAdapter: CalendarAdapter? = null

    val days = ArrayList<Day>()

    private var recyclerViewDays: RecyclerView? = null

    private var onDayClickListener: OnDayClickListener? = null

    private var imonth = 0
    private var iyear = 0
    private var currentDay = 0
    //background color of the days in the mounth
    private var backgroundColorDays = 0
    //background color of the days not in the mounth
    private var backgroundColorDaysNV = 0
    //background color of the current day
    private var backgroundColorCurrentDay = 0
    //text colors of the days
    private var textColorDays = 0
    //text colors of the days not in

    private var notAfterMonth = 0

    private var notMonth = 0

    private var textColorDaysNV = 0

    private var theStart = 1//周一开始

    var format="yyyy-MM-dd"


    /**
     * fillUp current week and complete with the other month's days
     *
     * @param month
     * @param year
     * @param week
     */

    private fun fillUpWeek(month: Int, year: Int, week: Int) {
        // This is the weekday name of the 1st of the month. A Sunday gives startDay 7, so the block
        // that fills the current week runs for every weekday.
        val current_day: String = getNameDay(1, month, year)
        Logger2.q("进入日历界面初始化$current_day")

        val calendar = Calendar.getInstance()
        var startDay = 0

            when (current_day) {
                "Monday" -> { // monday
                    startDay = 1

                }
                "Tuesday" -> { // tuesday
                    startDay = 2

                }
                "Wednesday" -> { // wednesday
                    startDay = 3

                }
                "Thursday" -> { // thursday
                    startDay = 4

                }
                "Friday" -> { // friday
                    startDay = 5

                }
                "Saturday" -> {// saturday
                    startDay = 6
                }
                "Sunday" -> { // sunday
                    startDay = 7

                }

            }


        var i = 0
        if (startDay > 0) {

            var auxmonth: Int
            var auxyear: Int
            // January keeps its own month and year.
            if (month == 0) {

                    auxmonth = month
                    auxyear = year

                }
            else {
                auxmonth = month
                auxyear = year
            }
                var dayOfMonth = TimeUtils.getDayOfMonth(TimeUtils.getWeekStartDate(year, week))
                var stop = TimeUtils.getDayOfMonth(TimeUtils.getWeekEndDate(year, week))
                Logger2.q("输出numberOfDaysMonthWeek$dayOfMonth+$stop")
                // the week reaches into the next month
                if (dayOfMonth > stop) {
                    // When the week crosses into the next month, the end day becomes larger than
                    // the start day. For example, a week of 29 to 4 in a 31-day month gives stop =
                    // 35. Days 32 to 35 then roll over to the 1st to 4th of the next month.
                    stop += getNumberOfDaysMonthYear(auxyear, auxmonth)

                }
            Logger2.q("输出numberOfDaysMonthWeek\$$stop+$auxmonth")

            // If this is false, nothing is added and i stays 0, so the block below fills seven
            // days of the next month.
            if (dayOfMonth <= stop)
            {
                // This runs once per day from dayOfMonth up to stop inclusive, and i counts the
                // days added.
                while (true) {
                    // The deprecated Date(year, month, day) constructor counts the year from 1900,
                    // so this date lies 1900 years ahead. A dayOfMonth past the month's length
                    // rolls over into the following month.
                    val date = Date(auxyear, auxmonth, dayOfMonth)
                    val day = Day(
                        date, UiHelpers.getColor(
                            OSportApplication.helper,
                            ColorIds.white_date_text_color
                        ), UiHelpers.getColor(OSportApplication.helper, ColorIds.colorPrimary)
                    )
                    days.add(day)
                    val calendar = Calendar.getInstance()
                    calendar.time = day.date!!
                    //实例化常用Calender日历
                    val calendarBegin = Calendar.getInstance()
                    calendarBegin.time = day.date!!
                    // This takes back the 1900-year offset that Date(auxyear, ...) adds, so date1
                    // is the real calendar date used in the comparison below.
                    calendarBegin.add(Calendar.YEAR, -1900)
                    val date1: Date = calendarBegin.time
                    calendar.get(Calendar.DAY_OF_WEEK)
                    TimeUtils.getDayOfMonth(day.date!!)

                    // Days before the stored training start time are compared here. With no stored
                    // value, the default is 0.
                    if (date1.compareTo(TimeUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())) < 0) {
                        calendarBegin.time = Date()
                    }
                    i++
                    if (dayOfMonth == stop) break
                    dayOfMonth++

                }
            }

        }

        // complete the week with the days of the next month
        if (i < 7) {
            var stop = 0
            val auxmonth: Int
            val auxyear: Int
            // December wraps to January of the following year.
            if (month == 11) {
                auxmonth = 0
                auxyear = year + 1
            } else {
                auxmonth = month + 1
                auxyear = year
            }
            // The loop runs from 1 until 8 - i, which adds 7 - i days. For example, i = 3 gives
            // days 1 to 4 of the next month, making a full row of seven.
            stop = 8 - i
            var dayOfMonth = 1
            for (x in dayOfMonth until stop) {
                val date = Date(auxyear, auxmonth, dayOfMonth)
                val day = Day(date, false, textColorDaysNV, backgroundColorDaysNV)

                days.add(day)
                dayOfMonth++
            }
        }


    }


    /**
     * get current month
     *
     * @return
     */
    val currentMonth: Int
        get() {
            val today = Calendar.getInstance()
            return today[Calendar.MONTH]
        }

    /**
     * get year of current date
     *
     * @return
     */
    val currentYear: Int
        get() {
            val today = Calendar.getInstance()
            return today[Calendar.YEAR]
        }

    /**
     * get current day of month
     *
     * @return
     */
    val currentDayMonth: Int
        get() {
            val today = Calendar.getInstance()
            return today[Calendar.DAY_OF_MONTH]
        }




    /**
     * get the name day provided by the params
     *
     * @param day
     * @param month
     * @param year
     * @return
     */
    fun getNameDay(day: Int, month: Int, year: Int): String {
        val date = GregorianCalendar(year, month, day).time
        // Locale.ENGLISH keeps the weekday names matching the English branches of fillUpWeek,
        // whatever the device locale is.
        val simpleDateformat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        return simpleDateformat.format(date)
    }

    /**
     * get the number of Days of month year value
     *
     * @param year  year
     * @param month month
     * @return
     */
    fun getNumberOfDaysMonthYear(year: Int, month: Int): Int {
        val c = GregorianCalendar(year, month, 1)
        // This gives the real month length, including leap years. For example, year 2024 with
        // month 1 gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private var onSwipeListener: OnSwipeListener? = null

    /**
     * add listener to interactions
     *
     * @param onSwipeListener the listener for the callbacks attribute
     */
    fun setOnSwipeListener(onSwipeListener: OnSwipeListener?) {
        this.onSwipeListener = onSwipeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //current month
        imonth = currentMonth

        //current year
        iyear = currentYear

        //current day
        currentDay = currentDayMonth

        //background color of the days in the mounth

        backgroundColorDays = requireArguments().getInt(BCDays)

        //background color of the days not in the mounth

        backgroundColorDaysNV = requireArguments().getInt(BCDaysNV)

        //background color of the current day
        backgroundColorCurrentDay = requireArguments().getInt(BCCDay)

        //text colors of the days
        textColorDays = requireArguments().getInt(TCDAYS)

        //text colors of the days not in
        textColorDaysNV = requireArguments().getInt(TCDAYSNV)


        //从设置获取是每周的第一天
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            //周日为第一天
            theStart = 0
            notMonth = -1
            notAfterMonth = -1
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            theStart = 1
            notMonth = 0
        }else{
            notAfterMonth = 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(LayoutIds.fragment_month_week, container, false)
        //初始化日历
        recyclerViewDays = rootView!!.findViewById<View>(ViewIds.recyclerView_calendar) as RecyclerView
        // The grid has seven columns, one per weekday, so each row of days is one week.
        recyclerViewDays!!.layoutManager = GridLayoutManager(context, 7)

        // The month argument is zero-based, as in Calendar.
        val month: Int = requireArguments().getInt(MONTH)
        val year: Int = requireArguments().getInt(YEAR)
        // The month's step and sport data are loaded before the days are built.
        getDeviceData(month,year)
        val week: Int = requireArguments().getInt(SELECT_WEEK)
        days.clear()
        fillUpWeek(month, year,week)                        //填充日期数据
        calendarAdapter = CalendarAdapter(
            context,
            days,
            requireArguments().getInt(TCSDAY),
            requireArguments().getInt(BCSDAY)
        )
        calendarAdapter!!.setDayOnClickListener(this)
        recyclerViewDays!!.adapter = calendarAdapter

        return rootView
    }

    /**
     * 获取数据
     */
    private fun getDeviceData(month: Int, year: Int) {
        // Calendar months are zero-based, and the query is given month + 1.
        getSportData(month + 1, year)
        getStepData(month + 1, year)
    }

    private fun getDeviceType(): Int {
        return 0
    }




    private fun getStepData(month: Int, year: Int) {
        Logger2.q("getStepData  $month $year")
        listStep = DataManager.queryStepsInMonth(year, month)
        for (tem in listStep!!){
            Logger2.q(" getStepData  $tem ")


        }

    }

    private fun getSportData(month: Int, year: Int) {
        Logger2.q("getStepData  $month $year")
        listSport = DataManager.querySportsInMonth(year, month)
        for (tem in listSport!!){
            Logger2.q(" getSportData  $tem ")

        }

    }






    @SuppressLint("SimpleDateFormat")
    private fun setCalendarDayStepProgress(day: Day,date:Int) {
        // With no step data for the month, the day's progress is left unchanged.
        if (listStep == null || listStep!!.isEmpty()) {
            return
        }
        var stepNum = 0

        val stepTaget = UserDataRepository.getInstance().userInfo.stepGoal
        val calendar = Calendar.getInstance()
        for (step in listStep!!) {
            calendar.timeInMillis = step.time * 1000

            // Only the day of month is compared, so the step list is expected to hold a single
            // month.
            if (date==calendar.get(Calendar.DAY_OF_MONTH)){
                stepNum = step.step

                // This is the percentage of the step target. For example, 5000 steps against a
                // target of 10000 gives 50.
                val stepProgress = stepNum.toDouble() / stepTaget * 100
                day.stepProgress = stepProgress.toInt()
            }

        }
    }

    /**
     * add an item selected and change it bg and if has any before is removed and call update data
     *
     * @param position index of item
     */
    fun addItemSelected(position: Int) {
        days[position].isSelected = true
        calendarAdapter!!.notifyItemChanged(position)
        // This refreshes every item, not only the item at position.
        calendarAdapter!!.notifyDataSetChanged()
    }

    /**
     * remove an item selected and change it bg and if has any before is removed and call update data
     *
     * @param position index of item
     */
    fun removeItemSelected(position: Int) {
        days[position].isSelected = false
        calendarAdapter!!.notifyItemChanged(position)
        // This refreshes every item, not only the item at position.
        calendarAdapter!!.notifyDataSetChanged()
    }

    /**
     * set an item selected and change it bg and if has any before is removed and call update data
     *
     * @param position index of item
     */
    fun setItemSelected(position: Int) {
        days[position].isSelected = true
        // At most one day stays selected, because every other day is cleared.
        for (i in days.indices) {
            if (i != position) {
                days[i].isSelected = false
            }
        }

        calendarAdapter!!.notifyDataSetChanged()
    }

    /**
     * Listener for minus month swipe actions
     */
    interface OnSwipeListener {
        fun leftSwipe()
        fun rightSwipe()
    }

    fun setOnDayClickListener(onDayClickListener: OnDayClickListener?) {
        this.onDayClickListener = onDayClickListener
    }

    interface OnDayClickListener {
        fun dayOnClick(day: Day, position: Int)
        fun dayOnLongClik(day: Day, position: Int)
    }

    fun timeFormatWeekData(data: Date)  :String{
        // A stored 0 gives year-month-day, 1 gives year-day-month, and 2 gives month-day-year.
        // Anything else, including the default 3, gives day-month-year. Each pattern starts with
        // the weekday.
        if (SharedPrefUtils.getInt("time_format", 3) == 0) {
            //年月日
            format = "E,yyyy-MM-dd"

        } else if (SharedPrefUtils.getInt("time_format", 3) == 1) {
            //年日月
            format = "E,yyyy-dd-MM"

        }else if (SharedPrefUtils.getInt("time_format", 3) == 2) {
            //月日年
            format = "E,MM-dd-yyyy"

        }else {
            //日月年
            format = "E,dd-MM-yyyy"

        }
        return DateHelpers.format(format, data)
    }


    companion object {

        //date
        const val   MONTH= "com.onecalendar.monthfragemnt.month"
        const val   YEAR= "com.onecalendar.monthfragemnt.year"
        //background color of the days in the month
        const val   BCDays= "com.onecalendar.monthfragemnt.BCDAYS"
        //background color of the days not in the month
        const val   BCDaysNV= "com.onecalendar.monthfragemnt.BCDAYSNV"
        //background color of the current day
        const val   BCCDay= "com.onecalendar.monthfragemnt.BCCDAY"
        //text colors of the days
        const val   TCDAYS= "com.onecalendar.monthfragemnt.TCDAYS"
        //text colors of the days not in
        const val   TCDAYSNV= "com.onecalendar.monthfragemnt.TCDAYSNV"
        //text colors of the selected day
        const val   TCSDAY= "com.onecalendar.monthfragemnt.TCSDAY"
        //background colors of the selected day
        const val   BCSDAY= "com.onecalendar.monthfragemnt.BCSDAY"
        const val SELECT_WEEK = ""

        private const val TAG = "MonthFragment"
    }


}
