package qe

import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Reloads the calories month page for the month the date bar moved to. */
class CaloriesMonthDateChangeListener(private val fragment: CaloriesDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // The date is stored first because loadData and setupChart read it from the fragment.
        fragment.selectedDate = date
        fragment.loadData(fragment.selectedDate)
        fragment.setupChart()
    }
}
