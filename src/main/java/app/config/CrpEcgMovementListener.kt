package app.config

import com.caltenex.ble.conn.listener.CRPBleECGChangeListener
import com.caltenex.ble.conn.listener.CRPMovementStateListener
import event.EventMessage as MessageEvent
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The CRP watch's ECG and exercise-state listener that CRPManager registers (these members stood in
 * RemoteConfigParts before): exercise states 253, 254 and 255 are posted as events 3, 2 and 1; the
 * ECG callbacks need no action.
 */
class CrpEcgMovementListener : CRPMovementStateListener, CRPBleECGChangeListener {

    override fun onFail() {
    }

    override fun onMeasureState(state: Int) {
        androidx.health.connect.client.records.b.t("监听锻炼状态onMeasureState ", state)
        // States 253, 254 and 255 post MessageEvent 3, 2 and 1 respectively. Other states are only
        // logged.
        when (state) {
            253 -> {
                EventBus.getDefault().post(MessageEvent(3))
            }
            254 -> {
                EventBus.getDefault().post(MessageEvent(2))
            }
            255 -> {
                EventBus.getDefault().post(MessageEvent(1))
            }
        }
    }

    override fun onTransCpmplete(oringinData: Date) {
    }

    override fun onCancel() {
    }

    override fun onMeasureComplete() {

    }

    override fun onECGChange(ecg: IntArray) {

    }
}
