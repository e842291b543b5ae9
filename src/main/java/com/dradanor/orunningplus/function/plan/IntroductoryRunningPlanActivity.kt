/*
 * Shows a four-week running plan and the user's progress against it, built from stored preferences
 * and recorded sports. initView maps the plan level to a per-sport goal distance of 1, 3 or 5,
 * counts the weekdays set in a seven-bit mask, and counts goal days in each of four plan weeks
 * from range queries to RecordSaver. It then calls initDate, which totals one seven-day span, and
 * refreshPlanProgress, which walks the plan day by day and fills the overall bar and percentage.
 * Both write into the shared week fields, so initDate must run first, because it leaves them at
 * zero for refreshPlanProgress to add into. Theme colors are applied last by themeColor.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.function.plan.PlanSettings
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

/**
 * Screen built on BaseActivity with its generated binding reached through mBind. The fields below
 * are plain public vars that initView, initDate and refreshPlanProgress read and change in place,
 * so the values they end with depend on the order of those calls.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {

    /**
     * Scratch totals shared by initDate and refreshPlanProgress. initDate uses them for one date
     * at a time and zeroes them when done. refreshPlanProgress only adds to them, so its result
     * depends on finding them at zero. The duration is summed from sportTime as Int and shown
     * divided by 60.
     */
    var weekDistance: Float = 0F
    var weekDuration: Int = 0
    var weekCalories: Float = 0F
    /**
     * Per-sport goal distance that initView sets from planLevel: 1, 3 or 5. The four week counts
     * in initView compare each sport's own distance against it, not a day total.
     */
    var distance: Int = 0
    /**
     * Number of set bits among bits 0 to 6 of select_weeks_date, from 0 to 7. initView counts up
     * from the field's starting 0, and refreshPlanProgress later recounts from 0, so both give the
     * same number. It sets the maximum of every week bar and, times four, of the plan bar.
     */
    var totalDays: Int = 0
    /**
     * Count of dates in the plan walk whose summed distance beat the level goal.
     * refreshPlanProgress only increments it and never clears it, so each call adds onto the count
     * left by earlier calls.
     */
    var plandDistanceTarget: Int = 0
    /**
     * Goal distance for the level (1, 3 or 5), set in refreshPlanProgress. It only feeds a log
     * line and the zero check on planDistance * totalDays.
     */
    var planDistance: Int = 0
    /**
     * Totals built by initDate, each only for dates that beat the goal. totalSports holds
     * distance, totalDistanceMethod holds summed sportTime and totalCalories holds calories.
     * initDate adds to these three without clearing them first.
     */
    var totalSports: Float = 0f
    var totalDistanceMethod: Int = 0
    var totalCalories: Float = 0f
    /**
     * Read once from shared preferences when the activity object is built, so a change to
     * select_weeks_km_goals after that is not seen through this field. Any value other than 0 or 1
     * is treated like the highest level, with a goal of 5, by the level mappings in this class.
     */
    val planLevel = SharedPrefUtils.getInt("select_weeks_km_goals", 0)
    /**
     * Distance unit read once at construction, expected to be 0 or 1. refreshPlanProgress uses it
     * both to convert and to index weightUnit, which has only two entries. initDate and initView
     * read CURR_UNIT again themselves.
     */
    val distanceUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)

    // Distance unit labels, indexed by CURR_UNIT (0 = km, 1 = mi)
    val weightUnit: Array<String> = arrayOf(
        OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
        OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
    )

    /**
     * Tests one bit of a mask. Kotlin's infix shr and and apply left to right, so the value is
     * shifted right by bitPosition and then masked with 1. For example, mask 10 (binary 1010)
     * gives true for bit 1 and false for bit 2. Callers read bits 0 through 6 of select_weeks_date
     * into seven day flags.
     */
    fun isBitSet(bitPosition: Int, value: Int): Boolean {
        return (value shr bitPosition and 1) == 1
    }

    // Sums up the sports of last week's selected training days that reached the goal distance
    fun initDate() {
        // The goal distance for the level, as in initView: 1, 3 or 5
        val planLevel = when (this.planLevel) {
            // The result shadows the planLevel field inside this method. Each date's summed
            // distance must be strictly greater than this value to count.
            0 -> 1
            1 -> 3
            else -> 5
        }
        DateUtils.getDayEnd(Date())
        // The span ends on the date returned for the chosen week format. Formats 0 and 1 use the
        // week-end helpers, and 2 or any other stored value uses the end of today. The setting is
        // read again at each check rather than once.
        val weekEndDate = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndSunday(Date())
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekEndMonday(Date())
        } else {
            DateUtils.getDayEnd(Date())
        }
        // Read again here rather than taken from distanceUnit, so this method follows the
        // preference at call time. It must be 0 or 1 to index distanceLabels.
        val currentUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        val distanceLabels = arrayOf(
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        )
        val lastWeek = Calendar.getInstance()
        lastWeek.time = weekEndDate
        // Going back seven days from the end date, then stepping one day before each query, visits
        // exactly the seven dates that end on the end date's date. For example, an end date on a
        // Saturday makes calendar3 start at the previous Saturday's day start, and the loop
        // queries Sunday through Saturday.
        lastWeek.add(Calendar.DATE, -7)
        // Cleared before the walk so the date sums start from zero. They are cleared again inside
        // each format block.
        weekDuration = 0
        weekDistance = 0F
        weekCalories = 0F
        val calendar3 = Calendar.getInstance()
        // Bits 0 through 6 of the mask become the seven flags. With a mask of 0 no date matches,
        // and the three totals stay as they were.
        val select_weeks_date1 = SharedPrefUtils.getInt("select_weeks_date", 0)
        val isSUNSelected = isBitSet(0, select_weeks_date1)
        val isMONSelected = isBitSet(1, select_weeks_date1)
        val isTUESelected = isBitSet(2, select_weeks_date1)
        val isWEDSelected = isBitSet(3, select_weeks_date1)
        val isTHUSelected = isBitSet(4, select_weeks_date1)
        val isFRISelected = isBitSet(5, select_weeks_date1)
        val isSATSelected = isBitSet(6, select_weeks_date1)
        calendar3.time = DateUtils.getDayStart(lastWeek.time)
        for (i in 0..6) {
            calendar3.add(Calendar.DATE, 1)
            Logger2.log("输出calendar3\uFFE5" + calendar3.time)
            val latsWe = RecordSaver.querySportsByDay(calendar3.time)
            calendar3.get(Calendar.DAY_OF_WEEK)
            // dayReg shifts the calendar's DAY_OF_WEEK by +1, 0 or -1 depending on the week
            // format. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever firstDayOfWeek
            // is set to, so the same date gets a different number in each format. The flag checks
            // below use the numbers for that format.
            val dayReg = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                calendar3.firstDayOfWeek = Calendar.SUNDAY
                calendar3[Calendar.DAY_OF_WEEK] + 1
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                calendar3[Calendar.DAY_OF_WEEK]
            } else {
                calendar3[Calendar.DAY_OF_WEEK] - 1
            }
            Logger2.log("输出calendar3\uFFE5" + calendar3.time + latsWe)
            // Only the block for the stored format runs, and a format other than 0, 1 or 2 runs
            // none of them, so nothing is added. The reset at the start of the block makes the
            // week fields hold just this date's sports.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                weekDuration = 0
                weekDistance = 0F
                weekCalories = 0F
                // Each flag in a block is paired with a different dayReg value, so at most one
                // branch matches a given date, and its sports are summed once.
                if (isSUNSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    // The test is strictly greater. With the level-1 goal of 3, a date with runs
                    // of 2.0 and 1.5 (3.5) adds to the totals, while a date of exactly 3.0 does
                    // not. A date with no sports sums to 0 and is skipped.
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isSATSelected && dayReg == 2) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isMONSelected && dayReg == 4) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTUESelected && dayReg == 5) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isWEDSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTHUSelected && dayReg == 7) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isFRISelected && dayReg == 8) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
            }
            // Format 1 uses DAY_OF_WEEK unshifted, so each flag's number here is one lower than in
            // format 0.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                weekDuration = 0
                weekDistance = 0F
                weekCalories = 0F
                if (isSUNSelected && dayReg == 2) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isSATSelected && dayReg == 1) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isMONSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTUESelected && dayReg == 4) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isWEDSelected && dayReg == 5) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTHUSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isFRISelected && dayReg == 7) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
            }
            // Format 2 subtracts one from DAY_OF_WEEK, giving 0 to 6. For example, a Monday
            // (DAY_OF_WEEK 2) yields dayReg 1, which is the value tested with the flag from bit 1.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                weekDuration = 0
                weekDistance = 0F
                weekCalories = 0F
                if (isSUNSelected && dayReg == 0) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isSATSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isMONSelected && dayReg == 1) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTUESelected && dayReg == 2) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isWEDSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isTHUSelected && dayReg == 4) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
                if (isFRISelected && dayReg == 5) {
                    for (sport in latsWe) {
                        weekDuration += sport.sportTime.toInt()
                        weekDistance += sport.distance
                        weekCalories += sport.calories
                    }
                    if (weekDistance > planLevel) {
                        totalSports += weekDistance
                        totalDistanceMethod += weekDuration
                        totalCalories += weekCalories
                    }
                }
            }
        }
        // Only the distance total is converted, by the kilometre-to-mile factor; for example, 10
        // km shows as 6.21. Time and calories are shown as summed.
        if (currentUnit == 1) {
            totalSports *= 0.6213712F
        }
        mBind.tvWeightMax2.text = "" + Logger2.formatFloat(totalSports, "0.00")
        // Integer division by 60 drops the remainder, so a summed sportTime of 150 shows as 2.
        mBind.tvWeightValue2.text = "" + totalDistanceMethod / 60
        // currentUnit must be 0 or 1, because the array holds only two labels.
        mBind.tvWeightKg4.text = distanceLabels[currentUnit]
        // The raw Float text is shown, for example 250.0, without the 0.00 pattern used for
        // distance.
        mBind.tvCaloriesunitValue2.text = totalCalories.toString()
        Logger2.log("输出lastWeekCalories=" + totalCalories + "+" + totalSports)
        // Zeroing the week fields here lets refreshPlanProgress, which initView calls right after
        // this method, add its plan totals from a clean start.
        weekDuration = 0
        weekDistance = 0F
        weekCalories = 0F
    }

    // Sums up the plan's training days since the start date and shows the plan progress
    fun refreshPlanProgress() {
        // The goal distance for the level, as in initView: 1, 3 or 5
        val planLevel = when (this.planLevel) {
            0 -> 1
            1 -> 3
            else -> 5
        }
        val select_weeks_date1 = SharedPrefUtils.getInt("select_weeks_date", 0)
        val isSUNSelected = isBitSet(0, select_weeks_date1)
        val isMONSelected = isBitSet(1, select_weeks_date1)
        val isTUESelected = isBitSet(2, select_weeks_date1)
        val isWEDSelected = isBitSet(3, select_weeks_date1)
        val isTHUSelected = isBitSet(4, select_weeks_date1)
        val isFRISelected = isBitSet(5, select_weeks_date1)
        val isSATSelected = isBitSet(6, select_weeks_date1)
        // Recounted from zero so the value does not build on the count initView already made.
        totalDays = 0
        if (isSUNSelected) {
            totalDays = 1
        }
        if (isMONSelected) {
            totalDays++
        }
        if (isTUESelected) {
            totalDays++
        }
        if (isWEDSelected) {
            totalDays++
        }
        if (isTHUSelected) {
            totalDays++
        }
        if (isFRISelected) {
            totalDays++
        }
        if (isSATSelected) {
            totalDays++
        }
        // cleaner walks the plan dates. It starts at the day start of training_start_time plus the
        // reminder hour and minute, which default to 8 and 0. The stored Long is turned into text
        // and parsed by TimeUtils.dateUtils.parseDate.
        val cleaner = Calendar.getInstance()
        val day = Calendar.getInstance()
        cleaner.time = DateUtils.getDayStart(
            TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        )
        cleaner.add(Calendar.HOUR, SharedPrefUtils.getInt("reminder_time_plan_hour", 8))
        cleaner.add(Calendar.MINUTE, SharedPrefUtils.getInt("reminder_time_plan_minute", 0))
        // cleanerTwo only supplies the start date's weekday. Setting firstDayOfWeek does not
        // change the DAY_OF_WEEK value read from it.
        val cleanerTwo = Calendar.getInstance()
        cleanerTwo.time =
            TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        cleanerTwo.firstDayOfWeek = Calendar.MONDAY
        // Last day index of the four plan weeks
        val lastDayIndex = 27 - cleanerTwo[Calendar.DAY_OF_WEEK]
        // The loop runs lastDayIndex + 1 times and steps one day before each query, so it visits
        // the dates 1 to 28 - DAY_OF_WEEK days after the start. For example, a Wednesday start (4)
        // gives lastDayIndex 23 and visits days 1 to 24. For any start weekday, the last date
        // visited is a Saturday.
        for (i in 0..lastDayIndex) {
            cleaner.add(Calendar.DATE, 1)
            val latsWe = RecordSaver.querySportsByDay(cleaner.time)
            day.time = cleaner.time
            day.get(Calendar.DAY_OF_WEEK)
            // Same format shift as in initDate. day is given cleaner's time, so setting
            // firstDayOfWeek on day leaves the walk itself untouched.
            val dayReg = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                day.firstDayOfWeek = Calendar.SUNDAY
                day[Calendar.DAY_OF_WEEK] + 1
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                day[Calendar.DAY_OF_WEEK]
            } else {
                day[Calendar.DAY_OF_WEEK] - 1
            }
            // Declared inside the loop, so each date starts from zero. Only the week fields and
            // plandDistanceTarget carry values across dates.
            var dayDistance = 0F
            var dayCalories = 0F
            var dayDuration = 0
            // As in initDate, each flag pairs with a distinct dayReg, so at most one branch adds a
            // date's sports. A format outside 0 to 2 adds nothing for any date.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                if (isSUNSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    // A date counts once when its total is strictly above the goal. Its distance,
                    // time and calories then go into the week fields, which this method does not
                    // reset.
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isSATSelected && dayReg == 2) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isMONSelected && dayReg == 4) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTUESelected && dayReg == 5) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isWEDSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTHUSelected && dayReg == 7) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isFRISelected && dayReg == 8) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
            }
            // Format 1 values, each one lower than format 0's, as in initDate.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                if (isSUNSelected && dayReg == 2) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isSATSelected && dayReg == 1) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isMONSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTUESelected && dayReg == 4) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isWEDSelected && dayReg == 5) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTHUSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isFRISelected && dayReg == 7) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
            }
            // Format 2 values run from 0 to 6. A Sunday (DAY_OF_WEEK 1) gives 0, which matches the
            // flag from bit 0.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                if (isSUNSelected && dayReg == 0) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isSATSelected && dayReg == 6) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isMONSelected && dayReg == 1) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTUESelected && dayReg == 2) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isWEDSelected && dayReg == 3) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        Logger2.log("输出dayDistance=" + dayDistance)
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isTHUSelected && dayReg == 4) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
                if (isFRISelected && dayReg == 5) {
                    for (sport in latsWe) {
                        dayDistance += sport.distance
                        dayDuration += sport.sportTime.toInt()
                        dayCalories += sport.calories
                    }
                    if (dayDistance > planLevel) {
                        plandDistanceTarget++
                        weekDuration += dayDuration
                        weekDistance += dayDistance
                        weekCalories += dayCalories
                    }
                }
            }
        }
        // distanceUnit was read at construction, not at this call. A value of 1 converts the
        // summed kilometres to miles; for example, 5 becomes 3.11 after the 0.00 formatting.
        if (distanceUnit == 1) {
            weekDistance *= 0.6213712F
        }
        mBind.tvWeightMax.text = "" + Logger2.formatFloat(weekDistance, "0.00")
        // Integer division by 60 again, so a summed time of 59 shows as 0.
        mBind.tvWeightValue.text = "" + weekDuration / 60
        mBind.tvWeightKg1.text = weightUnit[distanceUnit]
        mBind.tvCaloriesunitValue.text = weekCalories.toString()
        // The bar is set here and again after its maximum is fixed below. The later assignment
        // decides the final value.
        mBind.verWrapPlanContent.progress = plandDistanceTarget
        // Read again from preferences rather than from the planLevel field, with the same 1, 3 or
        // 5 mapping.
        when (SharedPrefUtils.getInt("select_weeks_km_goals", 0)) {
            0 -> planDistance = 1
            1 -> planDistance = 3
            else -> planDistance = 5
        }
        // The bar maximum covers four plan weeks. For example, 3 days a week gives 3 × 4 = 12.
        mBind.verWrapPlanContent.max = totalDays * 4
        // The percentage uses totalDays × 4 as its base, like the bar maximum. For example, 6 goal
        // days out of 3 × 4 = 12 shows 50%. The guard avoids division by zero when no weekday is
        // selected.
        mBind.tvPlanBeginnerAllData.text = "${if (totalDays != 0) plandDistanceTarget * 100 / (totalDays * 4) else 0}%"
        // The logged product is the goal distance times four weeks of selected days; for example,
        // goal 3 with 3 days logs 36.
        Logger2.log("输出plandDistanceTarget=" + plandDistanceTarget + "++" + planDistance * totalDays * 4)
        // planDistance is always 1, 3 or 5 here, so this product is zero only when totalDays is 0,
        // and then the bar is forced to 0.
        if (planDistance * totalDays != 0) {
            mBind.verWrapPlanContent.progress = plandDistanceTarget
            val progressPercent = plandDistanceTarget * 100 / (planDistance * totalDays * 4)
        } else {
            mBind.verWrapPlanContent.progress = 0
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_introductory_running_plan
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // Sets the plan description and the per-sport goal distance from the level read at
        // construction: 0 gives 1, 1 gives 3 and any other value gives 5.
        if (planLevel == 0) {
            mBind.tvPlanWeekKm.text =
                OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
            distance = 1

        } else if (planLevel == 1) {
            mBind.tvPlanWeekKm.text =
                OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)
            distance = 3

        } else {
            mBind.tvPlanWeekKm.text =
                OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
            distance = 5

        }
        // Counts the selected weekdays into the totalDays field, which starts at 0. With no bits
        // set, every week label below ends in /0 and every week bar has maximum 0.
        val select_weeks_date = SharedPrefUtils.getInt("select_weeks_date", 0)
        val isSUNSelected = isBitSet(0, select_weeks_date)
        val isMONSelected = isBitSet(1, select_weeks_date)
        val isTUESelected = isBitSet(2, select_weeks_date)
        val isWEDSelected = isBitSet(3, select_weeks_date)
        val isTHUSelected = isBitSet(4, select_weeks_date)
        val isFRISelected = isBitSet(5, select_weeks_date)
        val isSATSelected = isBitSet(6, select_weeks_date)

        if (isSUNSelected) {
            totalDays++
        }
        if (isMONSelected) {
            totalDays++
        }
        if (isTUESelected) {
            totalDays++
        }
        if (isWEDSelected) {
            totalDays++
        }
        if (isTHUSelected) {
            totalDays++
        }
        if (isFRISelected) {
            totalDays++
        }
        if (isSATSelected) {
            totalDays++
        }
        val currentTime = Date()
        val currentUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)
        val distanceLabel =
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        val distanceLabel2 =
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        val day = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // day starts at the parsed value from PlanSettings.getTodayTime.
        day.time = TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
        day.firstDayOfWeek = Calendar.MONDAY
        val legInt = day[Calendar.DAY_OF_WEEK]
        // Adding Monday's constant (2) minus the weekday moves to the Monday of the
        // Sunday-to-Saturday week that holds today. A Wednesday (4) moves back 2 days, and a
        // Sunday (1) moves forward 1. Adding 21 then lands on the Monday three weeks later.
        day.add(Calendar.DATE, day.firstDayOfWeek - legInt)
        day.add(Calendar.DATE, 21)
        val endBe = day.time

        // This range runs from the start of the plan's first day to the computed Monday. It only
        // gates whether the week counts below are computed; all four stay 0 when it is empty.
        val sports = RecordSaver.querySportsBetween(
            DateUtils.getDayStart(TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())),
            endBe
        )
        calendar.time = day.time
        calendar.get(Calendar.DAY_OF_WEEK)
        // dayReg here uses the same shift as initDate. It is taken from the day three weeks ahead
        // and only feeds the filtered map below; the week counts do not depend on it.
        val dayReg = if (PlanSettings.getWeekFormat() == 0) {
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar[Calendar.DAY_OF_WEEK] + 1
        } else if (PlanSettings.getWeekFormat() == 1) {
            calendar[Calendar.DAY_OF_WEEK]
        } else {
            calendar[Calendar.DAY_OF_WEEK] - 1
        }

        // First week: training days reaching the goal distance in the current week
        var weeklyGoalDistanceTarget = 0
        if (sports.isNotEmpty()) {
            var startWeekDate = Date()
            var endWeekDate = Date()
            // The bounds here follow PlanSettings.getWeekFormat, while weeks two to four read
            // time_format_week directly. Format 2 ends the range at today's day end. A format
            // outside 0 to 2 leaves both bounds at the current time.
            if (PlanSettings.getWeekFormat() == 0) {
                startWeekDate = DateUtils.getWeekStartSunday(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
                endWeekDate = DateUtils.getWeekEndSunday(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
            } else if (PlanSettings.getWeekFormat() == 1) {
                startWeekDate = DateUtils.getWeekStartMonday(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
                endWeekDate = DateUtils.getWeekEndMonday(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
            } else if (PlanSettings.getWeekFormat() == 2) {
                startWeekDate = DateUtils.getWeekStartSaturday(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
                endWeekDate = DateUtils.getDayEnd(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                )
            }
            // If the computed end lies before the parsed today value, the end is moved up to it,
            // so the range never ends before today.
            if (endWeekDate.compareTo(
                    TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
                ) < 0
            ) {
                endWeekDate = TimeUtils.dateUtils.parseDate(PlanSettings.getTodayTime().toString())
            }
            val weekSports = RecordSaver.querySportsBetween(startWeekDate, endWeekDate)
            Logger2.log("输出startDat=\$++" + weekSports + "+" + startWeekDate + "++" + endWeekDate + "+0")

            // Keys name the seven flags, and values are the dayReg numbers each format pairs with
            // them, the same pairs that initDate tests.
            val referenceDaysMap = when (PlanSettings.getWeekFormat()) {
                0 -> mapOf(
                    "sun" to 3,
                    "sat" to 2,
                    "mon" to 4,
                    "tue" to 5,
                    "wed" to 6,
                    "thu" to 7,
                    "fri" to 8
                )

                1 -> mapOf(
                    "sun" to 2,
                    "sat" to 1,
                    "mon" to 3,
                    "tue" to 4,
                    "wed" to 5,
                    "thu" to 6,
                    "fri" to 7
                )

                2 -> mapOf(
                    "sun" to 0,
                    "sat" to 6,
                    "mon" to 1,
                    "tue" to 2,
                    "wed" to 3,
                    "thu" to 4,
                    "fri" to 5
                )

                else -> emptyMap()
            }

            // The first selected flag in the listed order picks a value, but only whether it is
            // null matters. It is null when no bit is set or the format has no map, and then no
            // sport is counted.
            val mapValueDay = when {
                isSUNSelected -> referenceDaysMap["sun"]
                isSATSelected -> referenceDaysMap["sat"]
                isMONSelected -> referenceDaysMap["mon"]
                isTUESelected -> referenceDaysMap["tue"]
                isWEDSelected -> referenceDaysMap["wed"]
                isTHUSelected -> referenceDaysMap["thu"]
                isFRISelected -> referenceDaysMap["fri"]
                else -> null // 如果条件都不满足，可以返回默认值或null
            }
            if (mapValueDay != null) {
                var lastDay = 0
                // Counts distinct days, not sports. A sport counts when its own distance beats the
                // goal and its day key differs from the last counted one. Only adjacent repeats
                // are caught, so the count depends on the order querySportsBetween returns. The
                // counts are not limited to selected weekdays.
                for (sport in weekSports) {
                    // sport.time is multiplied by 1000 because Date takes milliseconds, so it is
                    // read as seconds.
                    val sportDay: Int = DateUtils.getDayKey(Date(1000 * sport.time))
                    // The test is per sport: with goal 3, two runs of 2 on one day count nothing,
                    // unlike the day sums in initDate and refreshPlanProgress.
                    if (sport.distance > distance && sportDay != lastDay) {
                        weeklyGoalDistanceTarget++
                        lastDay = sportDay // 更新 lastDay
                    }
                }
            }
        }

        // Second week of the plan
        var secondWeekCount = 0
        if (sports.isNotEmpty()) {
            val day2 = Calendar.getInstance()
            day2.time =
                TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
            day2.firstDayOfWeek = Calendar.SUNDAY
            val dayReg2 = day2[Calendar.DAY_OF_WEEK]
            // Adding Sunday's constant (1) minus the weekday moves back to the Sunday of the start
            // date's week, and adding 8 then reaches the Monday of the next week. For example, a
            // Wednesday start (4) goes back 3 days to Sunday and then forward 8 days.
            day2.add(Calendar.DATE, day2.firstDayOfWeek - dayReg2)
            day2.add(Calendar.DATE, 8)

            var startWeekDate2 = Date()
            var endWeekDate2 = Date()
            // Week bounds come from time_format_week here. Format 2 again ends at the anchor's day
            // end, and other values leave both bounds at the current time.
            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                startWeekDate2 = DateUtils.getWeekStartSunday(day2.time)
                endWeekDate2 = DateUtils.getWeekEndSunday(day2.time)
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                startWeekDate2 = DateUtils.getWeekStartMonday(day2.time)
                endWeekDate2 = DateUtils.getWeekEndMonday(day2.time)
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                startWeekDate2 = DateUtils.getWeekStartSaturday(day2.time)
                endWeekDate2 = DateUtils.getDayEnd(day2.time)
            }
            val sports2 = RecordSaver.querySportsBetween(startWeekDate2, endWeekDate2)
            Logger2.log("输出sports2=" + sports2 + "+" + day2.time + "+" + DateUtils.getWeekStartMonday(day2.time) + "+" + DateUtils.getDayEnd(day2.time))
            // The keys are Boolean flag values, so mapOf keeps at most two entries, true and
            // false. Each holds the value of the last flag in the list with that state. For
            // example, format 2 with only bit 1 set gives {false=5, true=1}.
            var referenceDaysMap2: Map<Boolean, Int> = emptyMap()
            when (SharedPrefUtils.getInt("time_format_week", 2)) {
                0 -> {
                    referenceDaysMap2 = mapOf(
                        isSUNSelected to 3,
                        isSATSelected to 2,
                        isMONSelected to 4,
                        isTUESelected to 5,
                        isWEDSelected to 6,
                        isTHUSelected to 7,
                        isFRISelected to 8
                    )
                }

                1 -> {
                    referenceDaysMap2 = mapOf(
                        isSUNSelected to 2,
                        isSATSelected to 1,
                        isMONSelected to 3,
                        isTUESelected to 4,
                        isWEDSelected to 5,
                        isTHUSelected to 6,
                        isFRISelected to 7
                    )
                }

                2 -> {
                    referenceDaysMap2 = mapOf(
                        isSUNSelected to 0,
                        isSATSelected to 6,
                        isMONSelected to 1,
                        isTUESelected to 2,
                        isWEDSelected to 3,
                        isTHUSelected to 4,
                        isFRISelected to 5
                    )
                }
            }
            // An entry survives only when its value equals dayReg. The sports scan below runs once,
            // when any weekday is selected.
            val filteredReferenceDaysMap = referenceDaysMap2.filter { (key, value) ->
                when (key) {
                    // key is a Boolean, and the first flag equal to it picks the branch. Every
                    // branch applies the same dayReg == value test, and keys built from the flags
                    // always match some flag.
                    isSUNSelected -> dayReg == value
                    isSATSelected -> dayReg == value
                    isMONSelected -> dayReg == value
                    isTUESelected -> dayReg == value
                    isWEDSelected -> dayReg == value
                    isTHUSelected -> dayReg == value
                    isFRISelected -> dayReg == value
                    else -> false
                }
            }
            var lastDay = 0
            // containsKey(true) holds exactly when at least one flag is set, so the value stored
            // under true plays no part in the count.
            if (referenceDaysMap2.containsKey(true)) {
                for (sport in sports2) {
                    val sportDay = DateUtils.getDayKey(Date(1000 * sport.time))
                    // Same per-sport goal and adjacent-day rule as the first week. lastDay
                    // restarts at 0 for this week's list.
                    if (sport.distance > distance && sportDay != lastDay) {
                        secondWeekCount++
                        lastDay = sportDay // 更新 lastDay
                    }
                }
            }
        }

        // Third and fourth week; without a mapping for the week format nothing is shown
        run planWeeks@{
            // Third week: anchored 15 days after the Sunday of the start week, which is the Monday
            // two weeks on.
            var thirdWeekCount = 0
            if (sports.isNotEmpty()) {
                val day4 = Calendar.getInstance()
                day4.time =
                    TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
                day4.firstDayOfWeek = Calendar.SUNDAY
                val dayReg4 = day4[Calendar.DAY_OF_WEEK]
                // For a Wednesday start, the anchor goes back 3 days to Sunday and then forward 15
                // days to the Monday two weeks later.
                day4.add(Calendar.DATE, day4.firstDayOfWeek - dayReg4)
                day4.add(Calendar.DATE, 15)
                var startWeekDate4 = Date()
                var endWeekDate4 = Date()

                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    startWeekDate4 = DateUtils.getWeekStartSunday(day4.time)
                    endWeekDate4 = DateUtils.getWeekEndSunday(day4.time)
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    startWeekDate4 = DateUtils.getWeekStartMonday(day4.time)
                    endWeekDate4 = DateUtils.getWeekEndMonday(day4.time)
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                    startWeekDate4 = DateUtils.getWeekStartSaturday(day4.time)
                    endWeekDate4 = DateUtils.getDayEnd(day4.time)
                }

                val sports4 = RecordSaver.querySportsBetween(startWeekDate4, endWeekDate4)
                Logger2.log("输出sports2=" + sports4 + "+" + day4.time + "+" + DateUtils.getWeekStartMonday(day4.time) + "+" + DateUtils.getDayEnd(day4.time))
                // Keyed by week format, each inner map pairs a dayReg value with its flag, the
                // same pairs as the first week.
                val referenceDaysMap4 = mapOf(
                    0 to mapOf(
                        3 to isSUNSelected,
                        2 to isSATSelected,
                        4 to isMONSelected,
                        5 to isTUESelected,
                        6 to isWEDSelected,
                        7 to isTHUSelected,
                        8 to isFRISelected
                    ),
                    1 to mapOf(
                        2 to isSUNSelected,
                        1 to isSATSelected,
                        3 to isMONSelected,
                        4 to isTUESelected,
                        5 to isWEDSelected,
                        6 to isTHUSelected,
                        7 to isFRISelected
                    ),
                    2 to mapOf(
                        0 to isSUNSelected,
                        6 to isSATSelected,
                        1 to isMONSelected,
                        2 to isTUESelected,
                        3 to isWEDSelected,
                        4 to isTHUSelected,
                        5 to isFRISelected
                    )
                )
                // The labelled return leaves the run block at once, before the fourth-week query
                // and before any bar or label below is set.
                val mapValueDay4 =
                    referenceDaysMap4[SharedPrefUtils.getInt("time_format_week", 2)] ?: return@planWeeks

                // The week counts only if any weekday is selected.
                if (mapValueDay4.containsValue(true)) {
                    var lastDay = 0
                    // Same distinct-day rule. lastDay restarts at 0, so day keys are compared only
                    // within this week's list.
                    for (sport in sports4) {
                        val sportDay = DateUtils.getDayKey(Date(1000 * sport.time))
                        if (sport.distance > distance && sportDay != lastDay) {
                            thirdWeekCount++
                            lastDay = sportDay // 更新 lastDay
                        }
                    }
                }
            }
            // Fourth week: anchored 22 days after the Sunday of the start week, which is the
            // Monday three weeks on. It uses the same bounds and counting rules.
            var fourthWeekCount = 0
            if (sports.isNotEmpty()) {
                val day41 = Calendar.getInstance()
                day41.time =
                    TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
                day41.firstDayOfWeek = Calendar.SUNDAY
                val dayReg41 = day41[Calendar.DAY_OF_WEEK]
                day41.add(Calendar.DATE, day41.firstDayOfWeek - dayReg41)
                day41.add(Calendar.DATE, 22)

                // 确定开始周和结束周日期
                var startWeekDate41 = Date()
                var endWeekDate41 = Date()

                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    startWeekDate41 = DateUtils.getWeekStartSunday(day41.time)
                    endWeekDate41 = DateUtils.getWeekEndSunday(day41.time)
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    startWeekDate41 = DateUtils.getWeekStartMonday(day41.time)
                    endWeekDate41 = DateUtils.getWeekEndMonday(day41.time)
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 2) {
                    startWeekDate41 = DateUtils.getWeekStartSaturday(day41.time)
                    endWeekDate41 = DateUtils.getDayEnd(day41.time)
                }

                Logger2.clear()
                val sports41 = RecordSaver.querySportsBetween(startWeekDate41, endWeekDate41)
                Logger2.log("输出sports2=" + sports41 + "+" + day41.time + "+" + DateUtils.getWeekStartMonday(day41.time) + "+" + DateUtils.getDayEnd(day41.time))

                val referenceDaysMap41 = mapOf(
                    0 to mapOf(
                        3 to isSUNSelected,
                        2 to isSATSelected,
                        4 to isMONSelected,
                        5 to isTUESelected,
                        6 to isWEDSelected,
                        7 to isTHUSelected,
                        8 to isFRISelected
                    ),
                    1 to mapOf(
                        2 to isSUNSelected,
                        1 to isSATSelected,
                        3 to isMONSelected,
                        4 to isTUESelected,
                        5 to isWEDSelected,
                        6 to isTHUSelected,
                        7 to isFRISelected
                    ),
                    2 to mapOf(
                        0 to isSUNSelected,
                        6 to isSATSelected,
                        1 to isMONSelected,
                        2 to isTUESelected,
                        3 to isWEDSelected,
                        4 to isTHUSelected,
                        5 to isFRISelected
                    )
                )

                val mapValueDay41 =
                    referenceDaysMap41[SharedPrefUtils.getInt("time_format_week", 2)] ?: return@planWeeks

                if (mapValueDay41.containsValue(true)) {
                    var lastDay41 = 0
                    for (sport in sports41) {
                        val sportDay = DateUtils.getDayKey(Date(sport.time * 1000))
                        if (sport.distance > distance && sportDay != lastDay41) {
                            fourthWeekCount++
                            lastDay41 = sportDay // 更新 lastDay41
                        }
                    }
                }
            }
            // The first to fourth counts fill the four bars and labels. totalDays here is
            // initView's own count. A week count may exceed it; for example, four qualifying days
            // against three selected days shows 4/3.
            Logger2.log("输出week1==" + weeklyGoalDistanceTarget + "++" + totalDays)
            mBind.tvManageClockDistance.text = "${weeklyGoalDistanceTarget}/${totalDays}"
            mBind.pbWrapContent1.max = totalDays
            mBind.pbWrapContent2.max = totalDays
            mBind.pbWrapContent3.max = totalDays
            mBind.pbWrapContent4.max = totalDays
            mBind.pbWrapContent1.progress = weeklyGoalDistanceTarget
            mBind.pbWrapContent2.progress = secondWeekCount
            mBind.pbWrapContent3.progress = thirdWeekCount
            mBind.pbWrapContent4.progress = fourthWeekCount
            mBind.tvClockTotalTime.text = "${secondWeekCount}/${totalDays}"
            mBind.tvClockDetailCalories.text = "${thirdWeekCount}/${totalDays}"
            mBind.tvClockDetailCalories2.text = "${fourthWeekCount}/${totalDays}"
        }

        val currentDate = Date()
        val currentUnit31 = SharedPrefUtils.getInt("CURR_UNIT", 0)
        OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        val calendar31 = Calendar.getInstance()
        Calendar.getInstance()
        calendar31.time =
            TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        calendar31.firstDayOfWeek = Calendar.MONDAY
        if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            calendar31.firstDayOfWeek = Calendar.SATURDAY
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            calendar31.firstDayOfWeek = Calendar.SUNDAY
        } else {
            calendar31.firstDayOfWeek = Calendar.MONDAY
        }
        val legInt31 = calendar31[Calendar.DAY_OF_WEEK]
        calendar31.add(Calendar.DATE, calendar31.firstDayOfWeek - legInt31)
        calendar31.add(Calendar.DATE, 21)
        Logger2.log("输出day==" + legInt31 + "+" + calendar31.time)
        calendar31.time

        initDate()
        refreshPlanProgress()
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        val calendar3 = Calendar.getInstance()
        calendar3.time =
            TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        calendar3.firstDayOfWeek = Calendar.MONDAY
        calendar3.get(Calendar.DAY_OF_WEEK)
        // cleanerday shifts the start date's DAY_OF_WEEK by +1, 0 or -1 per format, as dayReg does
        // elsewhere.
        val cleanerday = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            calendar3[Calendar.DAY_OF_WEEK] + 1
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            calendar3[Calendar.DAY_OF_WEEK]
        } else {
            calendar3[Calendar.DAY_OF_WEEK] - 1
        }
        // The plan start shown is the parsed start time plus the reminder hour and minute. Unlike
        // in refreshPlanProgress, it is not moved to the day start first.
        calendar1.time =
            TimeUtils.dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        calendar1.add(Calendar.HOUR, SharedPrefUtils.getInt("reminder_time_plan_hour", 8))
        calendar1.add(Calendar.MINUTE, SharedPrefUtils.getInt("reminder_time_plan_minute", 0))

        calendar2.time = calendar1.time

        // The end date is 28 - cleanerday days after the start. For example, a Wednesday start
        // (DAY_OF_WEEK 4) adds 24 days in format 1, 25 in format 2 and 23 in format 0.
        calendar2.add(Calendar.DATE, 7 * 4 - cleanerday)
        Logger2.log("输出day=\$" + cleanerday + "++" + calendar2.time)
        val mainStartFormattedPlan = TimeUtils.dateFormat2.format(calendar1.time)
        val mainEndFormattedPlan = TimeUtils.dateFormat2.format(calendar2.time)
        mBind.tvPlanDataWeek.text = "$mainStartFormattedPlan - $mainEndFormattedPlan"


        mBind.ivBack.setOnClickListener { view: View? ->
            finish()
        }


        // Colors are applied after the labels are filled. themeColor changes only colors and
        // backgrounds, not text.
        themeColor()
        mBind.ivShare.setOnClickListener { view: View? ->

        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Applies the theme values to the toolbar, text views, backgrounds and nav icons. Everything
     * except the nav icon tint is skipped when themeColor or its globalTextColor is null.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
     * non-empty nav color must be a valid color string.
     */
    fun themeColor() {
        if (themeColor?.globalTextColor != null) {
            // The toolbar is recolored unless the custom config is enabled and the theme name is
            // white. An empty or null color falls back to white.
            if (!AppCustomConfig.getInstance().isEnabled || themeColor?.themeName != "white") {
                val navBackColor = themeColor?.navBackColor
                mBind.rlToolbar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else Color.WHITE
                )
                val navTextColor = themeColor?.navTextColor
                mBind.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else Color.WHITE
                )
            }
            // Each listed text view takes globalTextColor through AppUtils.getColorCustom.
            mBind.tvPlanBeginnerAllData.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvManageDistance.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightMax.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg1.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvTotalTime.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvDetailCalories.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvCaloriesunitValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanClockDays.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvManageClockDistance.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightMax.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightKg1.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockTotalTime.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightKg2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockDetailCalories.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunitValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunit.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockDetailCalories2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunitValue2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunit2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanBeginnerContentRate.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvManageDistance.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvTotalTime.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvDetailCalories.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightMax.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg1.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvCaloriesunitValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvCaloriesunit.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanClockDays.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvManageClockDistance.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockTotalTime.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockDetailCalories.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockDetailCalories2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightMax.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightKg1.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockWeightKg2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunitValue.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunit.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunitValue2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvClockCaloriesunit2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanBeginnerConten3.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvManageDistance2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvTotalTime2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvDetailCalories2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightMax2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg4.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightValue2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvWeightKg3.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvCaloriesunitValue2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvCaloriesunit2.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanWeekKm.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            mBind.tvPlanDataWeek.setTextColor(AppUtils.getColorCustom(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient on llParent. Any other
            // count sets a solid color from the first entry, or from null when the list is empty
            // or null.
            if (backGroundColorLists?.size == 2) {
                val colorLst = intArrayOf(
                    AppUtils.getColorCustom(backGroundColorLists?.getOrNull(0)),
                    AppUtils.getColorCustom(backGroundColorLists?.get(1))
                )
                //创建代表不同颜色渐变的GradientDrawable对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorLst)
                mBind.llParent.background = gradientDrawable
            } else {
                mBind.llParent.setBackgroundColor(
                    AppUtils.getColorCustom(backGroundColorLists?.getOrNull(0))
                )
            }
            // Both plan cards take homeCellBackColor.
            mBind.rlPlanRunning.setBackgroundColor(
                AppUtils.getColorCustom(themeColor?.homeCellBackColor)
            )
            mBind.rlPlanBeginnerConten.setBackgroundColor(
                AppUtils.getColorCustom(themeColor?.homeCellBackColor)
            )
        }
        // The nav icon tint runs outside the globalTextColor check. A null navImageColor passes
        // the != "" test and then falls back to white, since TextUtils.isEmpty treats null as
        // empty. Even a null themeColor reaches this block and tints both icons white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else Color.WHITE
            )
            val navImageColor2 = themeColor?.navImageColor
            mBind.ivShare.setColorFilter(
                if (navImageColor2 != "" && !TextUtils.isEmpty(navImageColor2)) Color.parseColor(navImageColor2)
                else Color.WHITE
            )
        }

    }

    override fun onClick(v: View) {
    }

}
