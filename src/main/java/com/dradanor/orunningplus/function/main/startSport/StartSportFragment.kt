/*
 * Drives the sport start page: it shows the selected sport's distances, a four-week running plan
 * card, and the controls that start a GPS workout. `initView` builds the sport type list from the
 * stored `SPORT_MODEL` string. It then walks each day after the training start, queries that day's
 * records, and counts a planned day as done when its distance beats the plan goal. The progress is
 * kept in fields that `updateSyncPlanView` reads, so `initView` must run before that method.
 * `scheduleWeekReminders` adds a reminder per planned day to the device calendar and
 * `scheduleTrainingReminders` deletes them. EventBus messages redraw the GPS signal icon, the unit
 * text and the plan or welcome views.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.pelrorex.command.UiHelpers
import io.reactivex.internal.util.o_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.function.main.MainActivity.Companion.tabColorStates
import logging.Logger2
import app.db.DatabaseHolder
import com.permissionx.guolindev.PermissionX
import app.resources.StringResources
import event.EventMessage
import app.dispatch.TaggedCallback
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/** A record's length in seconds, under the name the plan totals use. */
private val SportModel.duration: Long
    get() = sportTime

/** A record's calories, under the name the plan totals use. */
private val SportModel.calorie: Float
    get() = calories

/** The record's source (deviceType); type 2 records are left out of the month's distance. */
private val SportModel.type: Int
    get() = deviceType

/**
 * Nearly all state lives in public fields that `initView` fills once and the other methods read
 * afterwards. The counters (`completedCount`, `totalDistance`, `totalDuration`, `totalCalories`,
 * `planDaysCount`) only ever grow. Calling `initView` a second time on the same instance would add
 * a second pass on top of the first.
 */
class StartSportFragment : BaseFragment<FragmentStartSportBinding>() {
    /**
     * Distance of the newest record the database query returns for the current sport with
     * `deviceType` 1. It is left unchanged when no such record exists.
     */
    var lastDistance: Double = 0.0
    /**
     * Sum of every returned record's distance for the current sport, with `deviceType` 2 records
     * counted as 0. `updateSportTypeView` treats 0.0 as "not loaded yet" and queries again.
     */
    var monthDistance: Double = 0.0
    /**
     * Distance of every planned day that met the goal, summed in `initView`. It is then scaled to
     * miles there when `unit` is 1.
     */
    var totalDistance = 0f
    /**
     * Sum of the matched days' `sportTime` values. It is shown divided by 60 with integer
     * division.
     */
    var totalDuration = 0
    var totalCalories = 0f
    /**
     * Number of weekdays whose bit is set in `select_weeks_date`, from 0 to 7. It is used as the
     * weekly session count in the progress formula.
     */
    var planDaysCount = 0
    /**
     * Set from `planKM` in `initView`: goal 0 gives 1, goal 1 gives 3 and any other goal gives 5.
     * It is used only as a non-zero guard before the progress division.
     */
    var planDaysTarget = 0
    /**
     * Planned days on which the day's summed distance was strictly greater than `planKM`.
     */
    var completedCount = 0
    /**
     * Whole percent from 0 upward that `initView` computes. It appears after the slash text in
     * `updateSyncPlanView`.
     */
    var planProgress = 0
    var sportAdapter: SelectSportAdapter? = null
    /**
     * Read from prefs with default 100, but `initView` sets it to 1 before anything uses it. Value
     * 100 shows the plan card in `updateSportTypeView` and is turned into 2 in `startGpsSport`.
     */
    var currentSportType = SharedPrefUtils.getInt("SPORT_CURR_MODEL", 100)
    /**
     * Read once when the fragment is built. Together with `isiniFa` it decides whether the last
     * block of `applyThemeColors` recolours the distance texts.
     */
    val isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
    val isiniFa = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * The running app's package name. It is compared in `initView` and `applyThemeColors` to hide
     * or recolour views for particular builds.
     */
    val appName: String = ApplicationHolder.getContext().packageName
    /**
     * 0 means kilometres, 1 means miles. It indexes `units` directly, so any other stored value
     * would fall outside that two-element array.
     */
    val unit = SharedPrefUtils.getInt("CURR_UNIT", 0)
    /**
     * Plan description text. `initView` replaces it according to `planKM`, and it is the content
     * written into, and searched for in, calendar events.
     */
    var mContent: String = ResourceUtils.getString(StringResources.plan_beginner_content)
    /**
     * Plan distance goal compared with each day's summed distance. It is also the selector for
     * `planDaysTarget` and `mContent`.
     */
    val planKM = SharedPrefUtils.getInt("select_weeks_km_goals", 0)
    /**
     * Index 0 is the kilometre label and index 1 the mile label, matching the values of `unit`.
     */
    val units = arrayOf(
        ResourceUtils.getString(StringResources.kmdistanceunit),
        ResourceUtils.getString(StringResources.imdistanceunit)
    )
    /**
     * Parsed once at construction. The default "1:2:6:4:5" gives [1, 2, 6, 4, 5], and a
     * non-numeric piece would make `toInt` throw while the fragment is being created.
     */
    val sportModels = SharedPrefUtils.getString("SPORT_MODEL", "1:2:6:4:5").split(":").map { it.toInt() }
    /**
     * The same list instance is handed to `SelectSportAdapter` in `initView` and later cleared and
     * refilled in `onActivityResult`.
     */
    val sportTypeBeans = ArrayList<SportTypeBean>()

    /**
     * Shared by every instance. `requestPermissionState` copies it into a mutable list before
     * editing, so this list itself is never changed.
     */
    companion object {
        /** The permissions the page always checks; the API-level ones are added in requestPermissionState. */
        val basePermissions = listOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /** The selected sport type under the name the listeners use. */
    var sportType: Int
        get() = currentSportType
        set(value) {
            // Only stores the value; nothing is redrawn until a caller runs `updateSportTypeView`
            // or `loadSportStats`.
            currentSportType = value
        }

    /** The sport type list under the name the listeners use. */
    val sportTypes: ArrayList<SportTypeBean>
        get() = sportTypeBeans

    /**
     * Recomputes `lastDistance` and `monthDistance` for the given type without touching any view.
     * `updateSportTypeView` is what displays them.
     */
    fun updateSportType(type: Int) = loadSportStats(type)

    /**
     * Redraws the sport label and distance texts from the current fields.
     */
    fun refreshSportInfo() = updateSportTypeView()

    /**
     * Redraws the plan day count and may end the plan, see `updateSyncPlanView`.
     */
    fun refreshPlanInfo() = updateSyncPlanView()

    /** Asks for the two calendar permissions the plan reminders need. */
    fun requestCalendarPermission() =
        requestPermissions(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))

    /**
     * Second name for `requestCalendarPermission`, for callers that use this one.
     */
    fun requestCalendarPermissions() = requestCalendarPermission()

    /** Adds the plan's training days to the calendar. */
    fun writePlanToCalendar() = scheduleWeekReminders()

    /**
     * Second name for `writePlanToCalendar`, which leads to `scheduleWeekReminders`.
     */
    fun addPlanCalendarEvents() = writePlanToCalendar()

    /** Removes the plan's reminders from the calendar. */
    fun clearCalendarPlan() = scheduleTrainingReminders()

    /** Redraws the plan card after the plan was written to the calendar. */
    fun syncPlanToWatch() = updateSyncPlanView()

    /**
     * Same plan card redraw as `syncPlanToWatch`.
     */
    fun refreshPlanView() = syncPlanToWatch()

    /** Opens the running plan's introduction, where a plan is started. */
    fun startPlan() = startTo(Intent(mActivity, IntroductoryRunningPlanActivity::class.java))

    /**
     * Runs a PermissionX request for the given permissions. `StartSportListener` handles the case
     * where the user must be sent to the settings screen, and the result callback only logs
     * whether everything was granted and which permissions were denied.
     */
    fun requestPermissions(permissions: Array<String>) {
        val builder = PermissionX.init(this).permissions(permissions.toList())
        builder.onForwardToSettings(StartSportListener(this))
        builder.request { allGranted, _, deniedList -> Logger2.log("权限 allGranted=$allGranted denied=$deniedList") }
    }

    /**
     * Builds the permission list for the running API level, starting from `basePermissions`. For
     * example, on API 33 the list is the two location permissions, `FOREGROUND_SERVICE`,
     * `ANSWER_PHONE_CALLS`, the two Bluetooth permissions, `READ_MEDIA_IMAGES` and
     * `POST_NOTIFICATIONS`.
     */
    fun requestPermissionState() {
        Logger2.log("permissionStateTip: 检测权限")
        val permissionList = basePermissions.toMutableList()
        val sdkInt = Build.VERSION.SDK_INT
        // `FOREGROUND_SERVICE` is added from API 28 onward only.
        if (sdkInt >= 28) {
            permissionList.add("android.permission.FOREGROUND_SERVICE")
        }
        permissionList.add("android.permission.ANSWER_PHONE_CALLS")
        // The Bluetooth scan and connect permissions are added from API 31 onward only.
        if (sdkInt >= 31) {
            permissionList.add("android.permission.BLUETOOTH_SCAN")
            permissionList.add("android.permission.BLUETOOTH_CONNECT")
        }
        // From API 33 the two external storage permissions are swapped for `READ_MEDIA_IMAGES`,
        // and `POST_NOTIFICATIONS` is added.
        if (sdkInt >= 33) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
            permissionList.add("android.permission.POST_NOTIFICATIONS")
            permissionList.remove("android.permission.READ_EXTERNAL_STORAGE")
            permissionList.remove("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        for (permission in permissionList) {
            ContextCompat.checkSelfPermission(mActivity, permission)
        }

        // The request itself covers the calendar read and write pair, through the same PermissionX
        // flow as `requestPermissions`.
        requestPermissions(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_start_sport
    }

    override fun initInjector() {
    }

    /**
     * Sets up the whole page once. The order matters: theme colours, listeners, the sport list,
     * then the plan totals, which are computed before `updateSyncPlanView` reads `planProgress`.
     */
    override fun initView() {
        // Overrides the stored or default type (100) so the first list item selected and the first
        // labels are for type 1.
        currentSportType = 1
        mBind.imageSearch.visibility = View.VISIBLE
        mBind.imageNotMessage.visibility = View.INVISIBLE
        // Field initializers have already read `SPORT_MODEL`, so this default only affects later
        // reads such as the one in `onActivityResult`.
        if (SharedPrefUtils.getString("SPORT_MODEL", "").isEmpty()) {
            SharedPrefUtils.putValue("1:2:6:4", "SPORT_MODEL")
        }
        if (appName == "com.timeproducts.limitsmart") {
            mBind.customEntry.visibility = View.GONE
        }
        // Registration also happens in `onStart`, and `onDestroyView` removes it.
        registerEventBus(this)
        applyThemeColors()
        // Every tap target shares `StartSportClickListener`, each with its own index number.
        mBind.imageSearch.setOnClickListener(StartSportClickListener(this, 0))
        mBind.sportSetting.setOnClickListener(StartSportClickListener(this, 5))
        // Tapping the month distance text posts a sticky message, so a subscriber registered later
        // still receives it.
        mBind.distance.setOnClickListener { EventBus.getDefault().postSticky(EventMessage("sport_date_null")) }
        mBind.startSport.setOnClickListener(StartSportClickListener(this, 6))
        mBind.sportHistory.setOnClickListener(StartSportClickListener(this, 7))
        mBind.connectDevice.setOnClickListener(StartSportClickListener(this, 8))
        mBind.planStart.setOnClickListener(StartSportClickListener(this, 9))
        mBind.planEdit.setOnClickListener(StartSportClickListener(this, 10))
        mBind.imageNotMessage.setOnClickListener(StartSportClickListener(this, 11))
        Logger2.log("输出===" + SharedPrefUtils.getBoolean("initialize_plan", false))
        // The plan message icon is shown only once the `initialize_plan` flag is set.
        if (SharedPrefUtils.getBoolean("initialize_plan", false)) {
            mBind.imageNotMessage.visibility = View.VISIBLE
        } else {
            mBind.imageNotMessage.visibility = View.GONE
        }
        mBind.protocol.setOnClickListener(StartSportClickListener(this, 12))
        mBind.messageWrap.setOnClickListener(StartSportClickListener(this, 1))
        if (SharedPrefUtils.getBoolean("setting_switch_plan", false)) {
            mBind.dialogRunningLayout.visibility = View.GONE
        }
        mBind.textMonth.setOnClickListener(StartSportClickListener(this, 2))
        mBind.planCancel.setOnClickListener(StartSportClickListener(this, 3))
        mBind.planSetting.setOnClickListener(StartSportClickListener(this, 4))
        // Worked example for the loop below: with "1:3:2" stored, the list gets type 1 (selected,
        // since `currentSportType` is 1) and type 2, while 3 is dropped.
        mBind.calendarView.setOneCalendarClickListener(CalendarDateClickListener())
        for (id in sportModels) {
            // indoor running (3) is not offered in the list
            if (id != 3) {
                // A bean is created selected only for the current type, so at most one item starts
                // selected.
                sportTypeBeans.add(SportTypeBean(id, id == currentSportType))
            }
        }
        updateSportTypeView()
        Logger2.log("dateList  " + sportTypeBeans.size)
        // The adapter receives `sportTypeBeans` itself. `onActivityResult` refills that same list
        // and notifies the adapter.
        sportAdapter =
            SelectSportAdapter(LayoutIds.item_layout_sport, sportTypeBeans)
        val linearLayoutManager =
            LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        sportAdapter?.setOnItemClickListener(StartSportListener(this))
        mBind.sportRecycler.layoutManager = linearLayoutManager
        mBind.sportRecycler.adapter = sportAdapter
        val dateLast = Date()
        val lastUnits: String = ApplicationHolder.getContext().resources.getString(StringResources.kmdistanceunit)
        val lastUnitIM: String = ApplicationHolder.getContext().resources.getString(StringResources.imdistanceunit)
        val curalder = Calendar.getInstance()
        // The training start is stored as a long and turned into a Date through its string form by
        // `TimeUtils.getDateTime`.
        curalder.time = TimeUtils.getDateTime(
            SharedPrefUtils.getLong(
                "training_start_time", 0L
            ).toString()
        )
        // Moves back to the Monday of the start week and then forward 21 days. For example, a
        // start on Thursday (`DAY_OF_WEEK` 5) gives 2 − 5 = −3, so the date goes back to Monday
        // and then on to the Monday three weeks later.
        curalder.firstDayOfWeek = Calendar.MONDAY
        val weekday = curalder[Calendar.DAY_OF_WEEK]
        val days = curalder.firstDayOfWeek - weekday
        curalder.add(Calendar.DATE, days)
        curalder.add(Calendar.DATE, 21)
        val giveDate = curalder.time
        // Bit `i` of this int is the plan flag for one weekday, with bit 0 named Sunday through
        // bit 6 named Saturday, read by `getEnableState`.
        val select_weeks_date = SharedPrefUtils.getInt("select_weeks_date", 0)
        val sunday = getEnableState(0, select_weeks_date)
        val monday = getEnableState(1, select_weeks_date)
        val tuesday = getEnableState(2, select_weeks_date)
        val wednesday = getEnableState(3, select_weeks_date)
        val thursday = getEnableState(4, select_weeks_date)
        val friday = getEnableState(5, select_weeks_date)
        val saturday = getEnableState(6, select_weeks_date)

        // Counts the set bits. For example, flags 0b0101010 (42) set Monday, Wednesday and Friday,
        // so `planDaysCount` becomes 3.
        if (sunday) {
            planDaysCount++
        }
        if (monday) {
            planDaysCount++
        }
        if (tuesday) {
            planDaysCount++
        }
        if (wednesday) {
            planDaysCount++
        }
        if (thursday) {
            planDaysCount++
        }
        if (friday) {
            planDaysCount++
        }
        if (saturday) {
            planDaysCount++
        }
        // The goal selects both the description and `planDaysTarget`. For example, a stored goal
        // of 3 falls to the else branch, giving the competitive text and a target of 5.
        when (planKM) {
            0 -> {
                mContent = GoalUiHelper.getLocalizedString(
                    StringResources.plan_beginner_content1,
                    "getContext().resources.getString(id)"
                )
                planDaysTarget = 1
            }
            1 -> {
                mContent = GoalUiHelper.getLocalizedString(
                    StringResources.plan_beginner_content2,
                    "getContext().resources.getString(id)"
                )
                planDaysTarget = 3
            }
            else -> {
                mContent = GoalUiHelper.getLocalizedString(
                    StringResources.plan_competitive_content1,
                    "getContext().resources.getString(id)"
                )
                planDaysTarget = 5
            }
        }
        // The flags are read again under new names for the day-by-day completion pass below.
        val select_weeks_date3 = SharedPrefUtils.getInt("select_weeks_date", 0)
        val sunday3 = getEnableState(0, select_weeks_date3)
        val monday3 = getEnableState(1, select_weeks_date3)
        val tuesday3 = getEnableState(2, select_weeks_date3)
        val wednesday3 = getEnableState(3, select_weeks_date3)
        val thursday3 = getEnableState(4, select_weeks_date3)
        val friday3 = getEnableState(5, select_weeks_date3)
        val saturday3 = getEnableState(6, select_weeks_date3)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The plan's day walk starts from the normalized training start. The reminder hour
        // (default 8) and minute (default 0) are then added, so each day visited keeps that clock
        // time.
        startDate.time = DateUtils.normalize(
            TimeUtils.getDateTime(
                SharedPrefUtils.getLong(
                    "training_start_time",
                    0L
                ).toString()
            )

        )
        startDate.add(
            Calendar.HOUR,
            SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
        )
        startDate.add(
            Calendar.MINUTE,
            SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
        )
        val curldate =
            Calendar.getInstance()
        curldate.time =
            TimeUtils.getDateTime(
                SharedPrefUtils.getLong(
                    "training_start_time", 0L
                ).toString()
            )
        curldate.firstDayOfWeek = Calendar.MONDAY
        // With Sunday = 1 through Saturday = 7 this gives 26 down to 20, so the loop visits 27
        // down to 21 days. A Wednesday start (4) gives 23, i.e. days 1 through 24 after the start.
        val weekday2 = 27 - curldate[Calendar.DAY_OF_WEEK]
        if (weekday2 >= 0) {
            for (i in 0..weekday2) {
                // The date advances before the query, so the start day itself is never counted and
                // the first day checked is the next one.
                startDate.add(Calendar.DAY_OF_MONTH, 1)
                val date = startDate.time
                // All records of that day are returned. Their distances, durations and calories
                // are summed only if the day passes a flag test below.
                val list = DataManager.querySportsByDay(date)
                endDate.time = startDate.time
                // `time_format_week` (default 2) picks how the weekday is numbered. Mode 0 adds 1
                // to `DAY_OF_WEEK` (Sunday 2 … Saturday 8), mode 1 keeps it (Sunday 1 … Saturday
                // 7), and mode 2 subtracts 1 (Sunday 0 … Saturday 6).
                var day = endDate.get(Calendar.DAY_OF_WEEK)
                day = if (SharedPrefUtils.getInt(
                        "time_format_week",
                        2
                    ) == 0
                ) {
                    // Changing `firstDayOfWeek` does not change the `DAY_OF_WEEK` value read next,
                    // so mode 0 is always `DAY_OF_WEEK` + 1.
                    endDate.firstDayOfWeek = Calendar.SUNDAY
                    endDate[Calendar.DAY_OF_WEEK] + 1
                } else if (SharedPrefUtils.getInt(
                        "time_format_week",
                        2
                    ) == 1
                ) {
                    endDate[Calendar.DAY_OF_WEEK]
                } else {
                    endDate[Calendar.DAY_OF_WEEK] - 1
                }
                // Mode 0 tests: the Sunday bit matches day 3, the Saturday bit day 2 and the
                // Monday to Friday bits days 4 to 8. In calendar terms, a Tuesday (`DAY_OF_WEEK`
                // 3, day 4) counts only when the Monday bit is set.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    if (sunday3 && day == 3) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        // The comparison is strict. With goal 1, runs of 0.6 and 0.7 sum to 1.3
                        // and the day counts; a day of exactly 1.0 does not. With goal 0, any
                        // distance above zero counts.
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (saturday3 && day == 2) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (monday3 && day == 4) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (tuesday3 && day == 5) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (wednesday3 && day == 6) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (thursday3 && day == 7) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (friday3 && day == 8) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                }
                // Mode 1 tests: the Sunday bit matches day 2, the Saturday bit day 1 and the
                // Monday to Friday bits days 3 to 7. For example, a Monday (day 2) counts only
                // when the Sunday bit is set.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    if (sunday3 && day == 2) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (saturday3 && day == 1) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (monday3 && day == 3) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (tuesday3 && day == 4) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (wednesday3 && day == 5) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (thursday3 && day == 6) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (friday3 && day == 7) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                }
                // Mode 2 tests: day equals the bit index (Sunday 0, Monday 1 … Saturday 6), so a
                // Wednesday (day 3) counts when the Wednesday bit is set.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                    if (sunday3 && day == 0) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (saturday3 && day == 6) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (monday3 && day == 1) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (tuesday3 && day == 2) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (wednesday3 && day == 3) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (thursday3 && day == 4) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                    if (friday3 && day == 5) {
                        var km = 0f
                        var duration = 0
                        var calore = 0f
                        for (model in list) {
                            km += model.distance.toFloat()
                            duration += model.duration.toInt()
                            calore += model.calorie.toFloat()
                        }
                        if (km > planKM) {
                            completedCount++
                            totalDuration += duration
                            totalDistance += km
                            totalCalories += calore
                        }
                    }
                }
            }
        }
        // kilometres to miles
        if (unit == 1) {
            // For example, 10 km becomes about 6.21 mi. This line runs only for `unit` 1.
            totalDistance *= 0.6213712f
        }
        // Two decimals, e.g. 6.2137 shows as 6.21, followed by the unit label from `units`.
        mBind.planDistance.text = "" + Logger2.format(totalDistance, "0.00")
        // Integer division by 60, so a total of 125 shows as 2.
        mBind.planDuration.text = "" + totalDuration / 60
        mBind.planDistanceUnit.text = units[unit]
        // The raw float text, e.g. 123.5, with no rounding format.
        mBind.planCalorie.text = totalCalories.toString()
        androidx.health.connect.client.records.b.y(
            StringBuilder("输出plandDistanceTarget=").append(completedCount).append("++")
                .append(planDaysTarget).append("++"),
            planDaysCount
        )
        // `planDaysTarget` is never 0 after the `when` above, so this only guards against
        // `planDaysCount` being 0 in the division. Sessions are taken as weekly days × 4 weeks: 3
        // days a week with 6 completed gives 6·100/12 = 50.
        if (planDaysTarget * planDaysCount != 0) {
            mBind.progressBarHorizontal.progress =
                (completedCount * 100 / (planDaysCount * 4))
            planProgress = (completedCount * 100 / (planDaysCount * 4))
        } else {
            mBind.progressBarHorizontal.progress = 0
            planProgress = (0)
        }
        // Runs after `planProgress` is set, so the plan text shows this pass's percent.
        updateSyncPlanView()
        mBind.textCategoryPlan.text = mContent
        mBind.bottomNavView.setNavigationItemSelectedListener(StartSportListener(this))
        // The two listeners receive today's banner or its load error. The banner's delayed task is
        // started and stopped in `onStart` and `onPause`.
        BannerHelper.getTodayBanner(BannerLoadListener(this), BannerErrorListener(this))
    }

    override fun lazyLoadData() {
        // Loads the distances for the type `initView` selected. It only fills `lastDistance` and
        // `monthDistance` and does not redraw.
        loadSportStats(currentSportType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("requestCode " + requestCode + "   resultCode " + resultCode + "  data " + data)
        // Only reacts to request code 1 with result code 1 and a non-null Intent; any other result
        // leaves the list as it was.
        if (requestCode == 1 && 1 == resultCode && data != null) {
            val selectList = data.getIntArrayExtra("result")
            // The list is rebuilt from the stored `SPORT_MODEL` string. Unlike `initView`, type 3
            // is not dropped here.
            val sportModelIds = SharedPrefUtils.getString(
                "SPORT_MODEL",
                "1:2:6:4:5"
            ).split(":").map { it.toInt() }
            // The list is emptied and refilled in place before the adapter is notified.
            sportTypeBeans.clear()
            for (id in sportModelIds) {
                sportTypeBeans.add(SportTypeBean(id, id == currentSportType))
            }
            sportAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registrations in `initView` and `onStart`, so no events reach this
        // fragment after its view is gone.
        unRegisterEventBus(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner's delayed task while the page is not in front. `onStart` restarts it.
        mBind.relativBanner.killDelayedTask()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.relativBanner.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Each block below runs only when its colour getter returns a non-empty string. If the nav
     * background colour is empty, the header, cells, bottom bar and page background keep their
     * layout colours.
     */
    fun applyThemeColors() {
        if (getnavImageColor1() != "") {
            val imageColor = getnavImageColor1()
            // The icon tint falls back to white when the colour string is empty. A non-empty
            // string is passed to `Color.parseColor`.
            mBind.imageNotMessage.setColorFilter(
                if (imageColor != "" && !TextUtils.isEmpty(imageColor)) Color.parseColor(imageColor) else Color.WHITE
            )
            val searchColor = getnavImageColor1()
            mBind.imageSearch.setColorFilter(
                if (searchColor != "" && !TextUtils.isEmpty(searchColor)) Color.parseColor(searchColor) else Color.WHITE
            )
        }
        if (getNavBackColor1() != "") {
            mBind.header.setBackgroundColor(ColorUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.sportLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.defaultWeek.setBackgroundColor(ColorUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.statusTodaySport.setBackgroundColor(ColorUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.textCategoryPlan.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.textWeek.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.timeWeek.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.statusDistance.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.textTimes.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.planDistance.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.planDistanceUnit.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.planDuration.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.dateWeekend.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.planCalorie.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.planCalorieLabel.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.textContentPlan.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.layoutCeil.setBackgroundColor(ColorUtils.parseColorOrDefault(getHomeCellBackColor1()))
            // Both states of the bottom bar text use the theme's main colour, so selected and
            // unselected labels look the same.
            val colorStateList = tabColorStates(
                intArrayOf(
                    ColorUtils.parseColorOrDefault(getThemeColor()?.mainColor),
                    ColorUtils.parseColorOrDefault(getThemeColor()?.mainColor)
                )
            )
            mBind.bottomNavView.setItemTextColor(colorStateList)
            mBind.bottomNavView.setBackgroundColor(ColorUtils.parseColorOrDefault(getHomeCellBackColor1()))
            val backGroundColorLists = getBackGroundColorLists()
            // Needs exactly two colours. For example, ["#FF0000", "#0000FF"] gives a red-to-blue
            // left-to-right gradient used as the page background and, outside plan mode, on
            // `planbar`.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                if (currentSportType != 100) mBind.planbar.setImageDrawable(gradientDrawable)
                mBind.main.background = gradientDrawable
            } else {
                // Without a two-colour list, `planbar` is styled by theme name: "babyblue" tints
                // it, any non-"white" custom theme sets its background, and "black" swaps in a
                // dark image.
                if (getThemeColor()?.themeName == "babyblue") {
                    mBind.planbar.setColorFilter(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
                if (getThemeColor()?.themeName != "white" && isCustomTheme) {
                    mBind.planbar.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        )
                    )
                }
                if (getThemeColor()?.themeName == "black") {
                    mBind.planbar.setImageResource(DrawableIds2.map_black)
                    // For one specific package name, the black theme also sets the `planbar`
                    // background to the first list colour.
                    if (appName == "com.dradanor.tikkers") {
                        mBind.planbar.setBackgroundColor(
                            ColorUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(
                                    0
                                )
                            )
                        )
                    }
                }
                // The page background takes the list's first colour, or whatever
                // `parseColorOrDefault` returns for a missing one.
                mBind.main.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        }
        // This block needs a global text colour and either a custom theme or the stored night
        // flag.
        if (getglobalTextColor1() != "" && (isCustomTheme || isiniFa)) {
            mBind.totalTime.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.distance.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.nameDIstance.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.connectDevice.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.statusCalore.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.textCalorie.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
        }
    }

    fun startGpsSport() {
        val intent = Intent(activity, GpsSportActivity::class.java)
        // Plan mode (100) is replaced by type 2 and stored back in the field, so later reads see
        // 2.
        if (currentSportType == 100) {
            currentSportType = 2
        }
        intent.putExtra("model", currentSportType)
        val manager = CRPManager.getInstance()
        val sportType = currentSportType
        // map the app's sport type to the watch's movement mode
        manager.sportMode = when (sportType) {
            // Example: 2 becomes watch mode 1 and 6 becomes mode 2. Types not listed, such as 3 or
            // 5, fall to 1.
            1 -> 0
            2 -> 1
            7 -> 7
            6 -> 2
            22 -> 13
            12 -> 3
            10 -> 5
            8 -> 4
            11 -> 6
            4 -> 8
            17 -> 19
            15 -> 12
            else -> 1
        }
        val connection = manager.bleConnection
        // With no BLE connection the watch command is skipped, but the GPS activity still opens.
        connection?.startMovement(manager.sportMode.toByte())
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: EventMessage) {
        // Every `EventMessage` is delivered on the main thread to both `onGetEvent` and `onEvent`;
        // each acts only on the types it tests.
        val message = messageEvent.type
        if (message == "UPDATE_TYPE_GPS_COUNT") {
            // The payload must be an Int here; any other payload type makes the cast throw.
            val count = messageEvent.data as Int
            Logger2.log("接收卫星数量 $count ")
            val drawable: Drawable
            // 31 or more satellites shows strong, 21–30 medium, 11–20 weak and 10 or fewer none.
            // For example, 25 shows medium.
            if (count > 30)
                drawable = ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds2.gps_strong)!!
            else if (count > 20)
                drawable = ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds2.gps_medium)!!
            else if (count > 10)
                drawable = ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds2.gps_weak)!!
            else drawable = ContextCompat.getDrawable(ApplicationHolder.getContext(), DrawableIds2.gps_no)!!

            // The signal icon is drawn to the right of the mode text, with the other three sides
            // cleared.
            mBind.textSportProMode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if (message == "event_change_unit") {
            // A unit change redraws the distance texts in the new unit.
            updateSportTypeView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val message = event.type
        // The welcome view replaces the default plan card when the initialize event arrives.
        if (message == "event_initialize") {
            mBind.welcome.visibility = View.VISIBLE
            mBind.defaultWeek.visibility = View.GONE
        } else if (message == "event_sport_view_resume") {
            viewResume()
        }
    }

    /**
     * Toggles the heart rate and connect views by connection state, then shows the newest heart
     * rate when there is one.
     */
    override fun viewResume() {
        val heartRates = DataManager.queryHeartRate(
            androidx.health.connect.client.records.b.h(),
            Date(), false
        )
        // When connected, the heart views appear only if the device reports heart rate support,
        // and the connect button hides. When disconnected, the reverse happens.
        if (UserManager.getInstance().checkCRPConnect()) {
            if (SharedPrefUtils.getBoolean("device_support_hr", false) and true) {
                mBind.currentHeart.visibility = View.VISIBLE
                mBind.heartRate.visibility = View.VISIBLE
            }
            mBind.connectDevice.visibility = View.GONE
        } else {
            mBind.currentHeart.visibility = View.GONE
            mBind.heartRate.visibility = View.GONE
            mBind.connectDevice.visibility = View.VISIBLE
        }
        // Non-short-circuit `and`: both sides are evaluated. The text is set even when
        // disconnected, while the views are hidden.
        if (SharedPrefUtils.getBoolean("device_support_hr", false) and !heartRates.isEmpty()) {
            mBind.currentHeart.text =
                heartRates.last().hrValue.toString() + " " + getString(StringResources.today_bpm_oneup)
        }
    }

    fun updateSyncPlanView() {
        // The sync text's `%s` is replaced with the plan description.
        mBind.textContentPlan.text = ResourceUtils.getString(StringResources.plan_sync_calendar_content).replace("%s", mContent)

        if (unit == 1) {
            totalDistance *= 0.6213712f
        }
        // The bar's range is 0 to 100, the same scale as `planProgress`.
        mBind.progressBarHorizontal.max = (100)
        // The day count is taken from the timestamp returned by f_2.getTrainingStartTime() up to now.
        val date = TimeUtils.getDateTime(com.bumptech.glide.f_2.getTrainingStartTime().toString())
        // Whole days from the training start to now. A result over 100 or below 0 is reset to 1,
        // e.g. −3 shows day 1.
        var writing = DateUtils.daysBetween(date, Date())
        if (writing > 100 || writing < 0) {
            writing = 1
        }

        val curldate =
            Calendar.getInstance()
        curldate.time =
            TimeUtils.getDateTime(com.bumptech.glide.f_2.getTrainingStartTime().toString())
        curldate.firstDayOfWeek = Calendar.MONDAY
        // With Sunday = 1 through Saturday = 7 this gives 27 down to 21. A Wednesday start gives
        // 24, the same length as the completion walk in `initView`.
        val weekday = 28 - curldate[Calendar.DAY_OF_WEEK]
        // For example, day 5 of a 24-day plan at 50% gives "5/24 50%", placed into the
        // completed-day text below.
        val thisAll = StringBuilder().append(writing).append("/").append(weekday).append(" ")
            .append(planProgress).append("%").toString()
        // Once the day count passes the plan length (e.g. day 25 of 24), the plan is ended: the
        // switches are cleared, the default card returns and the reminders are removed.
        if (writing > weekday) {
            SharedPrefUtils.putValue(false, "setting_switch_time_plan")
            SharedPrefUtils.putValue(false, "setting_switch_time_plan")
            mBind.welcome.visibility = View.GONE
            mBind.defaultWeek.visibility = View.VISIBLE
            // "Not denied" here means both calendar permissions are granted, which the event
            // delete calls need.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    "android.permission.READ_CALENDAR"
                ) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
                    mActivity,
                    "android.permission.WRITE_CALENDAR"
                ) != PackageManager.PERMISSION_DENIED
            ) {
                scheduleTrainingReminders()
                SharedPrefUtils.putValue(false, "setting_switch_plan")
            } else {
                // Without calendar access the reminders stay in place; a toast is shown and the
                // permission request starts.
                showToast(ResourceUtils.getString(StringResources.drive_syning_error))
                requestPermissionState()
            }
            // The reminder time goes back to 8:00, the same defaults the other methods read.
            SharedPrefUtils.putValue(8, "reminder_time_plan_hour")
            SharedPrefUtils.putValue(0, "reminder_time_plan_minute")
        }
        mBind.textWeek.text = ResourceUtils.getString(StringResources.plan_completed_day).replace("%s", thisAll)
    }

    /** The start button: opens the GPS workout when location is granted, else the location hint. */
    fun onStartSportClick() {
        // The workout only starts with fine location granted; otherwise the explanation dialog
        // opens.
        if (ContextCompat.checkSelfPermission(mActivity, "android.permission.ACCESS_FINE_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            startGpsSport()
        } else {
            showLocationDialog()
        }
    }

    fun showLocationDialog() {
        // The permission to request is handed to `LocationDialogListener` together with the
        // dialog, so the listener can ask for it and dismiss.
        val mPermission = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        val context = requireContext()
        val title: String = ApplicationHolder.getContext().resources.getString(StringResources.use_location)
        val content: String = ApplicationHolder.getContext().resources.getString(StringResources.location_tip)
        val dialog = getDialog(
            context, title,
            content
        )
        // The dialog is coloured before it is shown.
        setDiologColor(dialog)

        dialog.setOnClickBottomListener(LocationDialogListener(this, mPermission, dialog)).show()
    }

    /**
     * Fills `lastDistance` and `monthDistance` for a sport type from the database without touching
     * any view.
     */
    fun loadSportStats(sportType: Int) {
        val list = DatabaseHolder.db.query(
            SportModel::class,
            "model == $0", sportType
        ).find().toMutableList()

        // `lastDistance` comes only from records with `deviceType` 1.
        val lastList = DatabaseHolder.db.query(
            SportModel::class,
            "model == $0 AND deviceType == $1", sportType, 1
        ).find().toMutableList()

        // With no `deviceType` 1 record, `lastDistance` keeps its previous value.
        if (lastList.isNotEmpty()) {
            lastDistance = lastList.first().distance.toDouble()
        }

        var distance = 0.0
        // Sums every record the first query returns, adding 0 for `deviceType` 2. For example, 3.0
        // (type 1), 2.5 (type 2) and 4.0 (type 0) give 7.0.
        for (model in list) {
            distance += if (model.type == 2) 0.0 else model.distance.toDouble()
        }
        monthDistance = distance
    }

    /**
     * Picks the sport label, switches between the sport layout and the plan views, then writes the
     * month and last distances in the current unit.
     */
    fun updateSportTypeView() {
        // Types without a case (e.g. 7 or 12) keep the walking label.
        var status = ResourceUtils.getString(StringResources.sport_type_walk)
        mBind.defaultWeek.visibility = View.GONE
        mBind.sportLayout.visibility = View.VISIBLE
        when (currentSportType) {
            1 -> status = ResourceUtils.getString(StringResources.sport_type_walk)
            2 -> status = ResourceUtils.getString(StringResources.sport_type_run)
            3 -> status = ResourceUtils.getString(StringResources.sport_type_runindoor)
            4 -> status = ResourceUtils.getString(StringResources.sport_type_hiking)
            5 -> status = ResourceUtils.getString(StringResources.sport_type_cross_run)
            6 -> status = ResourceUtils.getString(StringResources.sport_type_cycing)
            // Plan mode shows the welcome view once `initialize_plan` is set, and the default plan
            // card otherwise.
            100 -> {
                if (SharedPrefUtils.getBoolean(
                        "initialize_plan",
                        false
                    )
                ) {
                    mBind.welcome.visibility = View.VISIBLE
                    mBind.sportLayout.visibility = View.GONE
                    mBind.defaultWeek.visibility = View.GONE
                    updateSyncPlanView()
                } else {
                    mBind.defaultWeek.visibility = View.VISIBLE
                    mBind.sportLayout.visibility = View.GONE
                    mBind.welcome.visibility = View.GONE
                    mBind.welcome.visibility = View.GONE
                }
            }
        }
        // The unit is read again here, so this method honours a unit change that the `unit` field
        // would miss.
        if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
            // A zero month total triggers a fresh query for the current type, the same two queries
            // as `loadSportStats`.
            if (monthDistance == 0.0) {
                val lastList = DatabaseHolder.db.query(
                    SportModel::class,
                    "model == $0 AND deviceType == $1", currentSportType, 1
                ).find().toMutableList()
                if (lastList.isNotEmpty()) {
                    lastDistance = lastList.first().distance.toDouble()
                }
                var monthDistance_ = 0.0
                for (model in DatabaseHolder.db.query(
                    SportModel::class,
                    "model == $0", currentSportType
                ).find().toMutableList()) {
                    monthDistance_ += if (model.type == 2) 0.0 else model.distance.toDouble()
                }
                monthDistance = monthDistance_
            }
            // If the month total is still zero, the last distance is also shown as 0.
            if (monthDistance == 0.0) {
                lastDistance = 0.0
            }
            mBind.nameDIstance.text = ResourceUtils.getString(StringResources.gpssport_lasttime)
            // Builds "this month", the label, the distance formatted "00.00" and the km unit. For
            // example, 5.3 formats as "05.30" before `UiHelpers.floatToString`.
            mBind.distance.text = (ResourceUtils.getString(StringResources.gpssport_thismonth) + " " + status + " "
                    + UiHelpers.floatToString(Logger2.format(monthDistance.toFloat(), "00.00"))
                    + " " + ResourceUtils.getString(StringResources.kmdistanceunit))
            mBind.totalTime.text = "" + Logger2.format(lastDistance.toFloat(), "00.00")
        } else {
            // kilometres to miles
            val factor = 0.6213712f
            mBind.nameDIstance.text = ResourceUtils.getString(StringResources.gpssport_lasttime)
            // Both distances are scaled here: 10 km shows as 06.21 with the mile label.
            mBind.distance.text = (ResourceUtils.getString(StringResources.gpssport_thismonth) + " " + status + " "
                    + UiHelpers.floatToString(Logger2.format((monthDistance * factor).toFloat(), "00.00"))
                    + " " + ResourceUtils.getString(StringResources.imdistanceunit))
            mBind.totalTime.text = "" + Logger2.format((lastDistance * factor).toFloat(), "00.00")
        }
    }

    /**
     * Adds one device calendar event for each day in the plan range whose weekday passes the same
     * flag tests as the completion walk in `initView`.
     */
    fun scheduleWeekReminders() {
        val select_weeks_date = SharedPrefUtils.getInt("select_weeks_date", 0)
        val sunday = getEnableState(0, select_weeks_date)
        val monday = getEnableState(1, select_weeks_date)
        val tuesday = getEnableState(2, select_weeks_date)
        val wednesday = getEnableState(3, select_weeks_date)
        val thursday = getEnableState(4, select_weeks_date)
        val friday = getEnableState(5, select_weeks_date)
        val saturday = getEnableState(6, select_weeks_date)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The base is `f_2.getTrainingStartTime()` plus the reminder hour (default 8) and minute
        // (default 0).
        startDate.time = TimeUtils.getDateTime(
            com.bumptech.glide.f_2.getTrainingStartTime().toString()
        )
        startDate.add(
            Calendar.HOUR,
            SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
        )
        startDate.add(
            Calendar.MINUTE,
            SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
        )
        val getSecondTimestampTwo =
            com.bumptech.glide.f_2.getTrainingStartTime()
        val curTimestamp =
            Date().time
        // The raw start timestamp and the current time are only logged.
        Logger2.log("输出getSecondTimestampTwo=$getSecondTimestampTwo+$curTimestamp")
        endDate.time = startDate.time
        endDate.add(Calendar.DATE, 28)
        val reminderDate = Calendar.getInstance()
        // The events' times come from `reminderDate`: `normalize` of `startDate`, with the
        // reminder hour and minute added again.
        reminderDate.time = DateUtils.normalize(startDate.time)
        reminderDate.add(
            Calendar.HOUR,
            SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
        )
        reminderDate.add(
            Calendar.MINUTE,
            SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
        )

        val curldate =
            Calendar.getInstance()
        curldate.time =
            TimeUtils.getDateTime(
                com.bumptech.glide.f_2.getTrainingStartTime().toString()
            )
        curldate.firstDayOfWeek = Calendar.MONDAY
        // Same 21 to 27 day range as in initView, but counted from the f_2.getTrainingStartTime() timestamp instead
        // of training_start_time.
        val weekday = 27 - curldate[Calendar.DAY_OF_WEEK]

        if (weekday >= 0) {
            for (i in 0..weekday) {
                // The date advances before the test, so the first reminder can fall on the day
                // after the start at the earliest.
                reminderDate.add(Calendar.DAY_OF_MONTH, 1)
                reminderDate.get(Calendar.DAY_OF_WEEK)
                val day: Int
                // Same weekday numbering as `initView`: mode 0 gives Sunday 2 … Saturday 8, mode 1
                // Sunday 1 … Saturday 7, and mode 2 Sunday 0 … Saturday 6.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    reminderDate.firstDayOfWeek = Calendar.SUNDAY
                    day = reminderDate[Calendar.DAY_OF_WEEK] + 1
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    day = reminderDate[Calendar.DAY_OF_WEEK]
                } else {
                    day = reminderDate[Calendar.DAY_OF_WEEK] - 1
                }
                Logger2.log(
                    "输出day22===" + day + "+" + reminderDate.time + "+" +
                            SharedPrefUtils.getInt("time_format_week", 2)
                )
                Logger2.log(
                    "输出day22==\$+" + tuesday + "++" + wednesday + "+" + friday + "+" + thursday +
                            "+" + saturday + "+" + monday + "+" + sunday
                )
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    // Each event runs 300000 ms (five minutes) from the reminder time, e.g. 08:30
                    // to 08:35, with the plan title and `mContent`. The flag-to-day pairs match
                    // `initView`'s mode 0 tests.
                    if (sunday && day == 3) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(10, reminderDate, helper)
                        )
                    }
                    if (saturday && day == 2) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(13, reminderDate, helper)
                        )
                    }
                    if (monday && day == 4) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(14, reminderDate, helper)
                        )
                    }
                    if (tuesday && day == 5) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(15, reminderDate, helper)
                        )
                    }
                    if (wednesday && day == 6) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(16, reminderDate, helper)
                        )
                    }
                    if (thursday && day == 7) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(17, reminderDate, helper)
                        )
                    }
                    if (friday && day == 8) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(18, reminderDate, helper)
                        )
                    }
                }
                // Mode 1 uses the same flag-to-day pairs as `initView`'s mode 1 tests: the Sunday
                // bit on day 2, the Saturday bit on day 1, and the Monday to Friday bits on days 3
                // to 7.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    if (sunday && day == 2) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(19, reminderDate, helper)
                        )
                    }
                    if (saturday && day == 1) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(20, reminderDate, helper)
                        )
                    }
                    if (monday && day == 3) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(0, reminderDate, helper)
                        )
                    }
                    if (tuesday && day == 4) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(1, reminderDate, helper)
                        )
                    }
                    if (wednesday && day == 5) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(2, reminderDate, helper)
                        )
                    }
                    if (thursday && day == 6) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(3, reminderDate, helper)
                        )
                    }
                    if (friday && day == 7) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(4, reminderDate, helper)
                        )
                    }
                }
                // Mode 2 pairs each bit with its own calendar day: Sunday 0 … Saturday 6.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                    if (sunday && day == 0) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(5, reminderDate, helper)
                        )
                    }
                    if (saturday && day == 6) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(6, reminderDate, helper)
                        )
                    }
                    if (monday && day == 1) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(7, reminderDate, helper)
                        )
                    }
                    if (tuesday && day == 2) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(8, reminderDate, helper)
                        )
                    }
                    if (wednesday && day == 3) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(9, reminderDate, helper)
                        )
                    }
                    if (thursday && day == 4) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(11, reminderDate, helper)
                        )
                    }
                    if (friday && day == 5) {
                        val helper = CalendarEventHelper.getInstance()
                        CalendarEventHelper.addCalendarEvent(
                            mActivity,
                            ApplicationHolder.getContext().resources.getString(StringResources.plan_running_day),
                            mContent, reminderDate.timeInMillis, reminderDate.timeInMillis + 300000,
                            o_2.c(12, reminderDate, helper)
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes plan events day by day. The base is the stored `training_start_time` plus the
     * reminder hour and minute, not the `f_2` timestamp that `scheduleWeekReminders` uses.
     */
    fun scheduleTrainingReminders() {
        val select_weeks_date = SharedPrefUtils.getInt("select_weeks_date", 0)
        val sunday = getEnableState(0, select_weeks_date)
        val monday = getEnableState(1, select_weeks_date)
        val tuesday = getEnableState(2, select_weeks_date)
        val wednesday = getEnableState(3, select_weeks_date)
        val thursday = getEnableState(4, select_weeks_date)
        val friday = getEnableState(5, select_weeks_date)
        val saturday = getEnableState(6, select_weeks_date)
        val startDate = Calendar.getInstance()
        Calendar.getInstance()
        val reminderDate = Calendar.getInstance()
        startDate.time = DateUtils.normalize(
            TimeUtils.getDateTime(
                SharedPrefUtils.getLong("training_start_time", 0L).toString()
            )
        )
        startDate.add(
            Calendar.HOUR,
            SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
        )
        startDate.add(
            Calendar.MINUTE,
            SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
        )
        Logger2.log(
            "输出getSecondTimestampTwo=" + SharedPrefUtils.getLong("training_start_time", 0L) +
                    "+" + startDate.time
        )
        // Deletion walks 28 days forward from the start at the reminder time, where the runs were
        // put, which covers the whole four-week plan.
        reminderDate.time = startDate.time
        Logger2.log(
            "输出day22==\$+" + tuesday + "++" + wednesday + "+" + friday + "+" + thursday +
                    "+" + saturday + "+" + monday + "+" + sunday
        )
        // 28 days × 4 deletes gives 112 delete calls, made regardless of the weekday flags.
        for (i in 0 until 28) {
            reminderDate.add(Calendar.DATE, 1)
            val helper = CalendarEventHelper.getInstance()
            // The four calls search for the same title with four different contents: the current
            // `mContent` and the three plan texts `initView` can choose from. Events written under
            // a different goal are matched too.
            CalendarEventHelper.deleteCalendarEvent(
                mActivity, ResourceUtils.getString(StringResources.plan_running_day), mContent,
                reminderDate.timeInMillis, o_2.i(0, helper)
            )
            val helper1 = CalendarEventHelper.getInstance()
            CalendarEventHelper.deleteCalendarEvent(
                mActivity, ResourceUtils.getString(StringResources.plan_running_day),
                ResourceUtils.getString(StringResources.plan_competitive_content1), reminderDate.timeInMillis,
                o_2.i(1, helper1)
            )
            val helper2 = CalendarEventHelper.getInstance()
            CalendarEventHelper.deleteCalendarEvent(
                mActivity, ResourceUtils.getString(StringResources.plan_running_day),
                ResourceUtils.getString(StringResources.plan_beginner_content2), reminderDate.timeInMillis,
                o_2.i(2, helper2)
            )
            val helper3 = CalendarEventHelper.getInstance()
            CalendarEventHelper.deleteCalendarEvent(
                mActivity, ResourceUtils.getString(StringResources.plan_running_day),
                ResourceUtils.getString(StringResources.plan_beginner_content1), reminderDate.timeInMillis,
                o_2.i(3, helper3)
            )
        }
    }

    // true when bit `index` of `flags` is set
    fun getEnableState(index: Int, flags: Int): Boolean {
        // For example, flags 42 (0b0101010) with index 1 give 42 shr 1 = 21, and 21 and 1 = 1, so
        // true; index 0 gives 0, so false.
        return (flags shr index and 1) == 1
    }
}
