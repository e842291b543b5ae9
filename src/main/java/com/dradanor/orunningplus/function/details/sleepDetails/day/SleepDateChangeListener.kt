/*
 * Reacts to a date picked in DateSelectView by bringing the day fragment in line with that day. It
 * reloads sleep data and the pie chart, then looks up the stored sleep-state record for that day's
 * midnight and the user. Next it resets every selection and mood indicator, and restores the mood
 * indicator and selected states from the record if one exists. It finishes by rebinding the
 * adapter with the restored positions. The fragment's date is set first because both the loaders
 * and the midnight key read it.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.google.android.gms.internal.measurement.z4_2
import android.view.View

import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.view.dateView.DateSelectView

import app.db.DatabaseHolder

import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf

import java.util.Calendar
import java.util.Date

class SleepDateChangeListener(
    val fragment: SleepDetailDayFragment
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.date = date

        // 1. 加载睡眠详细数据
        fragment.loadSleepData(date)

        // 2. 更新饼图
        fragment.updatePieChart()

        // 3. 刷新睡眠状态记录模型（按当天 0 点的秒级时间戳查询）
        val calendar = Calendar.getInstance()
        calendar.time = fragment.date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // first().find() yields null when no record matches, which leaves SaveSleepStateAction on
        // its insert path for this day.
        fragment.currentStateModel = DatabaseHolder.db.query<SleepStateModel>(
            "time == $0 AND mac == $1",
            (calendar.time.time / 1000),
            fragment.userId
        ).first().find()

        // 4. 清空状态选择
        fragment.selectedStateList = z4_2.p()
        fragment.selectedStateIndex = -1

        // 5. 隐藏所有心情标记
        with(fragment.mBind) {
            stateLayout.deepIndicator.visibility = View.GONE
            stateLayout.shallowIndicator.visibility = View.GONE
            stateLayout.awakeIndicator.visibility = View.GONE
            stateLayout.eyeIndicator.visibility = View.GONE
            stateLayout.napIndicator.visibility = View.GONE
        }

        // 6. 重置 selectedStateSet
        fragment.selectedStateSet = mutableSetOf()

        // 7. 如果该日期已有记录，更新 Mood 和 selectedStateSet
        fragment.currentStateModel?.let { model ->
            if (model.mood != -1) {
                // Mood codes map to indicators as 0 deep, 1 shallow, 2 eye, 3 awake, 4 nap; any
                // other code shows none. This order differs from the order in which they are
                // hidden above.
                when (model.mood) {
                    0 -> with(fragment.mBind) { stateLayout.deepIndicator.visibility = View.VISIBLE }
                    1 -> with(fragment.mBind) { stateLayout.shallowIndicator.visibility = View.VISIBLE }
                    2 -> with(fragment.mBind) { stateLayout.eyeIndicator.visibility = View.VISIBLE }
                    3 -> with(fragment.mBind) { stateLayout.awakeIndicator.visibility = View.VISIBLE }
                    4 -> with(fragment.mBind) { stateLayout.napIndicator.visibility = View.VISIBLE }
                }
            }
            // Stored preSleepState values are added to selectedStateSet, which the adapter then
            // reads as row positions.
            model.preSleepState.forEach { state ->
                fragment.selectedStateSet.add(state)
            }
        }

        // 8. 更新 Adapter
        fragment.sleepStateAdapter?.run {
            setNewData(fragment.sleepStates1)
            // The adapter receives the same set instance, so later changes to selectedStateSet
            // appear at the next notify.
            selectedPositions = fragment.selectedStateSet
            notifyDataSetChanged()
        }
    }
}
