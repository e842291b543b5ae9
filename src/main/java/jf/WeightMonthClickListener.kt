package jf

import android.view.View
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.weight.WeightUnitActivity

/**
 * The buttons of the weight month page, as on the day page: 0 adds a weight, 1 lists all
 * weights, 2 opens the weight unit screen.
 */
class WeightMonthClickListener(private val fragment: WeightDetailMonthFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.startTo(WeightAddActivity::class.java)
            1 -> fragment.startTo(WeightShowAllActivity::class.java)
            else -> fragment.startTo(WeightUnitActivity::class.java)
        }
    }
}
