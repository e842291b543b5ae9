package cybemex

import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import mvp.MvpPresenter
import java.util.Date

/**
 * Loads the blood pressure readings of one day for the bound watch and hands the list and the
 * day's highest and lowest reading (by systolic value) to the view.
 */
class BPDetailsPresenter : MvpPresenter {
    var view: BPDetailsView? = null

    fun loadData(date: Date) {
        val list = DataManager.queryBloodPressureDistinct(UserDataRepository.instance.getMac(), date)
        val max: BPModel? = list.maxByOrNull { it.sbp }
        val min: BPModel? = list.minByOrNull { it.sbp }
        view?.showBpList(list)
        if (max == null || min == null) {
            view?.setBpRange("--/--", null, "--/--", null)
        } else {
            // Record times are in seconds.
            view?.setBpRange(
                "${max.sbp}/${max.dbp}", TimeUtils.formatTime(Date(max.time * 1000)),
                "${min.sbp}/${min.dbp}", TimeUtils.formatTime(Date(min.time * 1000))
            )
        }
    }

    override fun detachView() {
        view = null
    }
}
