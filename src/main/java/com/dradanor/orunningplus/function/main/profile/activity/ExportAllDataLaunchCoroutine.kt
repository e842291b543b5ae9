/*
 * Builds a full export of the local database and the user's settings, then saves it as text. The
 * export reads every stored record type into a ChildDataBean. It builds a UserBean from the first
 * stored user, the repository's menstruation settings, the first breast-detection record and unit
 * preferences. Both are wrapped with app name, version and a start time in an AllDataBean. Its
 * toString text is handed to DeviceIdUtil for saving, and only then is an end event posted on
 * EventBus. ExportAllDataLaunchCoroutine lets a coroutine launcher run this extension on an
 * activity.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.content.Context
import android.content.pm.PackageManager
import org.greenrobot.eventbus.EventBus
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.bean.AllDataBean
import com.dradanor.orunningplus.bean.ChildDataBean
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.bean.NewMenstruationBean
import com.dradanor.orunningplus.bean.UserBean
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportDetailLoader as SportBeanConverter
import app.db.DatabaseHolder
import event.EventMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import logging.Logger2

/**
 * Collects all stored data and the user settings into an [AllDataBean] and saves its text form.
 */
internal suspend fun UserInfoActivity.exportAllDataLaunch() {
    // All queries and text building run on Dispatchers.Default, off the main thread, and the
    // caller stays suspended until the whole export finishes.
    withContext(Dispatchers.Default) {
        val context: Context = this@exportAllDataLaunch
        // Uses the label resource when one is set and otherwise the package name; if the package
        // lookup throws, the result stays an empty string.
        fun appName(): String {
            var raw = ""
            try {
                val app = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo
                val labelRes = app.labelRes
                raw = if (labelRes != 0) context.getString(labelRes) else app.packageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return raw
        }
        fun appVersion(): String {
            var raw = ""
            try {
                // The version name comes from the same package lookup, and it is left empty if
                // that lookup fails.
                raw = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return raw
        }
        val appName = appName()
        val appVersion = appVersion()
        // Whole seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
        val allDataStartTime = System.currentTimeMillis() / 1000

        val pedometerData = DatabaseHolder.db.query(StepModel::class).find().toMutableList()
        val sleeps = DatabaseHolder.db.query(SleepModel::class).find()
        val heartRates = DatabaseHolder.db.query(HeartRateModel::class).find()
        val tempData = DatabaseHolder.db.query(TempModel::class).find()
        val bpData = DatabaseHolder.db.query(BPModel::class).find()
        val boData = DatabaseHolder.db.query(BOModel::class).find()
        val sportItems = DatabaseHolder.db.query(SportModel::class).find()
            .map { DatabaseHolder.db.writeBlocking(SportBeanConverter(it)) }
        val menstrualItems = DatabaseHolder.db.query(MenstruationModel::class).find()
            .map { NewMenstruationBean(it.lastTimeMenstruation * 1000, 0) }
        val pressureData = DatabaseHolder.db.query(PressureModel::class).find()
        val weightData = DatabaseHolder.db.query(WeightModel::class).find()
        val zdDialData = DatabaseHolder.db.query(ZdDialModel::class).find()

        val childData = ChildDataBean(
            pedometerData, sleeps.toMutableList(), heartRates.toMutableList(), tempData.toMutableList(), bpData.toMutableList(), boData.toMutableList(),
            sportItems.toMutableList(), menstrualItems.toMutableList(), pressureData.toMutableList(), weightData.toMutableList(), zdDialData.toMutableList()
        )

        val userBean: UserBean
        // Only the first stored user is used; with none, every user field below falls back to its
        // default or null.
        val user = DatabaseHolder.db.query(UserInfoModel::class).find().firstOrNull()
        val menstruation = UserDataRepository.getInstance().getMenstruation()
        // Only the first breast-detection record is read.
        val breastRango = DatabaseHolder.db.query(BreastDetectionRecordModel::class).first().find()
        // Non-zero only when such a record exists, and then it holds the current time in
        // milliseconds at export.
        val breastRangeTime = if (breastRango != null) Calendar.getInstance().time.time else 0L
        userBean = run {
            val name = user?.name
            val weight = user?.weight
            val height = user?.height
            // Birthday is stored in seconds; a missing user or birthday gives the current date.
            val birthday = user?.birthday?.let { Date(it * 1000) } ?: Date()
            val gender = user?.gender ?: 0
            // Defaults used without a stored value: 8000 steps, 350 calories, 5 distance, 480
            // sleep.
            val stepGoal = user?.stepGoal ?: 8000
            val calorieGoal = user?.caloriesGoal ?: 350f
            val distanceGoal = user?.distanceGoal ?: 5f
            val sleepGoal = user?.sleepGoal ?: 480
            val sportGoalType = 0
            val sportGoalValue = 0
            val heartRateMax = 90
            val unitAuto = 1
            // Preference 0 gives "kg", 1 gives "lb", and any other value gives "st".
            val weightUnit = when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                0 -> "kg"
                1 -> "lb"
                else -> "st"
            }
            val heightUnit = when (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0)) {
                0 -> "cm"
                else -> "ft"
            }
            val tempUnit = when (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)) {
                0 -> "degreesCelsius"
                else -> "fahrenheit"
            }
            val distanceUnit = when (SharedPrefUtils.getInt("CURR_UNIT", 0)) {
                0 -> "km"
                else -> "ft"
            }
            // Reads the same "CURR_UNIT" key as distanceUnit, so both switch together: 0 gives
            // "km" and "cm", and anything else gives "ft" for both.
            val lengthUnit = when (SharedPrefUtils.getInt("CURR_UNIT", 0)) {
                0 -> "cm"
                else -> "ft"
            }
            val walkStride = user?.walkingStride ?: 60f
            val runStride = user?.runningStride ?: 100f
            // The repository's seconds are converted to milliseconds, as with the other dates
            // here.
            val lastMenstruation = Date(menstruation.lastTimeMenstruation * 1000)
            val durationMenstruation = menstruation.period
            val menstruationDuration = menstruation.periodMenstruation
            val menstruationShip = SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)
            val menstruationShow: Boolean = menstruation.isOpen
            val pregnancyData = Date(menstruation.pregnancyDueDate * 1000)
            val menstrualPeriodDay = menstruation.startreminder
            val watchRemind = menstruation.watchRemind
            // The stored boolean is exported as 1 or 0.
            val showMenstruationMsg = if (SharedPrefUtils.getBoolean("STATION_PERIOD", false)) 1 else 0
            val weightGoal = SharedPrefUtils.getInt("weight_target", 0)
            val menstrualPeriodHour = menstruation.endHour
            val menstrualPeriodMinute = menstruation.endMinute
            val breastOpen = breastRango?.isOpen ?: false
            val breastRangeDay = breastRango?.monthlyReminder ?: 0
            // Arguments are positional, so their order must match UserBean's constructor exactly.
            UserBean(
                name, weight, height, birthday, gender, stepGoal, calorieGoal,
                distanceGoal, sleepGoal, sportGoalType, sportGoalValue, heartRateMax,
                unitAuto, weightUnit, heightUnit, tempUnit, distanceUnit, lengthUnit,
                walkStride, runStride, lastMenstruation, durationMenstruation,
                menstruationDuration, menstruationShip, "1", menstruationShow,
                pregnancyData, menstrualPeriodDay, menstrualPeriodHour, menstrualPeriodMinute,
                showMenstruationMsg, watchRemind, weightGoal, breastOpen,
                breastRangeTime, breastRangeDay
            )
        }
        val logs = DatabaseHolder.db.query(LogModel::class).find()
        // Also positional; the logs list is passed as the query returned it, without copying it to
        // a mutable list.
        val allData = AllDataBean(
            "3.5.3",
            appName,
            appVersion,
            "Android",
            allDataStartTime,
            "1.0.0",
            userBean,
            childData,
            logs,
        )

        try {
            Logger2.d("objobjobj=$allData")
            val body = allData.toString()

            val sb = StringBuffer()
            try { sb.append(body) } catch (e: Exception) { e.printStackTrace() }
            // Saving happens only for non-empty text, and the end event is posted only after
            // saving, so listeners get no event for an empty result.
            if (sb.isNotEmpty()) {
                // 保存授权管理文本
                DeviceIdUtil.saveDeviceAuthorityManagementText(
                    sb.toString() , ApplicationHolder.context
                )
                EventBus.getDefault().post(EventMessage("update_app_date_export_end"))
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }
}

/**
 * The export as a coroutine block (what the menu's export row launches): runs
 * [exportAllDataLaunch] for the activity.
 */
internal class ExportAllDataLaunchCoroutine(
    private val activity: UserInfoActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and the completion argument are ignored; the block only delegates to the export.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.exportAllDataLaunch()
}
