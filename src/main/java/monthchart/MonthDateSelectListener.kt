package monthchart

import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the month of the date the month heart-rate page's date bar moved to. */
class MonthDateSelectListener(private val fragment: HeartDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        fragment.loadMonthData(date)
    }
}
