/*
 * Shows and edits the period reminder settings: cycle length, period length, last period date,
 * reminder time, how many days ahead to remind, and the on/off switch. initView fills the picker
 * lists, shows stored values from the user repository and shared preferences, applies theme colors
 * and attaches click listeners to the rows. Turning the switch on saves the setting and schedules
 * a one-time WorkManager job. Turning it off cancels that work by its tag. While registered on the
 * EventBus, the activity redraws labels and reschedules when a type 7 or type 9 event arrives.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.pelrorex.command.UiHelpers
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.manager.UserDataRepository
import app.db.DatabaseHolder
import app.resources.StringResources
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode

/**
 * The picker lists are filled once, in initView. primaryColor and dateTextColor start out holding
 * resource ids and are replaced by resolved color ints near the end of initView, so
 * showOptionsPicker should only run after initView has finished.
 */
class PhysiologyGoalsSettingRemindActivity : BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {
    @JvmField
    val hourUnit = ResourceUtils.getString(StringResources.time_unit_h)
    @JvmField
    val minuteUnit = ResourceUtils.getString(StringResources.minuteshort)
    @JvmField
    val physiologicalDaysUnit = ResourceUtils.getString(StringResources.physiological_days)
    @JvmField
    var primaryColor = ColorIds.colorPrimary
    val month = ResourceUtils.getString(StringResources.month)
    @JvmField
    var dateTextColor = ColorIds.white_date_text_color
    @JvmField
    val hourItems = ArrayList<String>()
    @JvmField
    val minuteItems = ArrayList<String>()
    val periodDayItems = ArrayList<String>()
    val cycleDayItems = ArrayList<String>()
    val unitItems = ArrayList<String>()
    val yearItems = ArrayList<String>()
    val monthItems = ArrayList<String>()
    val dayOfMonthItems = ArrayList<String>()
    val durationItems = ArrayList<String>()
    /**
     * Both fields are overwritten by each scheduleReminderWork call with the stored endHour and
     * endMinute, so their initial zeros are only placeholders.
     */
    @JvmField
    var reminderHour = 0
    @JvmField
    var reminderMinute = 0
    @JvmField
    val minIndex = 1
    /**
     * This is the number passed to the start-reminder row's CycleOptionClickListener. The cycle
     * and period rows pass 0 and 1 directly.
     */
    val secondIndex = 2

    var reminderTime = "06:00"
    var menstrualPreReminder = 2 //经前提醒
    @JvmField
    var reminderDayOffset = 2 //提醒天数
    @JvmField
    var cycleLength = 21 //经期多久进行提醒
    /** The period length picked in the picker, in days. */
    @JvmField
    var periodLength = 5
    /** Picker id of the period-length picker; minIndex is the pre-reminder picker. */
    @JvmField
    val defaultIndex = 0
    @JvmField
    var isFirstSetting = false
    /**
     * Read once, when the activity object is built, and used by initView. The last-date refresh
     * and scheduleReminderWork read the repository again, so they see values stored after this
     * point.
     */
    @JvmField
    val menstruationModel = Logger2.getUserDataRepository().getMenstruation()
    /**
     * Shared by scheduleReminderWork, which resets its time at the start of every call, so earlier
     * calls leave no trace.
     */
    val calendar = Calendar.getInstance()

    /**
     * Overwritten by every formatDate call with the pattern for the current time_format
     * preference.
     */
    var dateFormat = "yyyy-MM-dd"
    override fun getLayoutId() = LayoutIds.activity_physiology_goals_setting_remind
    override fun initView() {
        // periodDayItems holds "2" to "8": index 0 gives "2" and index 6 gives "8".
        repeat(7) { index ->
            periodDayItems.add((index + 2).toString())
        }
        // cycleDayItems holds "1" to "7".
        repeat(7) { index ->
            cycleDayItems.add((index + 1).toString())
        }
        // durationItems holds the 15 values "21" to "35".
        repeat(15) { index ->
            durationItems.add((index + 21).toString())
        }
        val value = physiologicalDaysUnit
        unitItems.add(value)
        // Lists the current year first, followed by the ten years before it, newest first.
        repeat(11) { index ->
            yearItems.add((DateUtils.getYear(Date()) - index).toString())
        }


        monthItems.add(ResourceUtils.getString(StringResources.shortjanuary))
        monthItems.add(ResourceUtils.getString(StringResources.shortfebruary))
        monthItems.add(ResourceUtils.getString(StringResources.shortmarch))
        monthItems.add(ResourceUtils.getString(StringResources.shortapril))
        monthItems.add(ResourceUtils.getString(StringResources.shortmay))
        monthItems.add(ResourceUtils.getString(StringResources.shortjune))
        monthItems.add(ResourceUtils.getString(StringResources.shortjuly))
        monthItems.add(ResourceUtils.getString(StringResources.shortaugust))
        monthItems.add(ResourceUtils.getString(StringResources.shortseptember))
        monthItems.add(ResourceUtils.getString(StringResources.shortoctober))
        monthItems.add(ResourceUtils.getString(StringResources.shortnovember))
        monthItems.add(ResourceUtils.getString(StringResources.shortdecember))

        for (i in 0..DateUtils.getDayOfMonth(Date())) {
            dayOfMonthItems.add((DateUtils.getDayOfMonth(Date()) - i).toString())
        }

        // One 60-step loop fills minutes "00" to "59" and, during its first 24 steps, hours "00"
        // to "23". Values below 10 get a leading zero, so 5 becomes "05".
        repeat(60) { index ->
            minuteItems.add((if (index > 9) "" else "0") + index.toString())
            if (index < 24) {
                hourItems.add((if (index > 9) "" else "0") + index.toString())
            }
        }

        mBind.tvTitle.text = ResourceUtils.getString(StringResources.physiological_menstruation_setting)
        // Each row gets a RemindGoalsClickListener built with this activity and its own number;
        // the rows in initView use 0 to 5.
        mBind.ivBack.setOnClickListener(RemindGoalsClickListener(this, 0))
        mBind.titleRightLayout.setOnClickListener(RemindGoalsClickListener(this, 1))

        mBind.reminderSwitchLayout.setOnClickListener(RemindGoalsClickListener(this, 2))
        // The stored flag defaults to false when it is missing. The switch and the database are
        // brought in line with it before the change listener is attached below.
        isFirstSetting =
            com.dradanor.orunningplus.utils.SharedPrefUtils.getBoolean("first_womens_health_setting", false)
        Logger2.log("输出isFirstWomensHealthSetting$isFirstSetting")
        if (isFirstSetting) {
            mBind.reminderSwitch.isChecked = true
            DatabaseHolder.db.o(EnableRemindWriter(this))
        } else {
            mBind.reminderSwitch.isChecked = false
            DatabaseHolder.db.o(DisableRemindWriter(this))
        }

        Logger2.log("不是实时数据存储==" + menstruationModel.isOpen)
        // Attached only after isChecked was set above, so restoring the saved state does not call
        // onReminderSwitched and neither schedules nor cancels work.
        mBind.reminderSwitch.setOnCheckedChangeListener { _, isChecked -> onReminderSwitched(isChecked) }
        mBind.tvEndTime.text = menstruationModel.endTime
        mBind.tvEndTime.setOnClickListener(RemindGoalsClickListener(this, 3))
        mBind.tvRemindDay.setOnClickListener(RemindGoalsClickListener(this, 4))
        // REMINDTIMEDAY maps 0 to none, 1 to one day and 2 to two days. Any other value shows one
        // week; for example, 3 shows one week here and becomes 7 days in scheduleReminderWork.
        // onGetEvent repeats the same mapping.
        if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 0) {
            mBind.tvRemindDay.text = ResourceUtils.getString(StringResources.womensHealth_reminderNone)
        } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 1) {
            mBind.tvRemindDay.text = ResourceUtils.getString(StringResources.womensHealth_reminderOneDay)
        } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 2) {
            mBind.tvRemindDay.text = ResourceUtils.getString(StringResources.womensHealth_reminderTwoDay)
        } else {
            mBind.tvRemindDay.text = ResourceUtils.getString(StringResources.womensHealth_reminderOneWeek)
        }

        // An IntRef gives the listener and this method the same mutable int object, holding the
        // current cycle length.
        val cycleIndex = Ref.IntRef()
        cycleIndex.element = menstruationModel.periodMenstruation
        mBind.tvCycleDays.text = "${cycleIndex.element}$physiologicalDaysUnit"

        mBind.tvCycleDays.setOnClickListener(CycleOptionClickListener(cycleIndex, this, 0))
        menstruationModel.lastTimeMenstruation
        // lastTimeMenstruation is stored in seconds, so it is multiplied by 1000L to get the
        // milliseconds that Date expects, without Int overflow.
        val lastDate = Date(Logger2.getUserDataRepository().getMenstruation().lastTimeMenstruation * 1000L)
        mBind.tvLastDate.text =
            formatDate(lastDate)
        val periodIndex = Ref.IntRef()
        periodIndex.element = menstruationModel.period
        mBind.tvPeriodDays.text = "${periodIndex.element}$physiologicalDaysUnit"
        mBind.tvPeriodDays.setOnClickListener(CycleOptionClickListener(periodIndex, this, 1))
        val preReminderIndex = Ref.IntRef()
        preReminderIndex.element = menstruationModel.startReminder
        // The "%s" in the localized text is replaced by the day count, so a stored 2 shows the
        // sentence with "2" in its place.
        mBind.tvStartReminder.text =
            ResourceUtils.getString(StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst).replace(
                "%s",
                preReminderIndex.element.toString()
            )
        mBind.tvStartReminder.setOnClickListener(CycleOptionClickListener(preReminderIndex, this, secondIndex))
        mBind.watchSyncLayout.setOnClickListener(RemindGoalsClickListener(this, 5))
        // The package name is compared below with a fixed package. For that package, the white
        // theme gets a black title bar with a white title, and the back icon is tinted white.
        val deviceName =
            packageName

        // Theme colors are applied only when globalTextColor is set. tvTip is colored twice, and
        // the later gray color is the one that stays.
        if (themeColor?.globalTextColor != null) {
            mBind.tvCycleLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvPeriodLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvLastDateLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvEndTimeLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSwitchLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemindDayLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvTip.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvTip.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvHint.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvPeriodDays.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvCycleDays.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvLastDate.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvStartReminder.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvEndTime.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvStartReminderLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemindDay.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvWatchSyncLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            if (themeColor?.themeName == "white" && deviceName == "com.dradanor.crivitwatch") {
                mBind.titleBar.setBackgroundColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        R.color.black
                    )
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        R.color.white
                    )
                )
            } else {
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))

            }
            var colorArray: IntArray
            // Exactly two background entries give a left-to-right gradient. Otherwise the first
            // entry is used alone, and getOrNull passes null when the list is null or empty.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                colorArray = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this check, since null != "" is true in Kotlin. The
        // back and right icons are tinted in every theme except "white".
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
                mBind.ivTitleRight.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }
        // This runs after the theme tint above, so for this package the back icon ends up white.
        if (deviceName == "com.dradanor.crivitwatch") {
            UiHelpers.setImageTint(R.color.white, mBind.ivBack)
        }

        // These values color the picker's title, background and text. A theme color is used when
        // the theme defines text colors; otherwise the resource colors are used.
        if (themeColor?.globalTextColor != null) {
            primaryColor = AppUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
            dateTextColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
        } else {
            primaryColor =  ContextCompat.getColor(
                this, ColorIds.colorPrimary
            );
            dateTextColor =  ContextCompat.getColor(
                this, ColorIds.white_date_text_color
            );
        }

        // The watch sync row appears only when an account is set and the "women_cycle_watch"
        // preference is true.
        if (UserDataRepository.instance.currentAccount.isNotEmpty() && com.dradanor.orunningplus.utils.SharedPrefUtils.getBoolean("women_cycle_watch", false)
        ) {
            mBind.watchSyncLayout.visibility = View.VISIBLE
        } else {
            mBind.watchSyncLayout.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
    }

    /** The reminder switch: stores whether the period reminder is on and schedules it when it is, cancels it when it is not. */
    fun onReminderSwitched(isChecked: Boolean) {
        // Keeping isFirstSetting equal to the switch is what lets event type 7 reschedule only
        // while the reminder is on.
        isFirstSetting = isChecked
        // The writer is chosen by the new switch state, and the write comes before scheduling or
        // cancelling.
        DatabaseHolder.db.writeBlocking(if (isChecked) EnableRemindWriter(this) else DisableRemindWriter(this))
        // scheduleReminderWork adds the "workMenstruationTag" tag to every request, so cancelling
        // by that tag drops any pending reminder.
        if (isChecked) scheduleReminderWork() else WorkManager.getInstance(this).cancelAllWorkByTag("workMenstruationTag")
    }

    override fun initData() {
    }

    override fun initInfo() {
    }


    /**
     * option and unitList are passed on to RemindPickerListener, and select is the initial
     * selection handed to the builder.
     */
    fun showOptionsPicker(
        title: String,
        option: Int,
        unitList: ArrayList<String>,
        item: ArrayList<String>,
        select: Int
    ) {
        // iconColor comes from BaseActivity. The title and background use the colors resolved in
        // initView.
        val pvOptions: OptionsPickerView<Any> =
            OptionsPickerBuilder(this, RemindPickerListener(option, this, unitList, 0))
                .setTitleColor(dateTextColor)
                .setSubmitColor(iconColor)
                .setCancelColor(iconColor)
                .setTitleText(title)
                .setSubmitText(getString(StringResources.ok))
                .setCancelText(getString(StringResources.button_cancel))
                .setSelectOptions(select)
                .setLabels(null, null, null)
                .isCenterLabel(true)
                .setTextColorCenter(iconColor)
                .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .setTitleBgColor(primaryColor)
                .setBgColor(primaryColor)
                .build<Any>()

        // The unit list fills the first column, the second column is null and the item list fills
        // the third.
        pvOptions.setNPicker(unitList, null, item)

        pvOptions.show()


    }

    /**
     * A missing time_format defaults to 3, which falls to dd-MM-yyyy. 0 gives yyyy-MM-dd, 1 gives
     * yyyy-dd-MM and 2 gives MM-dd-yyyy.
     */
    fun formatDate(date: Date): String {
        if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }
        return com.bumptech.glide.DateHelpers.format(dateFormat, date)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so events stop reaching a destroyed activity.
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart, so events that arrive before the first onStart are not
        // received.
        registerEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Type 7 refreshes the reminder label and reschedules only while the reminder is switched
        // on. Type 9 refreshes the last date.
        when (event.type) {
            7 -> {
                if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 0) {
                    mBind.tvRemindDay.setText(OSportApplication.appContext.getResources()
                        .getString(StringResources.womensHealth_reminderNone))
                } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 1) {
                    mBind.tvRemindDay.setText(OSportApplication.appContext.getResources()
                        .getString(StringResources.womensHealth_reminderOneDay))
                } else if (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 2) {
                    mBind.tvRemindDay.setText(OSportApplication.appContext.getResources()
                        .getString(StringResources.womensHealth_reminderTwoDay))
                } else {
                    mBind.tvRemindDay.setText(OSportApplication.appContext.getResources()
                        .getString(StringResources.womensHealth_reminderOneWeek))
                }

                if (isFirstSetting) {
                    scheduleReminderWork()
                }
            }
            9 -> {
                // Reads the repository again instead of the cached menstruationModel, so a date
                // saved elsewhere is shown.
                val lastDate = Date(Logger2.getUserDataRepository().getMenstruation().lastTimeMenstruation * 1000L)
                mBind.tvLastDate.text =
                    formatDate(lastDate)
                Logger2.log("输出ddd${lastDate}")
            }
        }
    }

    /**
     * Schedules a single WorkManager run at the next reminder moment, worked out from the stored
     * last period start, cycle length and end time.
     */
    fun scheduleReminderWork() {
        // Turns the stored choice into lead days. 0, 1 and 2 map to themselves, and any other
        // value means 7.
        val reminderDays = when (com.dradanor.orunningplus.utils.SharedPrefUtils.getInt("REMINDTIMEDAY", 0)) {
            0 -> 0 // None
            1 -> 1 // One Day
            2 -> 2 // Two Days
            else -> 7 // One Week
        }
        val womenshelath = Logger2.getUserDataRepository().getMenstruation()
        val lastMenstruationTimestamp =
            Date(womenshelath.lastTimeMenstruation * 1000L)
        // This local value shadows the cycleLength field and comes from periodMenstruation, not
        // from the field's default of 21.
        val cycleLength = womenshelath.periodMenstruation
        reminderHour = womenshelath.endHour
        reminderMinute = womenshelath.endMinute
        // Setting the time from the stored timestamp first makes each call start from the last
        // period start.
        calendar.time = lastMenstruationTimestamp
        // Calculate next menstruation timestamp
        calendar.add(Calendar.DAY_OF_MONTH, cycleLength - reminderDays)
        // For example, with a cycle of 28 and REMINDTIMEDAY 2, the target is 26 days after the
        // last start, at endHour:endMinute. Seconds and milliseconds keep the values from the
        // stored timestamp, because only hour and minute are set.
        calendar.set(Calendar.HOUR_OF_DAY, reminderHour)
        calendar.set(Calendar.MINUTE, reminderMinute)
        val nextMenstruationTimestamp = calendar.timeInMillis
        val currentTimestamp = System.currentTimeMillis()
        Logger2.log("系统时间：$currentTimestamp")
        Logger2.log("设置的时间：${calendar.time} $nextMenstruationTimestamp")
        // Calculate the time difference
        var timeDifference = nextMenstruationTimestamp - currentTimestamp
        Logger2.log("时间差值：$timeDifference")
        // A reminder time already passed fires after one second
        if (timeDifference <= 0) {
            timeDifference = 1000
        }

        // Any failure while building or enqueueing the request is logged and not rethrown. The
        // request replaces the pending one, as the worker's own reschedule does.
        try {
            // The tag is what onReminderSwitched cancels by, and the unique name groups the
            // requests so that each new one takes the place of the pending one.
            val TimedTaskWork = OneTimeWorkRequest.Builder(TimedTaskWorkMenstruation::class.java)
                .setInitialDelay(timeDifference, TimeUnit.MILLISECONDS)
                .addTag("workMenstruationTag")
                .build()
            // 提交任务
            WorkManager.getInstance(this).enqueueUniqueWork("UniqueWorkMenstruation", ExistingWorkPolicy.REPLACE, TimedTaskWork)
        } catch (e: Exception) {
            Logger2.log(e)
        }


    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
