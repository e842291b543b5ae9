package com.dradanor.orunningplus.function.sportStatistics

import com.dradanor.orunningplus.view.SelectBar

/** The week / month / year bar of the sport statistics screen: shows the page of the tapped position. */
class NapClickListener(private val activity: SportStatisticsActivity) : SelectBar.OnClickListener {
    override fun onClick(position: Int) {
        activity.mBind.nvpDetail.currentItem = position
    }
}
