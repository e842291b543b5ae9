package realtime

import com.dradanor.orunningplus.manager.DataManager
import com.zaldevel.ble.bean.RealTimeBean
import com.zaldevel.ble.callback.RealTimeDataCallback
import logging.Logger2
import java.util.Date

/**
 * The ZH watch's live readings: today's steps (with distance in metres and calories) and the
 * current heart rate are stored as they arrive; values the watch leaves empty or at 0 are skipped.
 */
class RealTime : RealTimeDataCallback {
    override fun onResult(bean: RealTimeBean?) {
        if (bean == null) return
        Logger2.log("ZHManager realTimeData -> $bean")
        val steps = bean.steps?.toIntOrNull() ?: 0
        if (steps > 0) {
            val distance = bean.distance?.toFloatOrNull() ?: 0f
            val calories = bean.calories?.toFloatOrNull() ?: 0f
            DataManager.saveStep(Date(), steps, calories, distance / 1000f)
        }
        val heartRate = bean.heartRate?.toIntOrNull() ?: 0
        if (heartRate > 0) {
            DataManager.saveHeartRate(heartRate)
        }
    }

    override fun onFail() {
        Logger2.log("ZHManager realTimeData failed")
    }
}
