package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.utils.TimeUtils
import java.util.Calendar
import java.util.Date
import io.realm.kotlin.MutableRealm

class MonthFragmentSwitchButtonClosure1x5(
    private val monthFragment: MonthFragment
) : (MutableRealm) -> Unit? {
    /**
     * Sets lastTimeMenstruation to the current year and month, in seconds, with the day of the month
     * supplying the day part of the parsed date string.
     */
    override fun invoke(it: MutableRealm): Unit? {
        return it.copyToRealmOrUpdate(monthFragment.menstruationBean)
            ?.run {
                lastTimeMenstruation = TimeUtils.parseDate(
                    "${TimeUtils.getYear(Date())}-${
                        TimeUtils.getMonth(
                            Date()
                        )
                    }-${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}"
                ).time / 1000
            }
    }
}
