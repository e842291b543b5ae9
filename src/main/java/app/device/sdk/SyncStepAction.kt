package app.device.sdk

import app.ble.agent.BtSessionController
import io.reactivex.rxjava3.functions.Action

/** kind 2: starts the agent SDK's Bt messaging for the device name in extra. */
class SyncStepAction(val kind: Int, val source: Any?, val extra: Any?) : Action {
    override fun run() {
        if (kind == 2) {
            BtSessionController.initBtMessaging(source as BtSessionController, extra as String)
        }
    }
}
