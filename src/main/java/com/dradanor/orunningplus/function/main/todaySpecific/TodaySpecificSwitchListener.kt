/*
 * Toggles one collapsible section of the fragment per click, chosen by the type code given at
 * construction. Each click flips the shared Ref.BooleanRef first and then reads it. In the cases
 * handled directly here, true means collapsed: the arrow switches to pull_hidden and the section
 * becomes GONE, while false shows drop_down and makes it VISIBLE. Because the flag is a mutable
 * holder rather than a copied value, any other code holding the same Ref sees the new state. Types
 * 0 and 2 hand the new flag to the fragment's setChartExpanded instead.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.DrawableIds2
import kotlin.jvm.internal.Ref

class TodaySpecificSwitchListener(
    private val checked: Ref.BooleanRef,
    private val fragment: TodaySpecificFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // setChartExpanded receives the flag after it is flipped, not before; e.g. a flag
            // starting false passes true on the first click, along with imageView5 and lineChart2.
            0x00 -> {
                checked.element = !checked.element
                val isChecked = checked.element
                val heartSwitch = fragment.mBind.imageView5
                val dorteDex = fragment.mBind.lineChart2
                fragment.setChartExpanded(isChecked, heartSwitch, dorteDex)
            }

            // With a flag starting false, homeLinChartLayout collapses on the first click and is
            // restored on the second.
            0x01 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView13.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.homeLinChartLayout.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView13.setImageResource(
                        DrawableIds2.drop_down
                    )
                    fragment.mBind.homeLinChartLayout.visibility =
                        View.VISIBLE
                }
            }

            // Uses the same delegation as type 0, here with imageView8 as the switch and
            // lcSpecificTemp as the chart.
            0x02 -> {
                checked.element = !checked.element
                val isChecked = checked.element
                val tempSwitch = fragment.mBind.imageView8
                val tempChart = fragment.mBind.lcSpecificTemp
                fragment.setChartExpanded(isChecked, tempSwitch, tempChart)
            }

            // Unlike the other cases, this one hides or shows two views together, barChart and
            // plainView1, so both follow the single flag.
            0x03 -> {
                checked.element = !checked.element
                val isChecked = checked.element
                val poSwitch = fragment.mBind.imageView6
                val poChart = fragment.mBind.barChart
                if (isChecked) {
                    poSwitch.setImageResource(DrawableIds2.pull_hidden)
                    poChart.visibility = View.GONE
                    fragment.mBind.plainView1.visibility =
                        View.GONE
                } else {
                    poSwitch.setImageResource(DrawableIds2.drop_down)
                    poChart.visibility = View.VISIBLE
                    fragment.mBind.plainView1.visibility =
                        View.VISIBLE
                }
            }

            // Collapses or restores homePageBpView, with imageView3 as this section's arrow.
            0x04 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView3.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.homePageBpView.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView3.setImageResource(
                        DrawableIds2.drop_down
                    );
                    fragment.mBind.homePageBpView.visibility =
                        View.VISIBLE
                }
            }

            // Collapses or restores barChart2, with imageView7 as this section's arrow.
            0x05 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView7.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.barChart2.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView7.setImageResource(
                        DrawableIds2.drop_down
                    )
                    fragment.mBind.barChart2.visibility =
                        View.VISIBLE
                }
            }

            // Collapses or restores lcSpecificWeight, with imageView9 as this section's arrow.
            0x06 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView9.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.lcSpecificWeight.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView9.setImageResource(
                        DrawableIds2.drop_down
                    )
                    fragment.mBind.lcSpecificWeight.visibility =
                        View.VISIBLE
                }
            }

            // Collapses or restores ecgShowView, with imageView4 as this section's arrow.
            0x07 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView4.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.ecgShowView.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView4.setImageResource(
                        DrawableIds2.drop_down
                    )
                    fragment.mBind.ecgShowView.visibility =
                        View.VISIBLE
                }

            }

            // Collapses or restores lineChart, with imageView1 as this section's arrow.
            0x08 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView1.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.lineChart.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView1.setImageResource(
                        DrawableIds2.drop_down
                    )
                    fragment.mBind.lineChart.visibility =
                        View.VISIBLE
                }
            }

            else -> {
                // Every type code not matched above, including negative values and anything above
                // 8, controls linearLayout2 and imageView2.
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView2.setImageResource(
                        DrawableIds2.pull_hidden
                    )
                    fragment.mBind.linearLayout2.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView2.setImageResource(
                        DrawableIds2.drop_down
                    );
                    fragment.mBind.linearLayout2.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
