package com.dradanor.orunningplus.function.main.clockface

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Two-column grid for the clock-face list; it does not scroll while a dial is being sent.
 */
class ClockFaceGridLayoutManager(val fragment: ClockFaceFragment, activity: FragmentActivity?) : GridLayoutManager(activity, 2) {
    override fun canScrollVertically(): Boolean {
        return fragment.isDialSending.not()
    }
}
