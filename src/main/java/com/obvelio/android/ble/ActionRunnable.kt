/*
 * Refreshes a sleep-detail fragment's screen from one total value and two optional start values.
 * It shows the total as hours and minutes, redraws the chart, resets the chart layout to the
 * current screen width, and switches between the empty and content layouts. It then posts separate
 * UI-thread tasks for the start hour and start minutes. The secondary constructor is the typed
 * entry point and fills the generic fields in the order run() reads them.
 */
package com.obvelio.android.ble

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodayTimeRunnable
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.utils.AppUtils

/**
 * Packs several unrelated tasks into one Runnable; kind picks the branch, and owner, data1, value
 * and data2 are read with a different type in each branch, so every caller must pass exactly the
 * types its kind expects or run() throws ClassCastException. The library internals of kinds 1 to 3
 * stand in ActionRunnableParts.
 */
class ActionRunnable(
    @JvmField val owner: Any?,
    @JvmField val data1: Any?,
    @JvmField val value: Int,
    @JvmField val data2: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Reads owner as the fragment, data1 as the optional start hour and data2 as the optional
     * start minutes, so the field names do not match their roles here.
     */
    override fun run() {
        // The only branch is else, so every kind value runs the fragment refresh, including the 4
        // set by the secondary constructor.
        when (kind) {
            else -> {
                val fragment = owner as IcTodaySpecificFragment
                val sleepStartHour = data1 as Int?
                val sleepStartMinutes = data2 as Int?
                fragment.mBind.tvTotalHour.setText((value / 60).toString() + "")
                fragment.mBind.tvTotalMinute.setText((value % 60).toString() + "")
                // The chart data is updated before the layout below is reset and refreshed, so the
                // refresh works on the new data.
                fragment.updateChart(fragment.chartData)
                val homeLinChartLayout: HomeLinChartLayout = fragment.mBind.homeLinChart
                val timeList = fragment.timeList
                //屏幕宽度
                val manager = OSportApplication.holder.getContext().getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                val widthPixels = metrics.widthPixels
                // Offset is set back to 0 and all child views are removed before refresh, so the
                // chart is rebuilt from its start position instead of stacking on the previous
                // drawing.
                homeLinChartLayout.timeList = timeList
                homeLinChartLayout.screenWidth = widthPixels
                homeLinChartLayout.offset = 0
                homeLinChartLayout.removeAllViews()
                fragment.mBind.homeLinChart.refresh()
                //设置数据为0的隐藏
                if (value == 0) {
                    // A total of exactly 0 shows the empty layout and hides the content, and then
                    // the fragment's own empty view runs.
                    fragment.mBind.layoutEmpty.visibility = View.VISIBLE
                    fragment.mBind.layoutContent.visibility = View.GONE
                    fragment.showEmptyView()
                } else {
                    // Any nonzero total, negative included, shows the content layout.
                    fragment.mBind.layoutEmpty.visibility = View.GONE
                    fragment.mBind.layoutContent.visibility = View.VISIBLE
                    // The text color from getglobalTextColor1 is applied only when navBackColor1
                    // is not an empty string, otherwise the labels keep their current color.
                    if (fragment.navBackColor1 != "") {
                        (androidx.health.connect.client.records.b.d(
                            fragment,
                            (androidx.health.connect.client.records.b.d(
                                fragment,
                                (androidx.health.connect.client.records.b.d(
                                    fragment,
                                    (androidx.health.connect.client.records.b.d(
                                        fragment,
                                        (androidx.health.connect.client.records.b.d(
                                            fragment,
                                            (androidx.health.connect.client.records.b.d(
                                                fragment,
                                                (androidx.health.connect.client.records.b.d(
                                                    fragment,
                                                    (androidx.health.connect.client.records.b.d(
                                                        fragment,
                                                        (androidx.health.connect.client.records.b.d(
                                                            fragment,
                                                            fragment.mBind.tvTotalHour
                                                        ) as FragmentIcTodaySpecificBinding).tvTotalMinute
                                                    ) as FragmentIcTodaySpecificBinding).tvHourUnit
                                                ) as FragmentIcTodaySpecificBinding).tvMinuteUnit
                                            ) as FragmentIcTodaySpecificBinding).tvStartTime
                                        ) as FragmentIcTodaySpecificBinding).tvEndTime
                                    ) as FragmentIcTodaySpecificBinding).tvStartLabel
                                ) as FragmentIcTodaySpecificBinding).tvEndLabel
                            ) as FragmentIcTodaySpecificBinding).tvChartTitle
                        ) as FragmentIcTodaySpecificBinding).tvTotalLabel.setTextColor(
                            AppUtils.parseColor(fragment.getglobalTextColor1())
                        )
                    }
                }
                // Each non-null start value posts its own IcTodayTimeRunnable, with mode 0 for the
                // hour and 1 for the minutes. If the fragment has no activity, the safe call posts
                // nothing.
                if (sleepStartHour != null) {
                    val hour = sleepStartHour
                    fragment.activity?.runOnUiThread(IcTodayTimeRunnable(fragment, hour, 0))
                }
                if (sleepStartMinutes != null) {
                    val min = sleepStartMinutes
                    fragment.activity?.runOnUiThread(IcTodayTimeRunnable(fragment, min, 1))
                }
            }
        }
    }

    /**
     * Stores sleepStartHour in data1, keeps value as is, stores sleepStartMinutes in data2 and
     * fixes kind at 4.
     */
    constructor(
        fragment: IcTodaySpecificFragment,
        value: Int,
        sleepStartHour: Int?,
        sleepStartMinutes: Int?
    ) : this(fragment, sleepStartHour, value, sleepStartMinutes, 4)
}
