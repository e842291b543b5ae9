/*
 * Builds the month page's pre-sleep and mood statistics from stored sleep records and shows them
 * in the fragment's views. SleepMonthDataLoader is a function of a MutableRealm, so it runs inside
 * a Realm write block. It queries the account's SleepStateModel records between two bounds taken
 * from weekStart and tallies per-state and per-mood counts. It appends MonthPreSleepState entries
 * to the fragment's presleepStates list, then launches a main-dispatcher coroutine on the
 * fragment's lifecycleScope that sets each mood row's visibility, percentage, bar and day count.
 * The private extension properties at the end give the binding's view fields the mood names the
 * loader uses.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding
import app.resources.StringResources
import android.view.View
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.ext.query
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.realm.kotlin.MutableRealm
import org.slf4j.helpers.f_2
import java.util.Date

/**
 * The fragment supplies accountId, currentDate, physiologicalDaysLabel and mBind, and receives
 * results through presleepStates and unrecordedFlag; weekStart only feeds the query bounds.
 */
class SleepMonthDataLoader(
    private val weekStart: Date,
    private val fragment: SleepDetailMonthFragment,
    private var modelList: MutableList<SleepStateModel>?
) : ((MutableRealm) -> Job) {
    /**
     * Returns the Job of the view-update coroutine, one of two launches depending on whether the
     * query found any record. All counting happens here inside the write block, and the coroutine
     * captures only the resulting Int and Float locals, so the view code reads no Realm objects.
     */
    override fun invoke(writeScope: MutableRealm): Job {
        // Matches records whose time lies between f_2.f(weekStart) and f_2.e(weekStart), both ends
        // inclusive, and whose mac equals the fragment's accountId; find() runs the query at once
        // and toMutableList collects the results into a new list.
        modelList = writeScope.query<SleepStateModel>("time >= $0 AND time <= $1 AND mac == $2",
            f_2.f(weekStart), f_2.e(weekStart), fragment.accountId)
            .find().toMutableList()
        // Same getRealMin value as realMin below, held as a Float so the mood shares divide in
        // floating point; it is computed before the emptiness check because the no-record
        // coroutine also prints it as the unrecorded day count.
        val totle = TimeUtils.getRealMin(fragment.currentDate).toFloat()
        // One counter per mood value 0 to 4; each record with a time above 0 adds to at most one
        // of them.
        var excellent = 0;var calm = 0;var droopy = 0;var sleepy = 0;var sad = 0
        // The null-safe comparison treats a null list like an empty one; after the query
        // assignment the list is not null, so this tests for at least one record.
        if (modelList?.isNotEmpty() == true) {
            // Int copy of the total, used for the pre-sleep shares and for the unrecordedFlag
            // subtraction.
            val realMin = TimeUtils.getRealMin(fragment.currentDate)
            // Reset before tallying so that a realMin of 0 or less leaves unrecordedFlag at 0
            // instead of a value from an earlier load.
            fragment.unrecordedFlag = 0
            // One counter per pre-sleep state code 0 to 17; a code repeated within one record's
            // list is counted each time it appears.
            var sNoPreSleepState1 = 0;var sPreSleepState1 = 0;var sPreSleepState2 = 0;var sPreSleepState3 = 0
            var sPreSleepState4 = 0;var sPreSleepState5 = 0;var sPreSleepState6 = 0;var sPreSleepState7 = 0
            var sPreSleepState8 = 0;var sPreSleepState9 = 0;var sPreSleepState10 = 0;var sPreSleepState11 = 0
            var sPreSleepState12 = 0;var sPreSleepState13 = 0;var sPreSleepState14 = 0;var sPreSleepState15 = 0
            var sPreSleepState16 = 0;var sPreSleepState17 = 0;var recordedDays = 0
            // Tally pre-sleep states and moods of the records that have a sleep time
            modelList?.forEach {
                // Records with a time of 0 or below are skipped entirely, for both states and
                // mood.
                if (it.time > 0) {
                    // Adds one per record holding at least one code in 0..17, however many it
                    // holds; codes outside that range neither count the record nor match a branch
                    // below. Example: states [1, 4, 99] add 1 here, 1 to sPreSleepState1 and 1 to
                    // sPreSleepState4.
                    if (it.preSleepState.any { s -> s in 0..17 }) recordedDays += 1
                    for (j in it.preSleepState) {
                        when (j) {
                            0 -> sNoPreSleepState1 += 1
                            1 -> sPreSleepState1 += 1
                            2 -> sPreSleepState2 += 1
                            3 -> sPreSleepState3 += 1
                            4 -> sPreSleepState4 += 1
                            5 -> sPreSleepState5 += 1
                            6 -> sPreSleepState6 += 1
                            7 -> sPreSleepState7 += 1
                            8 -> sPreSleepState8 += 1
                            9 -> sPreSleepState9 += 1
                            10 -> sPreSleepState10 += 1
                            11 -> sPreSleepState11 += 1
                            12 -> sPreSleepState12 += 1
                            13 -> sPreSleepState13 += 1
                            14 -> sPreSleepState14 += 1
                            15 -> sPreSleepState15 += 1
                            16 -> sPreSleepState16 += 1
                            17 -> sPreSleepState17 += 1
                        }
                    }
                    // A mood of -1 is skipped explicitly; any other value outside 0..4 also falls
                    // through the when without counting, so such a record later adds to
                    // unRecorded.
                    if (it.mood != -1) {
                        when (it.mood) {
                            0 -> excellent += 1
                            1 -> calm += 1
                            2 -> droopy += 1
                            3 -> sleepy += 1
                            4 -> sad += 1
                        }
                    }
                }
            }
            // Every share divides by realMin, so this guard keeps them from being computed against
            // zero or a negative total; with realMin 0 or less no entry is added at all.
            if (realMin > 0) {
                if (sNoPreSleepState1 > 0) {
                    // Each entry holds the localized label, the count as a truncated percentage of
                    // realMin, and the raw count. Example: 2 reads with realMin 30 give 2 / 30 *
                    // 100 = 6.67, stored as 6. Because one record can carry several states, the
                    // percentages across entries can add up to more than 100.
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_read), (sNoPreSleepState1.toFloat() / realMin.toFloat() * 100f).toInt(), sNoPreSleepState1))
                }
                // States 1 to 17 follow the same pattern, each added only when its count is above
                // zero, so a state nobody logged gets no entry. This method only appends, so
                // entries from an earlier call remain in presleepStates unless the list is emptied
                // elsewhere.
                if (sPreSleepState1 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_music), (sPreSleepState1.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState1))
                }
                if (sPreSleepState2 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_workout), (sPreSleepState2.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState2))
                }
                if (sPreSleepState3 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_coffee), (sPreSleepState3.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState3))
                }
                if (sPreSleepState4 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_alcohol), (sPreSleepState4.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState4))
                }
                if (sPreSleepState5 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_latewater), (sPreSleepState5.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState5))
                }
                if (sPreSleepState6 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_eatlate), (sPreSleepState6.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState6))
                }
                if (sPreSleepState7 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_lateScreerplay), (sPreSleepState7.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState7))
                }
                if (sPreSleepState8 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_games), (sPreSleepState8.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState8))
                }
                if (sPreSleepState9 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_anxiety), (sPreSleepState9.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState9))
                }
                if (sPreSleepState10 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_stress), (sPreSleepState10.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState10))
                }
                if (sPreSleepState11 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_sick), (sPreSleepState11.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState11))
                }
                if (sPreSleepState12 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_tiredness), (sPreSleepState12.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState12))
                }
                // State 14 is tested and added before state 13, so the noise entry
                // comes ahead of the work entry in presleepStates; the order does not change
                // the unrecorded count.
                if (sPreSleepState14 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_noise), (sPreSleepState14.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState14))
                }
                if (sPreSleepState13 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_work), (sPreSleepState13.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState13))
                }
                if (sPreSleepState15 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_bath), (sPreSleepState15.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState15))
                }
                if (sPreSleepState16 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_tidyroom), (sPreSleepState16.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState16))
                }
                if (sPreSleepState17 > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.presleep_state_other), (sPreSleepState17.toFloat() / realMin.toFloat() * 100f).toInt(), sPreSleepState17))
                }
                // Whatever is not covered by a pre-sleep state counts as unrecorded
                fragment.unrecordedFlag =
                    realMin - recordedDays

                // Example: realMin 30 with 12 recorded records gives unrecordedFlag 18 and an
                // entry of 18 / 30 * 100 = 60 percent. If recordedDays exceeds realMin the flag
                // goes negative and no entry is added, though the negative value stays in the
                // fragment field.
                if (fragment.unrecordedFlag > 0) {
                    fragment.presleepStates.add(
                        MonthPreSleepState(OSportApplication.getContext().resources.getString(
                            StringResources.sleep_state_unrecorded), (fragment.unrecordedFlag.toFloat() / realMin.toFloat() * 100f).toInt(), fragment.unrecordedFlag))
                }
            }
            // View changes must run on the main thread, and launching in the fragment's
            // lifecycleScope ties the coroutine to the fragment's lifecycle; returning here skips
            // the no-record launch below.
            return fragment.lifecycleScope.launch(Dispatchers.Main) {
                // A total of 0 or less takes the else branch, which sets only the unrecorded row.
                if (totle > 0) {
                    if (excellent > 0) {
                        fragment.mBind.moodLayout.excellentItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.excellentProgress.visibility = View.VISIBLE
                        // Int divided by Float gives a Float share. Example: 4 excellent days out
                        // of a total of 30 show 13% and set the bar to 13. A zero count hides the
                        // row and its bar instead of showing 0%.
                        fragment.mBind.moodLayout.excellentPercent.text =
                            "${(excellent / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.excellentProgress.setProgress((excellent / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.excellentItem.visibility = View.GONE
                        fragment.mBind.moodLayout.excellentProgress.visibility = View.GONE
                    }
                    // Calm, droopy, sleepy and sad follow the excellent pattern, each with its own
                    // count and views.
                    if (calm > 0) {
                        fragment.mBind.moodLayout.calmItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.calmProgress.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.calmPercent.text = "${(calm / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.calmProgress.setProgress((calm / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.calmItem.visibility = View.GONE
                        fragment.mBind.moodLayout.calmProgress.visibility = View.GONE
                    }
                    if (droopy > 0) {
                        fragment.mBind.moodLayout.droopyItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.droopyProgress.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.droopyPercent.text = "${(droopy / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.droopyProgress.setProgress((droopy / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.droopyItem.visibility = View.GONE
                        fragment.mBind.moodLayout.droopyProgress.visibility = View.GONE
                    }
                    if (sleepy > 0) {
                        fragment.mBind.moodLayout.sleepyItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.sleepyProgress.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.sleepyPercent.text = "${(sleepy / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.sleepyProgress.setProgress((sleepy / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.sleepyItem.visibility = View.GONE
                        fragment.mBind.moodLayout.sleepyProgress.visibility = View.GONE
                    }
                    if (sad > 0) {
                        fragment.mBind.moodLayout.sadItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.sadProgress.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.sadPercent.text = "${(sad / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.sadProgress.setProgress((sad / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.sadItem.visibility = View.GONE
                        fragment.mBind.moodLayout.sadProgress.visibility = View.GONE
                    }
                    // Days with no counted mood: the total minus all five mood counts. Example: a
                    // total of 30 with 4 + 6 + 2 + 1 + 0 = 13 moods leaves 17 unrecorded, shown as
                    // 56%. If the moods exceed the total the result is negative and the row is
                    // hidden.
                    val unRecorded = totle - excellent - calm - droopy - sleepy - sad
                    if (unRecorded > 0) {
                        fragment.mBind.moodLayout.unrecordedItem.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.unrecordedProgress.visibility = View.VISIBLE
                        fragment.mBind.moodLayout.unrecordedPercent.text = "${(unRecorded / totle * 100f).toInt()}%"
                        fragment.mBind.moodLayout.unrecordedProgress.setProgress((unRecorded / totle * 100f).toInt())
                    } else {
                        fragment.mBind.moodLayout.unrecordedItem.visibility = View.GONE
                        fragment.mBind.moodLayout.unrecordedProgress.visibility = View.GONE
                    }
                    // Day counts are written whatever the rows' visibility, each as the number
                    // followed by physiologicalDaysLabel; the unrecorded count is truncated from
                    // Float to Int.
                    fragment.mBind.moodLayout.excellentCount.text = "$excellent${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.calmCount.text = "$calm${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.droopyCount.text = "$droopy${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.sleepyCount.text = "$sleepy${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.sadCount.text = "$sad${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.unrecordedCount.text = "${unRecorded.toInt()}${fragment.physiologicalDaysLabel}"
                } else {
                    // Fixed at 100% with a full bar whatever the total, and the truncated total as
                    // the day count.
                    fragment.mBind.moodLayout.unrecordedPercent.text = "100%"
                    fragment.mBind.moodLayout.unrecordedProgress.setProgress(100)
                    fragment.mBind.moodLayout.unrecordedCount.text = "${totle.toInt()}${fragment.physiologicalDaysLabel}"
                    fragment.mBind.moodLayout.unrecordedItem.visibility = View.VISIBLE
                    fragment.mBind.moodLayout.unrecordedProgress.visibility = View.VISIBLE
                }
            }
        }
        // No records: everything is shown as unrecorded
        return fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The other mood rows are hidden here. presleepStates is left as the previous load
            // set it.
            fragment.mBind.moodLayout.excellentItem.visibility = View.GONE
            fragment.mBind.moodLayout.excellentProgress.visibility = View.GONE
            fragment.mBind.moodLayout.calmItem.visibility = View.GONE
            fragment.mBind.moodLayout.calmProgress.visibility = View.GONE
            fragment.mBind.moodLayout.droopyItem.visibility = View.GONE
            fragment.mBind.moodLayout.droopyProgress.visibility = View.GONE
            fragment.mBind.moodLayout.sleepyItem.visibility = View.GONE
            fragment.mBind.moodLayout.sleepyProgress.visibility = View.GONE
            fragment.mBind.moodLayout.sadItem.visibility = View.GONE
            fragment.mBind.moodLayout.sadProgress.visibility = View.GONE
            // Same unrecorded display as the zero-total case above: without records every day of
            // the total counts as unrecorded, so the share is fixed at 100% and the day count is
            // totle.
            fragment.mBind.moodLayout.unrecordedPercent.text = "100%"
            fragment.mBind.moodLayout.unrecordedProgress.setProgress(100)
            fragment.mBind.moodLayout.unrecordedCount.text = "${totle.toInt()}${fragment.physiologicalDaysLabel}"
            fragment.mBind.moodLayout.unrecordedItem.visibility = View.VISIBLE
            fragment.mBind.moodLayout.unrecordedProgress.visibility = View.VISIBLE
        }
    }
}

// The names this loader gives the mood rows of the month page: each row, its bar, its share and its day count.
private val FragmentSleepDeatailMonthBinding.moodLayout: ItemSleepPresleepStateWakingBinding get() = layoutSleepState
/**
 * The excellent row shows its share and count in the layout's third value and hint text views.
 */
private val ItemSleepPresleepStateWakingBinding.excellentItem get() = llSleepPresleepStateWakingExcellent
private val ItemSleepPresleepStateWakingBinding.excellentProgress get() = prvSleepPresleepStateExcellent
private val ItemSleepPresleepStateWakingBinding.excellentPercent get() = tvThirdStateValue
private val ItemSleepPresleepStateWakingBinding.excellentCount get() = tvThirdStateHint
/**
 * Calm uses the first value and hint pair, droopy the second.
 */
private val ItemSleepPresleepStateWakingBinding.calmItem get() = llSleepPresleepStateWakingCalm
private val ItemSleepPresleepStateWakingBinding.calmProgress get() = prvSleepPresleepStateCalm
private val ItemSleepPresleepStateWakingBinding.calmPercent get() = tvFirstStateValue
private val ItemSleepPresleepStateWakingBinding.calmCount get() = tvFirstStateHint
private val ItemSleepPresleepStateWakingBinding.droopyItem get() = llSleepPresleepStateWakingDroopy
private val ItemSleepPresleepStateWakingBinding.droopyProgress get() = prvSleepPresleepStateDroopy
private val ItemSleepPresleepStateWakingBinding.droopyPercent get() = tvSecondStateValue
private val ItemSleepPresleepStateWakingBinding.droopyCount get() = tvSecondStateHint
/**
 * Sad uses the fourth numbered pair, while sleepy and unrecorded have their own named text views,
 * so the numbered pairs do not follow the order in which the loader fills the rows.
 */
private val ItemSleepPresleepStateWakingBinding.sadItem get() = llSleepPresleepStateWakingSad
private val ItemSleepPresleepStateWakingBinding.sadProgress get() = prvSleepPresleepStateSad
private val ItemSleepPresleepStateWakingBinding.sadPercent get() = tvFourthStateValue
private val ItemSleepPresleepStateWakingBinding.sadCount get() = tvFourthStateHint
private val ItemSleepPresleepStateWakingBinding.sleepyItem get() = llSleepPresleepStateWakingSleepy
private val ItemSleepPresleepStateWakingBinding.sleepyProgress get() = prvSleepPresleepStateSleepy
private val ItemSleepPresleepStateWakingBinding.sleepyPercent get() = tvSleepPresleepStateSleepyValue
private val ItemSleepPresleepStateWakingBinding.sleepyCount get() = tvSleepPresleepStateSleepyDays
/**
 * These are the views that both the zero-total and the no-record paths set to 100%.
 */
private val ItemSleepPresleepStateWakingBinding.unrecordedItem get() = llSleepPresleepStateWakingUnrecorded
private val ItemSleepPresleepStateWakingBinding.unrecordedProgress get() = prvSleepPresleepStateUnrecorded
private val ItemSleepPresleepStateWakingBinding.unrecordedPercent get() = tvSleepPresleepStateUnrecordedValue
private val ItemSleepPresleepStateWakingBinding.unrecordedCount get() = tvSleepPresleepStateUnrecordedDays
