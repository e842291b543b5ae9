package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the month the month sleep page's date bar moved to. */
class SleepProportionUpdate(private val fragment: SleepDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        fragment.updateSummary()
    }
}
