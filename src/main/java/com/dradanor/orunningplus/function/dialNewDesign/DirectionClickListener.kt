/*
 * Click listener for DirectionFragment buttons, chosen by a fixed index. Indices 0 and 1 go to
 * funcScale, 2 and 3 toggle the arrangement pair kept in scaleColorIndex, and 4 and 5 toggle the
 * battery pair kept in selectedDialIndex. Any other index opens the date element.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.DrawableIds2

class DirectionClickListener(val fragment: DirectionFragment, val index: Int) : View.OnClickListener {


    /**
     * The clicked view v is never read; only index decides the action.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.funcScale.invoke(0)
            }

            1 -> {
                fragment.funcScale.invoke(1)
            }

            // The guard skips a tap on the option already selected, so images are not reset and
            // onPositionSelected does not fire again. Vertical stores 0 but passes 1 to the
            // callback.
            2 -> {
                // 选择垂直方向
                if (fragment.scaleColorIndex != 0) {
                    fragment.mBind.arrangementVertical.setImageResource(DrawableIds2.arrangement_vertical_selected)
                    fragment.mBind.arrangementHorizontal.setImageResource(DrawableIds2.arrangement_horizontal)
                    fragment.scaleColorIndex = 0
                    fragment.onPositionSelected?.invoke(1)
                }
            }

            3 -> {
                // 选择水平方向
                if (fragment.scaleColorIndex != 1) {
                    fragment.mBind.arrangementVertical.setImageResource(DrawableIds2.arrangement_vertical)
                    fragment.mBind.arrangementHorizontal.setImageResource(DrawableIds2.arrangement_horizontal_selected)
                    fragment.scaleColorIndex = 1
                    fragment.onPositionSelected?.invoke(0)
                }
            }

            // Same pattern for the battery pair: vertical stores 0 in selectedDialIndex and passes
            // 1 to onLayerSelected.
            4 -> {
                // 选择电池垂直方向
                if (fragment.selectedDialIndex != 0) {
                    fragment.mBind.batteryOrientationVertical.setImageResource(DrawableIds2.battery_orientation_vertical_selected)
                    fragment.mBind.batteryOrientationHorizontal.setImageResource(DrawableIds2.battery_orientation_horizontal)
                    fragment.selectedDialIndex = 0
                    fragment.onLayerSelected?.invoke(1)
                }
            }

            5 -> {
                // 选择电池水平方向
                if (fragment.selectedDialIndex != 1) {
                    fragment.mBind.batteryOrientationVertical.setImageResource(DrawableIds2.battery_orientation_vertical)
                    fragment.mBind.batteryOrientationHorizontal.setImageResource(DrawableIds2.battery_orientation_horizontal_selected)
                    fragment.selectedDialIndex = 1
                    fragment.onLayerSelected?.invoke(0)
                }
            }

            else -> {
                // The fragment's activity is null when it is detached; the is-check then fails and
                // the tap does nothing.
                val activity = fragment.activity
                if (activity is CustomDialActivity) {
                    activity.openDateElement()
                }
            }
        }

    }
}
