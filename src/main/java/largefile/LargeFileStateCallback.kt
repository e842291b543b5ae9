package largefile

import com.dradanor.orunningplus.manager.AgpsUploadListener
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.callback.DeviceLargeFileStatusListener
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * Sends an AGPS file to a ZH watch once the watch says it can take a large file: status 0 means
 * ready, anything else (or no answer) ends the transfer as failed.
 */
class LargeFileStateCallback(private val data: ByteArray) : DeviceLargeFileStatusListener {
    override fun onSuccess(statusValue: Int, statusName: String?) {
        Logger2.info("ZHManager agps prepare status: $statusValue $statusName")
        if (statusValue == 0) {
            ControlBleTools.getInstance().startUploadBigData("lto", data, true, AgpsUploadListener.readyInstance)
        } else {
            EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
        }
    }

    override fun timeOut() {
        Logger2.warn("ZHManager agps prepare timeout")
        EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
    }
}
