/*
 * Collects naps recorded between date1 and date2 for the fragment's user. Each nonzero nap becomes
 * a PreSleepState holding its hours, its minutes and a start-end clock label, appended to the
 * caller's states list. Nothing is returned; states is filled in place. The realm is only read
 * here. View changes go to the main thread through the fragment's lifecycleScope: the nap layout
 * is shown if any record matched and hidden otherwise.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.view.View
import androidx.lifecycle.lifecycleScope

import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.orunningplus.utils.TimeUtils

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger2

class SporadicNapsLoader (
    private val date1: Long,
    private val date2: Long,
    private val fragment: SleepDetailDayFragment,
    private val states: ArrayList<PreSleepState>,

    ) : (MutableRealm) -> Unit  {
        override fun invoke(realm: MutableRealm) {
            // Both bounds are inclusive and compared in the same units as time; the code treats
            // time as epoch seconds, multiplying by 1000 to build a Date.
            val model = realm.query<SporadicNapsModel>(
                "time >= $0 AND time <= $1 AND mac == $2",
                date1,
                date2,
                fragment.userId
            ).find().toMutableList()
            if (model.isNotEmpty()){
                for (sleepState in model) {
                    // Zero-length naps are skipped, yet they still make the layout visible,
                    // because the emptiness check above uses the raw query result.
                    if (sleepState.sleepSegment!=0) {
                        //sleepState.sleepSegment by min tranform to hour and min
                        val hour = if (sleepState.sleepSegment / 60 == 0) {
                            0
                        } else {
                            sleepState.sleepSegment / 60
                        }
                        // sleepSegment is in minutes; for example, 95 gives hour 1 and min 35.
                        val min = sleepState.sleepSegment % 60
                        val startHour = TimeUtils.getHour(
                            Date(sleepState.time * 1000L)
                        )
                        val startMin = TimeUtils.getMinute(
                            Date(sleepState.time * 1000L)
                        )
                        // The end adds the segment in seconds, so a nap starting 13:50 that lasts
                        // 95 minutes ends at 15:25.
                        val endHour = TimeUtils.getHour(
                            Date((sleepState.time + sleepState.sleepSegment * 60) * 1000L)
                        )
                        val endMin = TimeUtils.getMinute(
                            Date((sleepState.time + sleepState.sleepSegment * 60) * 1000L)
                        )
                        // Minutes are zero-padded to two digits but hours are not, giving labels
                        // such as 9:05-10:40.
                        val startMinTen = if (startMin < 10) "0$startMin" else startMin
                        val endMinTen = if (endMin < 10) "0$endMin" else endMin
                        states.add(
                            PreSleepState(
                                hour,
                                min,
                                "${startHour}:${startMinTen}-${endHour}" + ":" +
                                        "${endMinTen}"
                            )
                        )
                    }
                }
                // The visibility change is posted as a coroutine, so it takes effect after this
                // call returns, not during it.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.mBind.lastSevenDayNapsLayout.visibility = View.VISIBLE
                }
            } else{
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.mBind.lastSevenDayNapsLayout.visibility = View.GONE
                }
            }
            Logger2.log("modelmodel=$model")
        }
    }
