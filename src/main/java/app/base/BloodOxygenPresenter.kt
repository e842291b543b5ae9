package app.base

import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import java.util.Date

/**
 * Loads the blood oxygen readings of one day for the blood oxygen screen and hands it the newest
 * reading and the day's highest one (both 0 on a day without readings).
 */
class BloodOxygenPresenter {
    var view: BloodOxygenActivity? = null

    fun loadData(date: Date) {
        val mac = UserDataRepository.getInstance().getMac()
        // Newest first (the query sorts by time, descending).
        val readings = DataManager.queryBloodOxygen(mac, date, false)
        val current = readings.firstOrNull()?.bloodOxygen ?: 0
        val max = readings.maxOfOrNull { it.bloodOxygen } ?: 0
        view?.showBloodOxygen(current, max)
    }
}
