package daypicker

import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the day the blood glucose day page's date bar moved to. */
class DayTimeChangeListener(private val fragment: BloodGlucoseDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.updateData()
    }
}
