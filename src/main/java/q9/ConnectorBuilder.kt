package q9

import android.app.Application
import com.polidea.rxandroidble3.RxBleClient
import device.DeviceFilter
import lifecycle.ProcessLifecycleObserver
import w8.DefaultConnectionRequests
import java.util.UUID

/** The settings a watch connection is built from: service and characteristic ids, tag, lock. */
class ConnectorBuilder(
    val application: Application,
    val rxBleClient: RxBleClient,
    val processLifecycleObserver: ProcessLifecycleObserver,
    val deviceFilter: DeviceFilter,
    val callbacks: DefaultConnectionRequests
) {
    var serviceUuid: UUID? = null
    var rxUuid: UUID? = null
    var txUuid: UUID? = null
    var isLocked: Boolean = false
    var upgradeProvider: Any? = null
    var logTag: String = ""
}
