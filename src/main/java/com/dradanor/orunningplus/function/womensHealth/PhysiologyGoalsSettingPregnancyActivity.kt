/*
 * Shows and edits the pregnancy settings: the last period date, a due date either derived as 280
 * days after it or stored on its own, the reminder lead time and reminder time. It also colors
 * itself from the active theme. initView does all setup in one pass. The "STATION_PERIOD"
 * preference chooses between last-period mode, where the due date is computed in refreshDates, and
 * due-date mode, where the last-period fields are disabled and only the due-date label stays
 * clickable. Stored dates are read from the user's MenstruationModel in seconds and multiplied by
 * 1000 for Date. Write actions are handed to DatabaseHolder.db, and onGetEvent refreshes labels
 * for EventBus messages of type 8 or 9 between onStart and onDestroy.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.DataColorModel
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.internal.RealmImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the picker option lists and colors for this screen, and passes itself as the first
 * argument to every click and switch listener it creates; the lists are empty until initView fills
 * them.
 */
class PhysiologyGoalsSettingPregnancyActivity :
    BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding>() {

    @JvmField
    val hourUnit: String = ResourceUtils.getString(StringResources.time_unit_h)
    @JvmField
    val minuteUnit: String = ResourceUtils.getString(StringResources.minuteshort)
    val physiologicalDays = ResourceUtils.getString(StringResources.physiological_days)
    /**
     * Starts as a color resource ID from ColorIds and only becomes a real color value once
     * initView resolves it, from the theme or through ContextCompat.getColor.
     */
    @JvmField
    var primaryColor: Int
    @JvmField
    var dateTextColor: Int
    /**
     * Filled in initView from indexes 0 to 23, with a leading "0" for values below 10; minuteList
     * is built the same way from 0 to 59.
     */
    @JvmField
    val hourList: ArrayList<String> = ArrayList()
    @JvmField
    val minuteList: ArrayList<String> = ArrayList()
    /**
     * Filled in initView by loops that start at 2, 1 and 21 and stop once the value reaches 9, 8
     * and 36, for dayList, weekdayList and cycleLengthList.
     */
    val dayList: ArrayList<String> = ArrayList()
    val weekdayList: ArrayList<String> = ArrayList()
    val titleList: ArrayList<String> = ArrayList()
    val yearList: ArrayList<String> = ArrayList()
    val monthList: ArrayList<String> = ArrayList()
    /**
     * Holds day counts from the current count down to 0, built in initView.
     */
    val dateList: ArrayList<String> = ArrayList()
    val cycleLengthList = ArrayList<String>()
    @JvmField
    var cycleLength: Int = 6
    @JvmField
    val interval = 2
    var defaultCycleTime = "6:0"
    @JvmField
    var isReminderEnabled: Boolean = true

    /**
     * Captured once at construction; refreshDates and several reads in initView fetch the model
     * from the repository again instead of using this field.
     */
    @JvmField
    val menstruationModel: MenstruationModel

    /**
     * Runs at construction, before any view exists, so the colors are set to resource IDs rather
     * than resolved values.
     */
    init {
        ResourceUtils.getString(StringResources.month)
        primaryColor = ColorIds.colorPrimary
        dateTextColor = ColorIds.white_date_text_color
        menstruationModel = UserDataRepository.lazyInstance.getUserData().getMenstruationModel()
        Calendar.getInstance()
    }


    @JvmField
    var selectedIndex: Int = 0
    var isFirstPregnancySetting: Boolean = false
    /**
     * Overwritten by every formatDate call, so it holds the last pattern used.
     */
    var dateFormat = "yyyy-MM-dd"

    companion object {
        const val DEFAULT_MODE: Int = 0

        const val INIT_MARKER: Int = 0
    }

    /**
     * Reads the last-period date fresh from the repository each call; when it is 0 nothing
     * changes, so the labels keep whatever initView set before the call.
     */
    fun refreshDates() {
        val n = UserDataRepository.lazyInstance.getUserData().getMenstruationModel().getLastPeriodDate()
        if (n != 0L){
            // The stored value is in seconds; multiplying by 1000 gives the milliseconds Date
            // expects.
            val date = Date(n.times(1000))
            mBind.lastPeriodInfoText.text = formatDate(date)

            // expected due date, 280 days later
            val c = Calendar.getInstance()
            c.time = date
            // Calendar handles month and year rollover, e.g. day 10 of a non-leap year plus 280
            // gives day 290 of the same year.
            c.add(Calendar.DAY_OF_MONTH, 280)
            mBind.tvTimePregnancyDueDate.text = formatDate(c.time)

            // Only in last-period mode is the derived due date passed on through
            // SetPregnancyDueDateWriteAction; in due-date mode the stored due date is left as it
            // was.
            if(SharedPrefUtils.getBoolean("STATION_PERIOD",false)){
                (DatabaseHolder.db as RealmImpl).o(SetPregnancyDueDateWriteAction(this@PhysiologyGoalsSettingPregnancyActivity, c))

            }
        }
    }

    /**
     * Picks the pattern from the "time_format" preference: 0 gives year-month-day, 1
     * year-day-month, 2 month-day-year, and 3 (the default) or any other value day-month-year.
     */
    fun formatDate(date: Date): String {
        when (SharedPrefUtils.getInt("time_format", 3)) {
            0 -> {
                dateFormat = "yyyy-MM-dd"
            }
            1 -> {
                dateFormat = "yyyy-dd-MM"
            }
            2 -> {
                dateFormat = "MM-dd-yyyy"
            }
            else -> {
                dateFormat = "dd-MM-yyyy"
            }
        }
        return com.bumptech.glide.DateHelpers.format(dateFormat, date)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting_pregnancy
    }

    override fun initData() {

    }


    override fun initInfo() {


    }

    /**
     * Subscribes to the event bus so onGetEvent can receive types 8 and 9; onDestroy undoes this.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this@PhysiologyGoalsSettingPregnancyActivity)
    }

    /**
     * The mode block at the end runs last on purpose: it resets visibility and text that earlier
     * steps set, such as reminderLayout and the date labels.
     */
    override fun initView() {

        // The loop ends only when addAndSum's return reaches 9; it is given the current value and
        // a step of 1.
        var day = 2
        while (day < 9) {
            day = UiHelpers.addAndSum(day, dayList, day, 1)
        }

        var weekday = 1
        while (weekday < 8) {
            weekday = UiHelpers.addAndSum(weekday, weekdayList, weekday, 1)
        }

        var cycle = 21
        while (cycle < 36) {
            cycle = UiHelpers.addAndSum(cycle, cycleLengthList, cycle, 1)
        }

        titleList.add(physiologicalDays)
        // 0..10 is inclusive, so the list holds eleven years, from this year back to ten years
        // ago.
        for (i in 0..10) {
            yearList.add((DateUtils.getYear(Date()).minus(i)).toString())
        }
        monthList.add(ResourceUtils.getString(StringResources.shortjanuary))
        monthList.add(ResourceUtils.getString(StringResources.shortfebruary))
        monthList.add(ResourceUtils.getString(StringResources.shortmarch))
        monthList.add(ResourceUtils.getString(StringResources.shortapril))
        monthList.add(ResourceUtils.getString(StringResources.shortmay))
        monthList.add(ResourceUtils.getString(StringResources.shortjune))
        monthList.add(ResourceUtils.getString(StringResources.shortjuly))
        monthList.add(ResourceUtils.getString(StringResources.shortaugust))
        monthList.add(ResourceUtils.getString(StringResources.shortseptember))
        monthList.add(ResourceUtils.getString(StringResources.shortoctober))
        monthList.add(ResourceUtils.getString(StringResources.shortnovember))
        monthList.add(ResourceUtils.getString(StringResources.shortdecember))


        // The second argument is the code PregnancyGoalsClickListener switches on; each view set
        // up here gets its own code.
        mBind.tvTimePregnancyStartreminder.setOnClickListener(PregnancyGoalsClickListener(this, 3))

        // With the default of 0 no reminder is shown; 1 and 2 map to their own labels and any
        // other value shows one week. onGetEvent repeats this mapping for type 8, so the two must
        // change together.
        when (SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY",0)) {
            0 -> {
                mBind.tvTimePregnancyStartreminder.text = ResourceUtils.getString(StringResources.womensHealth_reminderNone)

            }
            1 -> {
                mBind.tvTimePregnancyStartreminder.text = ResourceUtils.getString(StringResources.womensHealth_reminderOneDay)
            }
            2 -> {
                mBind.tvTimePregnancyStartreminder.text = ResourceUtils.getString(StringResources.womensHealth_reminderTwoDay)
            }
            else -> {
                mBind.tvTimePregnancyStartreminder.text = ResourceUtils.getString(StringResources.womensHealth_reminderOneWeek)
            }
        }


        // Entries run from daysDiff down to 0, so there are daysDiff + 1 of them, e.g. 3 gives
        // "3", "2", "1", "0"; a negative count leaves the list empty. getDayCount is called again
        // on every pass.
        val daysDiff = DateUtils.getDayCount(Date())
        if (daysDiff >= 0) {
            for (i in 0..daysDiff) {
                dateList.add((DateUtils.getDayCount(Date()).minus(i)).toString())
            }
        }

        // two-digit minute and hour values
        for (index in 0 until 60) {
            // Values below 10 start from a "0" builder so they come out two characters wide.
            UiHelpers.appendAndCollect(if (index > 9) StringBuilder() else StringBuilder("0"), index, minuteList)
            // Hours share the minute loop and take only indexes 0 to 23.
            if(index < 24){
                UiHelpers.appendAndCollect(if (index > 9) StringBuilder() else StringBuilder("0"), index, hourList)
            }

        }

        mBind.toolbarSettingPregnancyTitle.text =
            ApplicationHolder.context.resources.getString(StringResources.womensHealth_setting_pregnancySettings)

        mBind.ivMenstrualCycleSettingPregnancyBack.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                4
            )
        )

        // The stored flag both sets the switch and picks which of the two write actions runs,
        // every time initView runs.
        isFirstPregnancySetting = SharedPrefUtils.getBoolean(
            "first_pregnancy_setting",
            false
        )
        if (isFirstPregnancySetting) {
            mBind.tbTimeSettingPregnancySwitch.isChecked = true
            (DatabaseHolder.db as RealmImpl).o(SetPregnancyTrueWriteAction(this))

        } else {
            mBind.tbTimeSettingPregnancySwitch.isChecked = false
            (DatabaseHolder.db as RealmImpl).o(SetPregnancyFalseWriteAction(this))

        }
        // Attached after isChecked is set, so setting the initial state does not fire the
        // listener.
        mBind.tbTimeSettingPregnancySwitch.setOnCheckedChangeListener(PregnancySettingListener(this, 0))
        // The stored reminder time is shown as it is, with no formatting.
        mBind.tvTimeRemindertime.text = menstruationModel.getRemindTime()

        mBind.tvTimeRemindertime.setOnClickListener(PregnancyGoalsClickListener(this, 5))

        mBind.lastPeriodInfoText.setOnClickListener(PregnancyGoalsClickListener(this, 6))
        mBind.reminderArrow.setOnClickListener(PregnancyGoalsClickListener(this, 7))

        mBind.rlReminderSetPregnancyHowlonglast2.setOnClickListener(PregnancyGoalsClickListener(this, 8))



        // When the preference was never written it counts as true, giving the expanded section
        // with the down arrow; the mode block below sets reminderLayout's visibility again.
        if (SharedPrefUtils.getBoolean("first_confinement_setting", true)) {
            mBind.reminderLayout.visibility = View.VISIBLE
        } else {
            mBind.reminderLayout.visibility = View.GONE
        }
        if (SharedPrefUtils.getBoolean("first_confinement_setting", true)) {
            mBind.tvTimeHowlonglast2.setImageResource(
                DrawableIds2.women_down
            )
        } else {
            mBind.tvTimeHowlonglast2.setImageResource(
                DrawableIds2.women_up
            )
        }

        mBind.ivTimeSettingPregnancyHowlonglast.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                9
            )
        )
        // Compared with one fixed package name below, which gets a black background, a white title
        // and a white back icon.
        val notifyIapp = AppUtils.getAppPackageName(ApplicationHolder.context)
        // getMainColor returns a non-null String, so this test fails only when getThemeColor()
        // returns null; without a theme none of the views below are recolored.
        if (getThemeColor()?.getMainColor() != null) {
            // The package check applies only with the theme named "white"; otherwise the tab bar
            // background and nav text colors are used.
            if((getThemeColor()?.getThemeName()) == "white" && notifyIapp == "com.dradanor.crivitwatch"){
                mBind.rootLayout.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.context,R.color.black))
                mBind.toolbarSettingPregnancyTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.context,R.color.white))
            }else {
                mBind.rootLayout.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.getTabbarBackgroundColor()
                    )
                )
                mBind.toolbarSettingPregnancyTitle.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.getNavTextColor()
                    )
                )

            }
            // Labels take the theme's main color; the secondary texts further down take its gray
            // text color.
            mBind.tvTimeSettingPregnancyType.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeSettingType3.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.lastPeriodText.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )

            mBind.tvTimeSettingTypePregnancyStartreminder.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeSettingTypeRemindertime.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeSettingPregnancyHowlonglast.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeSettingPregnancyHowlonglast.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvTimeSettingPregnancyHowlonglast2.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvTimeSettingPregnancyEnd.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.dueDateText.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvTimePregnancyDueDate.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeSettingPregnancyHowlonginterval.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvTimePregnancyEnd.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.lastPeriodInfoText.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimePregnancyStartreminder.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )
            mBind.tvTimeRemindertime.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getMainColor()
                )
            )


            // Exactly two entries give a left-to-right gradient; a null, empty or longer list
            // falls back to a solid color taken from the first entry.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )

                    )
                mBind.contentLayout.background = gradientDrawable
            } else {
                mBind.contentLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // Icons are tinted unless the theme is named "white" or its global text color is empty;
        // when getThemeColor() returns null both tests are true, so null reaches
        // parseColorOrDefault.
        if (getThemeColor()?.getGlobalTextColor() != "" &&
            getThemeColor()?.getThemeName() != "white"
        ) {
            mBind.ivMenstrualCycleSettingPregnancyBack.setColorFilter(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
            mBind.tvTimeHowlonglast2.setColorFilter(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.getGlobalTextColor()
                )
            )
        }
        // Runs after the theme tint above, for the same package that gets the black background.
        if(notifyIapp == "com.dradanor.crivitwatch"){
            UiHelpers.setImageTint(R.color.white, mBind.ivMenstrualCycleSettingPregnancyBack)
        }
        // Replaces the resource IDs set at construction with resolved colors; the fallback goes
        // through ContextCompat so both branches yield color values.
        if (getThemeColor()?.getMainColor() != null) {
            primaryColor =
                ColorUtils.parseColorOrDefault(getThemeColor()?.getHomeCellBackColor())
            dateTextColor = ColorUtils.parseColorOrDefault(getThemeColor()?.getMainColor())
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)

        }

        // The type row needs both a bound device (a non-empty device type) and the
        // "women_cycle_watch" preference.
        if (UserDataRepository.lazyInstance.getUserData().getDeviceInfo().isSupportWomenCycle()) {
            if( SharedPrefUtils.getBoolean("women_cycle_watch",false)){
                mBind.rlTimeSettingPregnancyType.visibility = View.VISIBLE
            }else{
                mBind.rlTimeSettingPregnancyType.visibility = View.GONE

            }
        } else {
            mBind.rlTimeSettingPregnancyType.visibility = View.GONE

        }

        // Codes 0 to 2 are given to the finish button, the duration row and the due-date label.
        mBind.rlReminderSetFinish.setOnClickListener(
            PregnancyGoalsClickListener(this, 0)
        )
        mBind.rlReminderSetPregnancyHowlonglast2.setOnClickListener(
            PregnancyGoalsClickListener(this, 1)
        )

        mBind.tvTimePregnancyEnd.setOnClickListener(
            PregnancyGoalsClickListener(this, 2)
        )
        // Due-date mode: the last-period fields are disabled and labelled none, the reminder
        // sections are hidden, and only the due-date label stays enabled.
        if(!SharedPrefUtils.getBoolean("STATION_PERIOD",false)){
            mBind.dueDateModeView.visibility = View.VISIBLE
            mBind.lastPeriodModeView.visibility = View.GONE
            mBind.ivNoselect2.visibility = View.VISIBLE
            mBind.ivNoselect.visibility = View.GONE
            mBind.reminderLayout.visibility = View.GONE
            mBind.reminderTitleLayout.visibility = View.GONE
            mBind.lastPeriodInfoText.isEnabled = false
            mBind.tvTimePregnancyDueDate.isEnabled = false
            mBind.lastPeriodInfoText.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderNone)
            mBind.tvTimePregnancyDueDate.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderNone)

            // A due date of 0 means unset; today plus 280 days is shown instead and passed on
            // through SetPregnancyDueDateAltWriteAction.
            val d = UserDataRepository.lazyInstance.getUserData().getMenstruationModel().getDueDate()
            if ( d != 0L) {
                val date = Date(d.times(1000))
                mBind.tvTimePregnancyEnd.text = formatDate(date)
            } else {
                val c = Calendar.getInstance()
                c.time = Date()
                c.add(Calendar.DAY_OF_MONTH, 280)
                mBind.tvTimePregnancyEnd.text =  formatDate(c.time)

                (DatabaseHolder.db as RealmImpl).o(SetPregnancyDueDateAltWriteAction(this@PhysiologyGoalsSettingPregnancyActivity, c))
            }
            // Runs after the none labels are set, so a stored last-period date still fills those
            // disabled fields; its write branch is skipped in this mode.
            refreshDates()
            // Checks the model captured at construction, not a fresh repository read, before
            // running SetLastPeriodNowWriteAction.
            if( menstruationModel.getDueDate() == 0L){
                (DatabaseHolder.db as RealmImpl).o(SetLastPeriodNowWriteAction(this@PhysiologyGoalsSettingPregnancyActivity))
            }
            mBind.tvTimePregnancyEnd.isEnabled = true
        }else {
            // Last-period mode: reminders are shown, the due date comes from refreshDates, and the
            // separate due-date label shows none.
            mBind.dueDateModeView.visibility = View.GONE
            mBind.lastPeriodModeView.visibility = View.VISIBLE
            mBind.ivNoselect2.visibility = View.GONE
            mBind.ivNoselect.visibility = View.VISIBLE
            mBind.reminderLayout.visibility = View.VISIBLE
            mBind.reminderTitleLayout.visibility = View.VISIBLE
            mBind.tvTimePregnancyEnd.text =
                ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderNone)
            // Fills both date labels and writes the derived due date when a last-period date is
            // stored; with none stored they keep their layout text.
            refreshDates()
            mBind.lastPeriodInfoText.isEnabled =true
            mBind.tvTimePregnancyDueDate.isEnabled =true
            mBind.tvTimePregnancyEnd.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderNone)

        }

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this@PhysiologyGoalsSettingPregnancyActivity)
    }
    /**
     * Runs on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Type 8 repeats the reminder lead-time mapping from initView after the preference
        // changes.
        if (event.type == 8) {
            when (SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY",0)) {
                0 -> {
                    mBind.tvTimePregnancyStartreminder.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderNone)

                }
                1 -> {

                    mBind.tvTimePregnancyStartreminder.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderOneDay)
                }
                2 -> {
                    mBind.tvTimePregnancyStartreminder.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderTwoDay)

                }
                else -> {
                    mBind.tvTimePregnancyStartreminder.text = ApplicationHolder.context.resources.getString(StringResources.womensHealth_reminderOneWeek)
                }
            }
        } else if (event.type == 9) {
            // Type 9 updates only the last-period label; the due-date label is not recomputed
            // until refreshDates runs again.
            val n = UserDataRepository.lazyInstance.getUserData().getMenstruationModel().getLastPeriodDate()
            if (n != 0L){
                val date = Date(n.times(1000))
                mBind.lastPeriodInfoText.text = DateUtils.dateToString(date)
            }

        }
    }


}

/** The repository, under the call chain this screen reaches it by. */
private fun Lazy<UserDataRepository>.getUserData(): UserDataRepository = value

/** The stored menstruation and pregnancy settings. */
private fun UserDataRepository.getMenstruationModel(): MenstruationModel = getMenstruation()

// The pregnancy values this screen reads under other names: the last period before the pregnancy,
// the due date (seconds) and the reminder time ("HH.mm").
private fun MenstruationModel.getLastPeriodDate(): Long = pregnancyLastTimeMenstruation
/**
 * A value of 0 is treated as unset by initView, which then shows a default of today plus 280 days
 * and stores it.
 */
private fun MenstruationModel.getDueDate(): Long = pregnancyDueDate
private fun MenstruationModel.getRemindTime(): String = pregnancyEndTime

private fun DataColorModel.getMainColor(): String = mainColor

/** A watch is bound; whether it has the women's cycle function is the "women_cycle_watch" preference. */
private fun com.dradanor.db.model.DeviceInfoModel.isSupportWomenCycle(): Boolean = deviceType.isNotEmpty()
