package app.health.ui

import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The ECG page's date bar: a picked day becomes the page's day and its records are loaded.
 */
class ToolbarListener(val fragment: HealthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        fragment.lazyLoadData()
    }
}
