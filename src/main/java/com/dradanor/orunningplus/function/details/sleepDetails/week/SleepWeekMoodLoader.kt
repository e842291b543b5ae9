/*
 * Runs as the body of a Realm write block to load the week's SleepStateModel records and show, for
 * each weekday, a mood icon and the list of pre-sleep activity icons. Data comes in and goes out
 * through shared holders. weekStart and calendar bound the query. modelList receives the records.
 * iconResIds is replaced with a new list for each record, and presleep is written at a fixed index
 * per weekday. For each record, the mood and activity codes are first turned into drawable ids.
 * setMoodIcon then stores a WeekPreSleepState and sets the weekday's image only when a mood
 * drawable was found.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import android.widget.ImageView

import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication

import logging.Logger2

import io.realm.kotlin.internal.MutableRealmImpl

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import app.resources.StringResources

import org.slf4j.helpers.f_2

import io.realm.kotlin.MutableRealm

/**
 * Ref holders are used so the caller can read modelList and iconResIds after the block has run.
 */
class SleepWeekMoodLoader(
    private val weekStart: Ref.ObjectRef<Date>,
    private val calendar: Calendar,
    private val fragment: SleepDetailWeekFragment,
    private val modelList: Ref.ObjectRef<List<SleepStateModel>>,
    private val iconResIds: Ref.ObjectRef<List<Int>>,
    private val presleep: MutableList<WeekPreSleepState>
) : Function1<MutableRealm, Unit> {
    override operator fun invoke(realmWriteScope: MutableRealm): Unit {
        // The cast requires the write scope to be a MutableRealmImpl. Any other implementation
        // throws a ClassCastException.
        val realmInstance = realmWriteScope as MutableRealmImpl
        // Records match when time lies between the two bounds, both ends included, and mac equals
        // fragment.userId. The upper bound is the calendar time converted to seconds.
        val realmResults = realmInstance.w(
            SleepStateModel::class,
            "time >= $0 AND time <= $1 AND mac == $2",
            f_2.i(weekStart.element),
            calendar.time.time / 1000,
            fragment.userId
        )
        val list = realmResults.a().toMutableList()
        Logger2.log("model==" + list + " " + f_2.i(
            weekStart.element
        ) + "  mood=" + calendar.time.time / 1000)
        // The records are published to the caller before any icon work, so modelList is filled
        // even if a later step throws.
        modelList.element = list
        if (list.isEmpty().not()) {
            // The mood drawable starts at -1, meaning none. It is reset per record, so a
            // record with mood -1 or an unknown code sets no icon.
            val intRef = Ref.IntRef()
            intRef.element = -1
            for (sleepStateModel in modelList.element) {
                // Records with a time of 0 or below are skipped completely and change neither the
                // icons nor presleep.
                if (sleepStateModel.time > 0L) {
                    intRef.element = -1
                    if (sleepStateModel.mood != -1) {
                        // Mood codes 0 to 4 each map to one drawable. Any other code leaves the
                        // value at -1.
                        when (sleepStateModel.mood) {
                            0 -> intRef.element = DrawableIds2.mood_excellent
                            1 -> intRef.element = DrawableIds2.mood_calm
                            2 -> intRef.element = DrawableIds2.mood_droopy
                            3 -> intRef.element = DrawableIds2.mood_sleepy
                            4 -> intRef.element = DrawableIds2.mood_sad
                        }
                    }
                    // A new list is made for each record, so each WeekPreSleepState keeps its own
                    // icons. The cast below holds because the list was just created as an
                    // ArrayList. Activity codes outside 0 to 17 add nothing, and the order of the
                    // codes is kept.
                    iconResIds.element = ArrayList()
                    for (num in sleepStateModel.preSleepActivities) {
                        when (num) {
                            0 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_read_selected)
                            1 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_music_selected)
                            2 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_workout_selected)
                            3 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_coffee_selected)
                            4 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_alcohol_selected)
                            5 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_latewater_selected)
                            6 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_eatlate_selected)
                            7 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_latescreen_selected)
                            8 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_games_selected)
                            9 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_anxiety_selected)
                            10 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_stress_selected)
                            11 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_sick_selected)
                            12 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_tiredness_selected)
                            13 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_work_selected)
                            14 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_noise_selected)
                            15 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_bath_selected)
                            16 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_tidyroom_selected)
                            17 -> (iconResIds.element as MutableList<Int>).add(DrawableIds2.presleep_other_selected)
                        }
                    }

                    // The weekday comes from the record time in epoch seconds in the system time
                    // zone. If two records fall on the same weekday, the later one overwrites the
                    // earlier.
                    when (
                        LocalDateTime.ofInstant(
                            Instant.ofEpochSecond(sleepStateModel.time),
                            ZoneId.systemDefault()
                        ).dayOfWeek
                    ) {
                        DayOfWeek.MONDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            1,
                            StringResources.reminders_repeat_mon,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodMon
                        )
                        DayOfWeek.TUESDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            2,
                            StringResources.reminders_repeat_tue,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodThe
                        )
                        DayOfWeek.WEDNESDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            3,
                            StringResources.reminders_repeat_wed,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodWed
                        )
                        DayOfWeek.THURSDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            4,
                            StringResources.reminders_repeat_thu,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodThu
                        )
                        DayOfWeek.FRIDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            5,
                            StringResources.reminders_repeat_fri,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodFri
                        )
                        DayOfWeek.SATURDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            6,
                            StringResources.reminders_repeat_sat,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodSat
                        )
                        // Sunday writes index 0, while Monday to Saturday write indices 1 to 6, so
                        // presleep must already hold at least seven entries.
                        DayOfWeek.SUNDAY -> setMoodIcon(
                            presleep,
                            iconResIds,
                            intRef,
                            0,
                            StringResources.reminders_repeat_sun,
                            fragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodSun
                        )
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Replaces an existing element rather than adding one, so moodIc must be a valid index or
         * it throws. The label string is read through the application context, which must not be
         * null. When the mood is -1 the view background is left as it was, so an earlier icon
         * stays visible.
         */
        @JvmStatic
        fun setMoodIcon(
            moods: MutableList<WeekPreSleepState>,
            iconResIds: Ref.ObjectRef<List<Int>>,
            moodIntRef: Ref.IntRef,
            moodIc: Int,
            moodId: Int,
            view: ImageView
        ) {
            moods[moodIc] = WeekPreSleepState(
                OSportApplication.context!!.resources.getString(moodId),
                iconResIds.element
            )
            if (moodIntRef.element != -1) {
                view.setBackgroundResource(moodIntRef.element)
            }
        }
    }

}
