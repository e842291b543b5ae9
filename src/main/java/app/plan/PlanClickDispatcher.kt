/*
 * Handles a click on the plan's day-selection screen by combining the activity's seven repeat
 * flags into one weekday mask and rebuilding the device calendar reminders from it. The mask
 * starts from position. It is written into the shared Ref.IntRef target, then into SharedPrefUtils
 * under select_weeks_date, and an event_initialize message is posted on EventBus. Starting from
 * the stored training start date, the 28 days that follow are cleared of four kinds of plan event
 * at the stored reminder time. Five-minute events are then added on the selected weekdays over a
 * span shortened by the start day's weekday number, and the activity is closed. A mask that is not
 * positive only shows a toast.
 */
package app.plan

import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.resources.StringResources
import logging.Logger2
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.internal.util.o_2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import event.EventMessage

/**
 * Click listener of the plan's day selection: target is a Ref.IntRef and payload the
 * PlanSettingChangeDaysActivity (modes 0 and 1, PictureSelector's own clicks, stand in
 * PlanClickDispatcherParts.kt). A mismatched pair fails with ClassCastException on the first cast.
 */
class PlanClickDispatcher(
    val target: Any?,
    val payload: Any?,
    val position: Int,
    val mode: Int
) : View.OnClickListener {
    /**
     * position is the starting mask value.
     */
    override fun onClick(v: View) {
        // The computed mask is written into this shared holder, so any code holding the same
        // IntRef can read the selection after the click.
        val ref = this.target as Ref.IntRef
        // The activity supplies the seven repeat flags, the bit helpers, the plan content text and
        // the Context that every calendar call receives.
        val activity = this.payload as PlanSettingChangeDaysActivity

        // Each withBit call takes the previous call's result, so the mask is built in day order,
        // from index 0 for repeatSun to index 6 for repeatSat, seeded with position rather than
        // zero; the isBitSet reads below use the same index-to-day order.
        ref.element = activity.withBit(0, position, activity.repeatSun).let { w ->
            activity.withBit(1, w, activity.repeatMon)
        }.let { w -> activity.withBit(2, w, activity.repeatTue) }.let { w ->
            activity.withBit(
                3,
                w,
                activity.repeatWed
            )
        }.let { w -> activity.withBit(4, w, activity.repeatThu) }.let { w ->
            activity.withBit(
                5,
                w,
                activity.repeatFri
            )
        }.let { w -> activity.withBit(6, w, activity.repeatSat) }
        // Logs the combined mask followed by the seven raw flags, Sunday first.
        Logger2.log("输出isRepeatSun" + ref.element + "${activity.repeatSun}${activity.repeatMon}${activity.repeatTue}${activity.repeatWed}${activity.repeatThu}${activity.repeatFri}${activity.repeatSat}")
        //当7个fg任意一个为true后执行逻辑
        if (ref.element > 0) {
            // The mask is persisted before the EventBus post, and everything below reads the day
            // selection back from this key rather than from ref.element.
            SharedPrefUtils.putValue(ref.element, "select_weeks_date")
            EventBus.getDefault().post(EventMessage("event_initialize"))
            // A missing key reads as 0, which sets none of the seven bits.
            val selectWeeksDate = SharedPrefUtils.getInt("select_weeks_date", 0)
            // flagOne to flagSeven are bits 0 to 6, Sunday to Saturday, and in this first block
            // they only feed the log line built further down.
            val flagOne = activity.isBitSet(0, selectWeeksDate)
            val flagTwo = activity.isBitSet(1, selectWeeksDate)
            val flagThree = activity.isBitSet(2, selectWeeksDate)
            val flagFour = activity.isBitSet(3, selectWeeksDate)
            val flagFive = activity.isBitSet(4, selectWeeksDate)
            val flagSix = activity.isBitSet(5, selectWeeksDate)
            val flagSeven = activity.isBitSet(6, selectWeeksDate)
            val todayCalendar = Calendar.getInstance() //获取当前日期

            val interval1 = Calendar.getInstance()
            // The stored training start Long is turned into its decimal text before parseDate;
            // when the key is absent, the text parsed is that of the default 0L.
            var cal = TimeUtils.dateUtils.parseDate(
                "" + SharedPrefUtils.getLong(
                    "training_start_time",
                    0L
                )
            )
            // From here todayCalendar holds the training start instant, not the current date.
            todayCalendar.time = cal
            val getSecondTimestampTwo = SharedPrefUtils.getLong("training_start_time", 0L)
            val date = Date()
            val getCurrentTimeLong = date.time
            // Logs the raw stored start timestamp next to the current time in milliseconds.
            Logger2.log(buildString {
                append("输出getSecondTimestampTwo=")
                append(getSecondTimestampTwo)
                append("+")
                append(getCurrentTimeLong)
            })
            interval1.time = todayCalendar.time

            interval1.add(Calendar.DATE, 28) //增加一个天数
            val todayCalendar2 = Calendar.getInstance()
            val cal2 = todayCalendar.time
            // The base instant is DateUtils.startOfDay of the start date. The reminder hour and
            // minute are then added, defaulting to 8 and 0, so with no stored reminder the base
            // moves on by exactly eight hours.
            todayCalendar2.time = DateUtils.startOfDay(cal2)
            todayCalendar2.add(
                Calendar.HOUR,
                SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
            )
            todayCalendar2.add(
                Calendar.MINUTE,
                SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
            )
            // Built only for logging; the escaped \$ keeps a literal dollar sign in the text.
            var currentDate = StringBuilder("输出day22==\$+")
            o_2.q(currentDate, flagThree, "++", flagFour, "+")
            o_2.q(currentDate, flagSix, "+", flagFive, "+")
            o_2.q(currentDate, flagSeven, "+", flagTwo, "+")
            Logger2.log(currentDate.append(flagOne).toString())
            // The date is advanced before each group of deletions, so the 28 passes cover the days
            // from start plus 1 through start plus 28, each at the reminder time.
            for (i in 0 until 28) {
                todayCalendar2.add(Calendar.DAY_OF_MONTH, 1)  // 日期递增
                //先删除日程,执行添加
                val helper = RealmUpdateManager.getAppUtils()
                // Each day gets four deletions. All use the plan_running_day title and differ only
                // in description: the activity's planContent, then the competitive text and two
                // beginner texts. Events left over from any of those plans are removed before new
                // ones are added.
                CalendarEventHelper.deleteCalendarEvent(
                    activity,
                    ResourceUtils.getString2(StringResources.plan_running_day),
                    activity.planContent,
                    todayCalendar2.timeInMillis,
                    o_2.i(5, helper)
                )

                // A new RealmUpdateManager.getAppUtils() result is fetched for every calendar
                // call, here and in the adding loop.
                val helper2 = RealmUpdateManager.getAppUtils()
                CalendarEventHelper.deleteCalendarEvent(
                    activity,
                    ResourceUtils.getString2(StringResources.plan_running_day),
                    ResourceUtils.getString2(StringResources.plan_competitive_content1),
                    todayCalendar2.timeInMillis,
                    o_2.i(6, helper2)
                )

                val helper3 = RealmUpdateManager.getAppUtils()
                CalendarEventHelper.deleteCalendarEvent(
                    activity,
                    ResourceUtils.getString2(StringResources.plan_running_day),
                    ResourceUtils.getString2(StringResources.plan_beginner_content2),
                    todayCalendar2.timeInMillis,
                    o_2.i(7, helper3)
                )

                val helper4 = RealmUpdateManager.getAppUtils()
                CalendarEventHelper.deleteCalendarEvent(
                    activity,
                    ResourceUtils.getString2(StringResources.plan_running_day),
                    ResourceUtils.getString2(StringResources.plan_beginner_content1),
                    todayCalendar2.timeInMillis,
                    o_2.i(8, helper4)
                )
            }
            //添加日程
            val selectWeeksDate2 = SharedPrefUtils.getInt("select_weeks_date", 0)
            // These seven flags, read again from select_weeks_date, are the ones that decide which
            // days get an event below.
            val flagOneTwo = activity.isBitSet(0, selectWeeksDate2)
            val flagTwoTwo = activity.isBitSet(1, selectWeeksDate2)
            val flagThreeTwo = activity.isBitSet(2, selectWeeksDate2)
            val flagFourTwo = activity.isBitSet(3, selectWeeksDate2)
            val flagFiveTwo = activity.isBitSet(4, selectWeeksDate2)
            val flagSixTwo = activity.isBitSet(5, selectWeeksDate2)
            val flagSevenTwo = activity.isBitSet(6, selectWeeksDate2)
            val todayCalendar3 = Calendar.getInstance() //获取当前日期

            val interval1Two = Calendar.getInstance()
            cal = TimeUtils.dateUtils.parseDate(
                "" + SharedPrefUtils.getLong(
                    "training_start_time",
                    0L
                )
            )
            todayCalendar3.time = cal
            val getSecondTimestampTwoTwo = SharedPrefUtils.getLong("training_start_time", 0L)
            val dateTwo = Date()
            val getCurrentTimeLongTwo = dateTwo.time
            Logger2.log(buildString {
                append("输出getSecondTimestampTwo=")
                append(getSecondTimestampTwoTwo)
                append("+")
                append(getCurrentTimeLongTwo)
            })
            interval1Two.time = todayCalendar3.time
            interval1Two.add(Calendar.DATE, 28) //增加一个天数
            // The base time is rebuilt from the start date because todayCalendar2 was moved 28
            // days on by the deletion loop. The adding pass must begin at the same start-day
            // reminder time as the deletion pass.
            val todayCalendar3Two = Calendar.getInstance()
            val cal3 = todayCalendar3.time
            todayCalendar3Two.time = DateUtils.startOfDay(cal3)
            todayCalendar3Two.add(
                Calendar.HOUR,
                SharedPrefUtils.getInt("reminder_time_plan_hour", 8)
            )
            todayCalendar3Two.add(
                Calendar.MINUTE,
                SharedPrefUtils.getInt("reminder_time_plan_minute", 0)
            )
            currentDate = StringBuilder("输出day22==\$+")
            o_2.q(currentDate, flagThreeTwo, "++", flagFourTwo, "+")
            o_2.q(currentDate, flagSixTwo, "+", flagFiveTwo, "+")
            o_2.q(currentDate, flagSevenTwo, "+", flagTwoTwo, "+")
            Logger2.log(currentDate.append(flagOneTwo).toString())
            //按起始日的星期计算需要迭代的天数
            var weekDay = 0
            val cal4 = Calendar.getInstance()
            cal = TimeUtils.dateUtils.parseDate(
                "" + SharedPrefUtils.getLong(
                    "training_start_time",
                    0L
                )
            )
            cal4.time = cal
            // setFirstDayOfWeek affects week numbering only. DAY_OF_WEEK still returns 1 for
            // Sunday through 7 for Saturday.
            cal4.setFirstDayOfWeek(Calendar.MONDAY)
            // The loop runs 28 minus the start day's DAY_OF_WEEK times. A Sunday start (1) gives
            // indices 0..26, or 27 days; a Saturday start (7) gives 0..20, or 21 days.
            val lastIndex = 27 - cal4.get(Calendar.DAY_OF_WEEK)

            for (i in 0..lastIndex) {
                // The date is advanced first, so the first candidate day is the day after the
                // start, as in the deletion pass.
                todayCalendar3Two.add(Calendar.DAY_OF_MONTH, 1)  // 日期递增
                todayCalendar3Two.get(Calendar.DAY_OF_WEEK)

                //按周格式换算星期值:格式0为+1,格式1为原值,其余为-1
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    todayCalendar3Two.setFirstDayOfWeek(Calendar.SUNDAY)
                    weekDay = todayCalendar3Two.get(Calendar.DAY_OF_WEEK)
                    weekDay += 1
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    weekDay = todayCalendar3Two.get(Calendar.DAY_OF_WEEK)
                } else {
                    weekDay = todayCalendar3Two.get(Calendar.DAY_OF_WEEK)
                    weekDay -= 1
                }
                Logger2.log("输出day22====$weekDay+${todayCalendar3Two.time}")
                // In format 0, weekDay runs from 2 for Sunday to 8 for Saturday. Bit i therefore
                // matches weekDay i plus 2, for example flagSevenTwo with 8. Each day has exactly
                // one weekDay value, so at most one branch fires per day and the order of the
                // checks does not matter.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    if (flagOneTwo && weekDay == 2) {
                        val helper = RealmUpdateManager.getAppUtils()
                        // Each added event starts at the reminder time and lasts 300000 ms, five
                        // minutes. It uses the plan_running_day title, read here through
                        // OSportApplication.context resources, and the activity's planContent as
                        // description.
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(1, todayCalendar3Two, helper)
                        )
                    }
                    if (flagSevenTwo && weekDay == 8) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(4, todayCalendar3Two, helper)
                        )
                    }
                    if (flagTwoTwo && weekDay == 3) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(5, todayCalendar3Two, helper)
                        )
                    }

                    if (flagThreeTwo && weekDay == 4) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(6, todayCalendar3Two, helper)
                        )
                    }

                    if (flagFourTwo && weekDay == 5) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(7, todayCalendar3Two, helper)
                        )
                    }

                    if (flagFiveTwo && weekDay == 6) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(8, todayCalendar3Two, helper)
                        )
                    }

                    // Bit 5 with weekDay 7 is Friday in this format.
                    if (flagSixTwo && weekDay == 7) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.i(4, helper)
                        )
                    }
                }

                // Format 1 uses DAY_OF_WEEK unchanged, 1 for Sunday to 7 for Saturday, so bit i
                // matches weekDay i plus 1.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    //weekDay为1是星期天
                    if (flagOneTwo && weekDay == 1) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(9, todayCalendar3Two, helper)
                        )
                    }
                    if (flagSevenTwo && weekDay == 7) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(10, todayCalendar3Two, helper)
                        )
                    }
                    if (flagTwoTwo && weekDay == 2) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(21, todayCalendar3Two, helper)
                        )
                    }
                    if (flagThreeTwo && weekDay == 3) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(22, todayCalendar3Two, helper)
                        )
                    }
                    if (flagFourTwo && weekDay == 4) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(23, todayCalendar3Two, helper)
                        )
                    }
                    if (flagFiveTwo && weekDay == 5) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(24, todayCalendar3Two, helper)
                        )
                    }

                    if (flagSixTwo && weekDay == 6) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(25, todayCalendar3Two, helper)
                        )
                    }
                }

                // Format 2, also used when the key is missing, runs from 0 for Sunday to 6 for
                // Saturday, so bit i matches weekDay i. A stored value other than 0, 1 or 2 still
                // gets a weekDay from the else branch above but matches none of the three blocks,
                // so no events are added.
                if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                    if (flagOneTwo && weekDay == 0) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(26, todayCalendar3Two, helper)
                        )
                    }
                    if (flagSevenTwo && weekDay == 6) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(27, todayCalendar3Two, helper)
                        )
                    }
                    if (flagTwoTwo && weekDay == 1) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(28, todayCalendar3Two, helper)
                        )
                    }
                    if (flagThreeTwo && weekDay == 2) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.c(29, todayCalendar3Two, helper)
                        )
                    }
                    if (flagFourTwo && weekDay == 3) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(0, todayCalendar3Two, helper)
                        )
                    }
                    if (flagFiveTwo && weekDay == 4) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(2, todayCalendar3Two, helper)
                        )
                    }
                    if (flagSixTwo && weekDay == 5) {
                        val helper = RealmUpdateManager.getAppUtils()
                        CalendarEventHelper.addCalendarEvent(
                            activity,
                            OSportApplication.context.resources.getString(StringResources.plan_running_day),
                            activity.planContent,
                            todayCalendar3Two.timeInMillis,
                            todayCalendar3Two.timeInMillis + 300000,
                            o_2.e(3, todayCalendar3Two, helper)
                        )
                    }
                }
            }

            // The screen closes only after every delete and add call has returned, and only when
            // the mask was positive.
            activity.finish()
        } else {
            // For a mask of zero or below, ref.element still receives that value. Preferences, the
            // EventBus and the calendar are left alone, and the screen stays open showing the
            // cant_null message.
            val message: String = activity.getString(StringResources.cant_null)
            activity.showToast(message)
        }
    }
}
