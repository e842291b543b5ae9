package dortedex

import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the day the day heart-rate page's date bar moved to. */
class DateSelectListener(private val fragment: HeartDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        fragment.loadDayData(date)
    }
}
