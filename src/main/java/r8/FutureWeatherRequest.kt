package r8

import app.bluetooth.DeviceConfigStore
import app.bluetooth.SyncController
import app.core.FcConnector
import app.event.IntegerEvent
import io.reactivex.rxjava3.core.Single
import sk.FcBatteryStatus

/** Request handler of one connector, with its config store and, when built lazily, its sync controller. */
class FutureWeatherRequest @JvmOverloads constructor(
    @JvmField val connector: FcConnector,
    @JvmField val storage: DeviceConfigStore,
    @JvmField val syncController: SyncController? = null
) {
    /** The battery state the watch reports next on the connector's message stream. */
    fun request(): Single<FcBatteryStatus> =
        connector.sendSubject
            .filter { it is IntegerEvent && it.value is FcBatteryStatus }
            .map { (it as IntegerEvent).value as FcBatteryStatus }
            .firstOrError()
}
