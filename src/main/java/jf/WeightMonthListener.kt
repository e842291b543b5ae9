package jf

import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the month the weight month page's date bar moved to. */
class WeightMonthListener(private val fragment: WeightDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.getMonthDateData(date)
        fragment.refreshChart()
    }
}
