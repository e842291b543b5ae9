/*
 * Shows one day's distance as hourly bars, plus the day's total, its percentage of the goal and
 * the goal itself, in kilometres or miles. Data arrive only through the sticky "TodayDate" event.
 * onGetEvent stores the date, moves the selector and calls loadData, which refills entries and
 * totalDistance and writes the texts and chart together. lazyLoadData does nothing, so until such
 * an event arrives the page keeps its layout defaults. The unit and the goal are read once when
 * the fragment is built.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.day

import android.graphics.drawable.GradientDrawable

import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

import logging.Logger2

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import event.EventMessage

import java.util.ArrayList
import java.util.Date

/**
 * Day view of distance: one bar per hour record of the selected day, plus the day's total against
 * the user's distance goal.
 */
class DistanceDetailDayFragment : BaseFragment<FragmentDistanceDeatailDayBinding>(),
    OnChartValueSelectedListener {
    private var date: Date = Date()

    private var totalDistance = 0f

    /**
     * A value of 1 selects miles; any other value, including the default 0, selects kilometres.
     */
    private val distanceUnit = SharedPrefUtils.getInt("CURR_UNIT", 0)

    private val entries = ArrayList<BarEntry>()
    private val targetDistance =
        UserDataRepository.getInstance().userInfo.distanceGoal.toFloat() // 目标距离

    override fun viewResume() {

    }

    override fun initView() {
        // The selector callback only puts the selector back on the held date and does not reload
        // data.
        mBind.dateSelector   .setListener { // 弹出日期选择
            mBind.dateSelector   .setDayTime(date)
        }
        // Gated on the nav back color, although the colors applied are the global and gray text
        // colors.
        if (getNavBackColor1() != "") {
            mBind.tvDistanceTitle    .setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDistanceTitle    .setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDistanceUnit    .setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHintStart   .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvHintMiddle.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvHintEnd.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))

            val ThemeColor = getBackGroundColorLists()
            if (ThemeColor != null && ThemeColor.size == 2) {
                val startColor = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                val endColor =
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 方向：左到右
                    intArrayOf(startColor, endColor) // 渐变颜色数组
                )
                mBind.backgroundView.setBackground(gradientDrawable);
            } else {
                mBind.backgroundView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                );
            }


        }
    }

    override fun lazyLoadData() {
    }


    // ----------------- Chart -------------------------------
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // 点击数据点时的处理
    }

    override fun onNothingSelected() {
        // 没有选中数据时的处理
    }

 
    // ------------------- Event ---------------------------
    @Subscribe(
        threadMode = ThreadMode.POSTING,  // 事件在发送的线程中处理
        sticky = true  // 启用粘性事件，可以捕获到事件发生之前的事件
    )
    fun onGetEvent(event: EventMessage) {

        if ("TodayDate" == event.type) {
            date = event.data as Date
            mBind.dateSelector   .setDayTime(date)
            Logger2.log("onGetEvent $date")
            // Reloads on every delivered event, including the sticky one delivered on registration
            // in onStart.
            loadData(date)

        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    override fun initInjector() {
    }

    /**
     * As the step day page: the bars are the day's history records at their hour, and the total is
     * the day's last summary record, or the sum of the bars when the watch sent no summary.
     */
    private fun loadData(date: Date) {
        entries.clear()
        val history = DataManager.queryStepsHistory(date, true)
        // Time is in seconds and is converted to milliseconds for Date; two records in the same
        // hour share one x position.
        history.forEach { entries.add(BarEntry(DateHelpers.hourOfDay(Date(it.time * 1000)).toFloat(), it.distance)) }
        totalDistance = DataManager.queryStepsHistory(date, false).lastOrNull()?.distance
            ?: history.sumOf { it.distance.toDouble() }.toFloat()
        // kilometres, or miles when the unit is 1
        val scale = if (distanceUnit == 1) 0.6213711922373339f else 1f
        mBind.tvDistanceTitle.text = Logger2.formatFloat(totalDistance * scale, "0.00").toString()
        // Uses unscaled values, so the unit does not change the ratio: 3.2 of an 8 goal gives 40
        // %, and the fraction is truncated.
        mBind.tvHintMiddle.text = "${(totalDistance / targetDistance * 100).toInt()} %"
        mBind.tvHintEnd.text = Logger2.formatFloat(targetDistance * scale, "0.0").toString()
        mBind.tvDistanceUnit.text = getString(if (distanceUnit == 1) StringResources.imdistanceunit else StringResources.kmdistanceunit)
        // The goal text reuses the unit chosen for the total.
        mBind.tvDistanceUnitGoal.text = mBind.tvDistanceUnit.text
        // one slot per hour, as on the step day page
        mBind.bcDistanceDetail.xAxis.axisMinimum = -0.5f
        // The range -0.5 to 25 fits bars for hours 0 to 23 with the first bar uncropped.
        mBind.bcDistanceDetail.xAxis.axisMaximum = 25f
        // Builds a new data set on each load, so the bars keep the library's default styling
        // rather than reusing earlier data.
        mBind.bcDistanceDetail.data = BarData(BarDataSet(entries, "").apply { setDrawValues(false) })
        mBind.bcDistanceDetail.invalidate()
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_day
    }

}
