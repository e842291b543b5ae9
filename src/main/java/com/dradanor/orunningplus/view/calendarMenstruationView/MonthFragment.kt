package com.dradanor.orunningplus.view.calendarMenstruationView

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.DatabaseHolder
import app.resources.StringResources
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.RealmQuery
import logging.Logger2
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicReference

/**
 * One month of the women's health calendar. The history holds period starts (menstrualType "1")
 * and period ends ("0"); a period runs from its start for the period length of the settings, or to
 * its recorded end. Days after the latest start are predicted from the cycle length: the next
 * periods, the ovulation day (14 days before the next period) and the fertile days around it.
 * Picking a day shows whether a period starts on it; switching that on records a start (moving the
 * month's earlier start after a confirmation), switching it off removes it.
 */
class MonthFragment : Fragment(), CalendarAdapter.DayOnClickListener {

    /** Told the picked day of the grid. */
    interface OnDayClickListener {
        fun dayOnClick(day: Day, position: Int)
        fun dayOnLongClik(day: Day, position: Int)
    }

    lateinit var menstruationBean: MenstruationModel

    /** The picked day (local midnight); today until a day is picked. */
    var historyDate: Date = TimeUtils.getStartOfDay(Date())

    /** The day of the month's recorded period start that a new start would replace. */
    var thisHistoryDate3: Day? = null

    /** "A period starts on this day" switch of the picked day. */
    var switchButton2: SwitchButton? = null

    /** Period starts recorded in the shown month (and the month before, whose periods may run on). */
    val listDate = ArrayList<Date>()

    /** Period ends recorded in the shown month. */
    val weightListDate = ArrayList<Date>()

    /** Period length in days the runs are drawn with. */
    var selectPostion = 0

    /** Latest recorded period start, null when none is recorded. */
    var menstruationLast: Date? = null

    /** Start of the last period of the settings (lastTimeMenstruation). */
    var timeDurationSp: Date = Date()

    /** A month in which the user removed the period: no prediction is drawn in it. */
    var noMenstrualCycle: Date? = null

    val days = ArrayList<Day>()
    var calendarAdapter: CalendarAdapter? = null

    private var month = 0
    private var year = 0
    private var onDayClickListener: OnDayClickListener? = null
    private var settingSwitch = false

    fun setOnDayClickListener(listener: OnDayClickListener?) {
        onDayClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val today = Calendar.getInstance()
        month = arguments?.getInt(MONTH, today[Calendar.MONTH]) ?: today[Calendar.MONTH]
        year = arguments?.getInt(YEAR, today[Calendar.YEAR]) ?: today[Calendar.YEAR]
        menstruationBean = UserDataRepository.getInstance().getMenstruation()
        timeDurationSp = Date(menstruationBean.lastTimeMenstruation * 1000)
        // With no start recorded yet, the last period of the settings becomes the first record.
        val recorded = MenstruationHistoryBean().query { MonthFragmentOnCreateWhetherEmptyClosure(nullableQuery(it)) }
        if (recorded.isEmpty() && menstruationBean.lastTimeMenstruation > 0) {
            MenstruationHistoryBean("", "", "", "", TimeUtils.getStartOfDay(timeDurationSp), "1").save()
        }
        periodMenstruat()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = CalendarAdapter(days)
        adapter.setDayOnClickListener(this)
        calendarAdapter = adapter
        recyclerView.adapter = adapter
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)
        val label = TextView(context)
        label.text = ResourceUtils.getString(StringResources.womensHealth_menstrualDay)
        row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val switch = SwitchButton(context)
        switch.setOnCheckedChangeListener { _, isChecked -> if (!settingSwitch) switchButton(isChecked) }
        row.addView(switch, LinearLayout.LayoutParams(padding * 5, padding * 3))
        switchButton2 = switch
        root.addView(row)

        val lastPeriod = TextView(context)
        lastPeriod.text = ResourceUtils.getString(StringResources.menstruation_setting_lastmenstruation)
        lastPeriod.setPadding(padding, padding, padding, padding)
        lastPeriod.tag = TAG_LAST_PERIOD
        lastPeriod.setOnClickListener(DialActionClickListener(this, ACTION_ID))
        root.addView(lastPeriod)

        days.clear()
        fillUpMonth(month, year)
        showSwitchState()
        return root
    }

    fun getNumberOfDaysMonthYear(year: Int, month: Int): Int =
        GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Appends the cells of month (0..11) of year to [days]; the caller clears them first. */
    fun fillUpMonth(month: Int, year: Int) {
        this.month = month
        this.year = year
        val length = getNumberOfDaysMonthYear(year, month)
        val theMonthDateFirst = Day.dateOf(year, month, 1)
        val theMonthDateFinally = Day.dateOf(year, month, length)
        listDate.clear()
        weightListDate.clear()
        // Starts of the month before may run into this month.
        val theMonthDateFirst2 = Day.dateOf(year, month - 1, 1)
        val theMonthDateFinally2 = Day.dateOf(year, month, 0)
        MenstruationHistoryBean().query(MonthFragmentFillUpMonthClosure2(theMonthDateFinally2, theMonthDateFirst2))
            .mapNotNullTo(listDate) { it.date }
        MenstruationHistoryBean().query(MonthFragmentFillUpMonthClosure(theMonthDateFinally, theMonthDateFirst))
            .mapNotNullTo(listDate) { it.date }
        MenstruationHistoryBean().query { MonthFragmentFillUpMonthThisHistoryDateClosure(theMonthDateFinally, theMonthDateFirst)(nullableQuery(it)) }
            .mapNotNullTo(weightListDate) { it.date }

        val lead = GregorianCalendar(year, month, 1)[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
        for (i in lead downTo 1) days.add(Day(Day.dateOf(year, month, 1 - i), false))
        val today = TimeUtils.getStartOfDay(Date())
        for (dayOfMonth in 1..length) {
            val date = Day.dateOf(year, month, dayOfMonth)
            val day = Day(date, true)
            day.isToday = date == today
            day.isSelected = date == historyDate
            markCycle(day)
            days.add(day)
        }
        while (days.size % 7 != 0) days.add(Day(Day.dateOf(year, month, days.size - lead + 1), false))
        calendarAdapter?.notifyDataSetChanged()
    }

    private fun daysBetween(from: Date, to: Date): Int =
        Math.round((TimeUtils.getStartOfDay(to).time - TimeUtils.getStartOfDay(from).time) / 86_400_000.0).toInt()

    /** Sets the period, prediction, ovulation and fertile flags of one day of the shown month. */
    private fun markCycle(day: Day) {
        val date = day.date
        val length = if (selectPostion > 0) selectPostion else menstruationBean.period.coerceAtLeast(1)
        // A recorded period runs from its start for the period length, or to a recorded end.
        for (start in listDate) {
            val offset = daysBetween(start, date)
            if (offset in 0 until length) {
                val ended = weightListDate.any { end -> daysBetween(start, end) in 0 until offset }
                if (!ended) day.isPeriod = true
            }
        }
        val cycle = menstruationBean.periodMenstruation
        val base = menstruationLast ?: if (menstruationBean.lastTimeMenstruation > 0) timeDurationSp else null
        if (base == null || cycle <= 0) return
        val offset = daysBetween(base, date)
        if (offset < 0) return
        val position = offset % cycle
        val suppressed = noMenstrualCycle?.let {
            TimeUtils.getYear(it) == TimeUtils.getYear(date) && TimeUtils.getMonth(it) == TimeUtils.getMonth(date)
        } ?: false
        if (!day.isPeriod && !suppressed && position < length && (offset >= cycle || menstruationLast == null)) {
            day.isPredictedPeriod = true
        }
        val ovulation = cycle - 14
        if (!day.isPeriod && !day.isPredictedPeriod && ovulation > 0) {
            if (position == ovulation) day.isOvulation = true
            else if (position in (ovulation - 5)..(ovulation + 4)) day.isFertile = true
        }
    }

    /** Reads the latest recorded start and the period length the runs are drawn with. */
    fun periodMenstruat() {
        val starts = MenstruationHistoryBean().query { MonthFragmentPeriodMenstruatPeriodClosure(nullableQuery(it)) }
            .mapNotNull { it.date }
            .sortedDescending()
        menstruationLast = starts.firstOrNull()
        selectPostion = menstruationBean.period
        Logger2.log("periodMenstruat last=$menstruationLast length=$selectPostion")
    }

    /** In pregnancy mode the due date follows the last period: 280 days after it. */
    fun assignmentBirthday() {
        if (!menstruationBean.pregnancyIsOpen) return
        val lastTime = menstruationBean.lastTimeMenstruation
        DatabaseHolder.db.writeBlocking {
            findLatest(menstruationBean)?.let {
                it.pregnancyLastTimeMenstruation = lastTime
                it.pregnancyDueDate = lastTime + 280L * 24 * 3600
            }
        }
    }

    override fun dayOnClick(day: Day, position: Int) {
        if (!day.isValid) return
        historyDate = day.date
        for ((index, item) in days.withIndex()) item.isSelected = index == position
        calendarAdapter?.notifyDataSetChanged()
        showSwitchState()
        onDayClickListener?.dayOnClick(day, position)
    }

    override fun dayOnLongClik(day: Day, position: Int) {
        if (!day.isValid) return
        onDayClickListener?.dayOnLongClik(day, position)
    }

    /**
     * Shows on the switch whether a period start is recorded on the picked day. The switch is set
     * without its sliding effect: SwitchButton tells its listener when that effect ends.
     */
    private fun showSwitchState() {
        val selectedFirst = MenstruationHistoryBean().query(MonthFragmentSwitchButtonSelectedFirstClosure1x1(this))
        settingSwitch = true
        switchButton2?.setEnableEffect(false)
        switchButton2?.isChecked = selectedFirst.isNotEmpty()
        switchButton2?.setEnableEffect(true)
        settingSwitch = false
    }

    /** The user switched the period start of the picked day on or off. */
    fun switchButton(isChecked: Boolean) {
        if (isChecked) {
            if (historyDate.after(TimeUtils.getStartOfDay(Date()))) {
                // A period cannot start in the future. The switch is set back once its own
                // onCheckedChanged has returned: SwitchButton throws when it is set from inside.
                switchButton2?.post { showSwitchState() }
                return
            }
            val firstDate = Day.dateOf(year, month, 1)
            val lastDate = Day.dateOf(year, month, getNumberOfDaysMonthYear(year, month))
            val monthStart = MenstruationHistoryBean().query(MonthFragmentFillUpMonthClosure(lastDate, firstDate))
                .mapNotNull { it.date }
                .firstOrNull { it != historyDate }
            if (monthStart != null) {
                thisHistoryDate3 = days.firstOrNull { it.isValid && it.date == monthStart } ?: Day(monthStart, true)
                val device = UserDataRepository.getInstance().getDeviceInfo()
                val dialog = CommonDialog(requireContext(), false, false)
                dialog.setTitle(ResourceUtils.getString(StringResources.womensHealth_menstruation))
                dialog.setMessage(ResourceUtils.getString(StringResources.womensHealth_menstrualDay))
                dialog.onClickBottomListener = MonthFragmentSwitchButtonClosure1x1(
                    dialog, this, device.bleAddress, device.bleAddress, device.bleName, year, month
                )
                dialog.show()
                return
            }
            val device = UserDataRepository.getInstance().getDeviceInfo()
            MenstruationHistoryBean("", device.bleAddress, device.bleAddress, device.bleName, historyDate, "1").save()
            noMenstrualCycle = null
            updateLastTime()
        } else {
            MenstruationHistoryBean().delete(MonthFragmentSwitchButtonClosure1x3(this))
            noMenstrualCycle = historyDate
            updateLastTime()
        }
        periodMenstruat()
        days.clear()
        fillUpMonth(month, year)
        UserDataRepository.getInstance().saveMenstruation(menstruationBean)
    }

    /** lastTimeMenstruation follows the latest recorded start, or today when none is left. */
    private fun updateLastTime() {
        val whetherEmpty = MenstruationHistoryBean().query(MonthFragmentSwitchButtonWhetherEmptyClosure1x1)
        if (whetherEmpty.isEmpty()) {
            DatabaseHolder.db.writeBlocking(MonthFragmentSwitchButtonClosure1x5(this))
        } else {
            val sorted = MenstruationHistoryBean().query(MonthFragmentSwitchButtonSelectedFirst2Closure1x1)
                .sortedByDescending { it.date }
            DatabaseHolder.db.writeBlocking(MonthFragmentSwitchButtonClosure1x4(this, AtomicReference(sorted)))
        }
        menstruationBean = UserDataRepository.getInstance().getMenstruation()
        timeDurationSp = Date(menstruationBean.lastTimeMenstruation * 1000)
        assignmentBirthday()
    }

    /** Lets the user pick the first day of the last period. */
    fun showDateSelectPvTime() {
        val selected = Calendar.getInstance().apply { time = timeDurationSp }
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        TimePickerBuilder(requireContext()) { date, _ ->
            val day = TimeUtils.getStartOfDay(date)
            if (menstruationBean.pregnancyIsOpen) {
                DatabaseHolder.db.writeBlocking(MonthFragmentShowDateSelectPregnancyPvTimeClosure1x1(this, day))
                assignmentBirthday()
            } else {
                DatabaseHolder.db.writeBlocking(MonthFragmentShowDateSelectPvTimeClosure1x1(this, day))
            }
            menstruationBean = UserDataRepository.getInstance().getMenstruation()
            timeDurationSp = day
            periodMenstruat()
            days.clear()
            fillUpMonth(month, year)
            UserDataRepository.getInstance().saveMenstruation(menstruationBean)
        }.setDate(selected).setRangDate(start, Calendar.getInstance()).build().show()
    }

    companion object {
        const val MONTH = "com.onecalendar.menstruation.month"
        const val YEAR = "com.onecalendar.menstruation.year"
        /** The DialActionClickListener id whose clicks come back to [handleClick]. */
        const val ACTION_ID = 21
        private const val TAG_LAST_PERIOD = "last_period"

        fun newInstance(month: Int, year: Int): MonthFragment = MonthFragment().apply {
            arguments = Bundle().apply {
                putInt(MONTH, month)
                putInt(YEAR, year)
            }
        }

        /** Clicks of the fragment's own buttons. */
        @JvmStatic
        fun handleClick(fragment: MonthFragment, v: View) {
            if (v.tag == TAG_LAST_PERIOD) fragment.showDateSelectPvTime()
        }

        @Suppress("UNCHECKED_CAST")
        private fun nullableQuery(query: RealmQuery<MenstruationHistoryBean>): RealmQuery<MenstruationHistoryBean?> =
            query as RealmQuery<MenstruationHistoryBean?>
    }
}
