package cybemex

import com.dradanor.db.model.BPModel
import mvp.MvpView

/** What the blood pressure day screen shows for its presenter. */
interface BPDetailsView : MvpView {
    /** The day's highest and lowest reading as "sbp/dbp", each with the time it was taken. */
    fun setBpRange(maxBp: String, maxDesc: String?, minBp: String, minDesc: String?)

    /** The day's readings, newest first. */
    fun showBpList(list: List<BPModel>)
}
