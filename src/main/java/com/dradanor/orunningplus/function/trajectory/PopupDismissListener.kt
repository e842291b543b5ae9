package com.dradanor.orunningplus.function.trajectory

import android.widget.PopupWindow

/** Restores the track-detail window's brightness when its popup (kind 1: the map type menu) closes. */
class PopupDismissListener(val activity: AutomaticPlanningDetailedHistoryPointActivity, val kind: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.setBackgroundAlpha(1f)
    }
}
