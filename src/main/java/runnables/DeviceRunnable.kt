package runnables

import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.manager.DeviceInfoManager
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * A delayed step of a watch controller. Kind 18 runs after an unbind command has had its time to
 * reach the watch: the device is reported reset, its stored records are dropped and the link is
 * closed.
 */
class DeviceRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val manager = target as WatchDeviceController
        EventBus.getDefault().post(EventMessage("CONNECTION_FAILED_RESET", true))
        DeviceInfoManager.clearDeviceInfo()
        manager.disConnectBle()
    }
}
