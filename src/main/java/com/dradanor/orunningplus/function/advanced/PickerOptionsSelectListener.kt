/*
 * Applies a picker selection to the screen that opened the picker, and the mode given at
 * construction chooses that screen: 0 for the reminder interval, start and end times, 1 for the
 * step, distance, calorie and sleep goals, 2 for the pregnancy cycle time, and any other mode for
 * the women's-health reminder time. Within a mode, pickerId is compared against the activity's own
 * type fields to find which value was picked. Each branch writes the chosen values into fields of
 * the activity and refreshes the matching text view. The goal and women's-health branches then
 * hand blocks built from the activity to the database. The activity must be of the class its mode
 * expects, or the cast throws.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import app.db.DatabaseHolder
import app.dispatch.StringBuilderHelper as EventDispatcher
import org.greenrobot.eventbus.EventBus
import app.resources.StringResources
import app.sync.UserGoalSync
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.goal.CaloriesGoalLogBlock
import com.dradanor.orunningplus.function.goal.DistanceGoalLogBlock
import com.dradanor.orunningplus.function.goal.DistanceGoalSaveBlock
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.goal.GoalOptionSaveBlock
import com.dradanor.orunningplus.function.goal.SleepGoalLogBlock
import com.dradanor.orunningplus.function.goal.SleepGoalSaveBlock
import com.dradanor.orunningplus.function.goal.StepGoalLogBlock
import com.dradanor.orunningplus.function.goal.StepGoalSaveBlock
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.SavePregnancyGoalsWriter
import com.dradanor.orunningplus.function.womensHealth.SaveRemindSettingsWriteAction
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import io.realm.kotlin.internal.RealmImpl
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * options holds the first picker column's strings. In mode 1, extra is the unit label, either a
 * String or a Ref.ObjectRef<String>. In every other mode, extra is the second column's strings.
 */
class PickerOptionsSelectListener(
    pickerId: Int,
    activity: BaseActivity<*>,
    options: List<String>?,
    extra: Any?,
    mode: Int,
) :
    OnOptionsSelectListener {
    private val mode: Int
    private val pickerId: Int
    private val options: List<String>?
    private val activity: BaseActivity<*>
    private val extra: Any?


    init {
        this.mode = mode
        this.pickerId = pickerId
        this.activity = activity
        this.options = options
        this.extra = extra
    }

    /**
     * options1 and options2 are indexes into options and extra, and options3 and v are ignored. An
     * index outside its list throws.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val options = options
        val pickerId = pickerId
        val extra = extra
        val activity = activity
        when (mode) {
            0 -> {
                val a = activity as ReminderSetActivity
                val minutes = extra as List<String>?
                if (pickerId == 0) {
                    // Picker id 0 is the interval picker opened by TimePickerClickListener mode 0.
                    // The entry must parse as an Int, so "15" shows as "15 " followed by the short
                    // minute unit.
                    a.interval = options!![options1].toInt()
                    val minuteshort = StringResources.minuteshort
                    val url = OSportApplication.getContext().resources.getString(minuteshort)
                    val mInterval = StringBuilder().append(a.interval).append(" ")
                    a.getMBind().includeReminder.tvInterval.setText(
                        mInterval.append(url)
                            .toString()
                    )
                } else if (pickerId == a.typeFirst) {
                    // Start-time branch. When the minute list is empty, only the hour changes and
                    // the old startMinute is kept, so a picked 7 with a stored minute of 5 shows
                    // "07:05".
                    a.startHour = options!![options1].toInt()
                    if (minutes!!.isNotEmpty()) a.startMinute = minutes[options2].toInt()
                    // DecimalFormat("00") pads to at least two digits, so 9 becomes "09".
                    val sdf = DecimalFormat("00")
                    a.getMBind().includeReminder.tvStartTime.setText(
                        sdf.format(
                            a.startHour
                        ) + ":" + sdf.format(a.startMinute)
                    )
                } else if (pickerId == a.typeSecond) {
                    a.endHour = options!![options1].toInt()
                    if (minutes!!.isNotEmpty()) a.endMinute = minutes[options2].toInt()
                    val sdf = DecimalFormat("00")
                    a.getMBind().includeReminder.tvEndTime.setText(
                        sdf.format(a.endHour) + ":" + sdf.format(a.endMinute)
                    )
                }
            }

            1 -> {
                val activity = activity as GoalActivity
                // The unit arrives either already wrapped in a Ref.ObjectRef or as a plain String,
                // which is wrapped here so every branch can read unit.element. Any other type
                // makes the cast throw.
                val unit = extra as? Ref.ObjectRef<String> ?: Ref.ObjectRef<String>().apply { element = extra as String }
                val userInfoQuery = RealmWriteBlocks.queryUserInfo
                val userInfoModel = activity.userInfoModel
                if (pickerId == 0) {
                    activity.getMBind().stepValue.setText(
                        options!![options1].toString() + " " + unit.element
                    )
                    // Each goal branch keeps the same order. It updates the label, queries the
                    // stored user info with the shared query, and passes a log block built from
                    // that result to o, then a save block. It then calls setDataEventCallGoal with
                    // the activity's userInfoModel, not the one just queried.
                    val userInfoModels = (DatabaseHolder.db as RealmImpl).o(userInfoQuery) as UserInfoModel
                    (DatabaseHolder.db as RealmImpl).o(StepGoalLogBlock(userInfoModels, activity))
                    (DatabaseHolder.db as RealmImpl).o(StepGoalSaveBlock(activity, options, options1))
                    UserGoalSync.getInstance().setDataEventCallGoal(userInfoModel, true)
                    // SELECT_TARGET is posted on the default EventBus after the step, distance and
                    // calorie goals, but not after the sleep goal.
                    EventDispatcher.dispatch("SELECT_TARGET", EventBus.getDefault())
                } else if (pickerId == activity.distanceType) {
                    // Distance entries are parsed as Float and converted by
                    // GoalActivity.toDisplayDistance for the label only. The save block still gets
                    // the raw options list and index.
                    val d = options!![options1]
                        .toFloat()
                    activity.getMBind().distanceValue.setText(
                        GoalActivity.toDisplayDistance(
                            d
                        ).toString() + " " + unit.element
                    )
                    val userInfoModels = (DatabaseHolder.db as RealmImpl).o(userInfoQuery) as UserInfoModel
                    (DatabaseHolder.db as RealmImpl).o(DistanceGoalLogBlock(userInfoModels, activity))
                    (DatabaseHolder.db as RealmImpl).o(DistanceGoalSaveBlock(activity, options, options1))
                    UserGoalSync.getInstance().setDataEventCallGoal(userInfoModel, true)
                    EventDispatcher.dispatch("SELECT_TARGET", EventBus.getDefault())
                } else if (pickerId == activity.caloriesType) {
                    activity.getMBind().caloriesValue.setText(
                        options!![options1].toString() + " " + unit.element
                    )
                    val userInfoModels = (DatabaseHolder.db as RealmImpl).o(userInfoQuery) as UserInfoModel
                    (DatabaseHolder.db as RealmImpl).o(CaloriesGoalLogBlock(userInfoModels, activity))
                    (DatabaseHolder.db as RealmImpl).o(GoalOptionSaveBlock(activity, options, options1))
                    UserGoalSync.getInstance().setDataEventCallGoal(userInfoModel, true)
                    EventDispatcher.dispatch("SELECT_TARGET", EventBus.getDefault())
                } else if (pickerId == activity.sleepType) {
                    // Sleep hours are held in a Ref.IntRef because SleepGoalSaveBlock takes that
                    // ref instead of the list and index the other save blocks take.
                    val sleepHours = Ref.IntRef()
                    sleepHours.element = options!![options1].toInt()
                    activity.getMBind().sleepValue.setText(
                        StringBuilder().append(sleepHours.element).append(" ")
                            .append(unit.element).toString()
                    )
                    val userInfoModels = (DatabaseHolder.db as RealmImpl).o(userInfoQuery) as UserInfoModel
                    (DatabaseHolder.db as RealmImpl).o(SleepGoalLogBlock(userInfoModels, activity))
                    (DatabaseHolder.db as RealmImpl).o(SleepGoalSaveBlock(activity, sleepHours))
                    UserGoalSync.getInstance().setDataEventCallGoal(userInfoModel, true)
                }
            }

            2 -> {
                run {
                    val a = activity as PhysiologyGoalsSettingPregnancyActivity
                    val minutes = extra as List<String>?
                    if (pickerId == a.interval) {
                        // The first column gives cycleLength, and selectedIndex receives the
                        // parsed value from the second column, not its index. For 7 and 30 the
                        // third case gives "07 : 30 ", with a trailing space.
                        a.cycleLength = options!![options1].toInt()
                        a.selectedIndex = minutes!![options2].toInt()
                        // pad hour and minute below 10 with a leading zero
                        if (a.cycleLength < 10 && a.selectedIndex < 10) {
                            a.defaultCycleTime = "0" + a.cycleLength
                                .toString() + " : 0" + a.selectedIndex.toString() + " "
                        } else if (a.cycleLength >= 10 && a.selectedIndex < 10) {
                            a.defaultCycleTime = a.cycleLength
                                .toString() + " : 0" + a.selectedIndex.toString() + " "
                        } else if (a.cycleLength < 10 && a.selectedIndex >= 10) {
                            a.defaultCycleTime = "0" + a.cycleLength
                                .toString() + " : " + a.selectedIndex.toString() + " "
                        } else {
                            a.defaultCycleTime = a.cycleLength
                                .toString() + " : " + a.selectedIndex.toString() + " "
                        }
                        // SavePregnancyGoalsWriter is built from the activity only after its
                        // fields and label are set, so it sees the new cycle time.
                        a.getMBind()
                            .tvTimeRemindertime.text = a.defaultCycleTime
                        (DatabaseHolder.db as RealmImpl).o(SavePregnancyGoalsWriter(a))
                    }
                }
            }

            else -> {
                run {
                    // Any mode other than 0, 1 and 2 lands here and needs a
                    // PhysiologyGoalsSettingRemindActivity.
                    val a = activity as PhysiologyGoalsSettingRemindActivity
                    val minutes = extra as List<String>?
                    if (pickerId == a.defaultIndex) {
                        // Hour and minute are parsed from both columns. Hour 21 with minute 5
                        // takes the second case and gives "21 : 05 ".
                        a.reminderHour = options!![options1].toInt()
                        a.reminderMinute = minutes!![options2].toInt()
                        // pad hour and minute below 10 with a leading zero
                        if (a.reminderHour < 10 && a.reminderMinute < 10) {
                            a.reminderTime = "0" + a.reminderHour.toString() +
                                    " : 0" + a.reminderMinute.toString() + " "
                        } else if (a.reminderHour >= 10 && a.reminderMinute < 10) {
                            a.reminderTime = a.reminderHour
                                .toString() + " : 0" + a.reminderMinute.toString() + " "
                        } else if (a.reminderHour < 10 && a.reminderMinute >= 10) {
                            a.reminderTime = "0" + a.reminderHour.toString() +
                                    " : " + a.reminderMinute.toString() + " "
                        } else {
                            a.reminderTime = a.reminderHour
                                .toString() + " : " + a.reminderMinute.toString() + " "
                        }
                        // The fields are set before SaveRemindSettingsWriteAction is built and
                        // passed on, and scheduleReminderWork runs after that, so both see the new
                        // time.
                        a.getMBind()
                            .tvEndTime.text = a.reminderTime
                        (DatabaseHolder.db as RealmImpl).o(SaveRemindSettingsWriteAction(a))
                        // Background work is rescheduled only while the reminder is switched on;
                        // otherwise the new time is just saved.
                        if (a.isFirstSetting) {
                            a.scheduleReminderWork()
                        }
                    }
                }
            }
        }
    }
}
