package cybemex

import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Loads the readings of the day the blood pressure screen's date bar moved to. */
class BPDetailsDateListener(private val activity: BPDetailsActivity) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        activity.mPresenter.loadData(date)
    }
}
