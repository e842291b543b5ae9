package app.bluetooth

import app.core.FcConnector
import app.protocol.Packet
import connection.ConnectionPhase
import io.reactivex.rxjava3.core.Observable

/**
 * The features side of a connector: whether the watch is there to take the phone's events (the
 * link is connected) and what it supports.
 */
class DeviceFeatures(val connector: FcConnector, val storage: DeviceConfigStore) {
    /** The packet a filter built on this object waits for. */
    var packet: Packet? = null

    /** Emits true while connected, false otherwise; repeats are dropped. */
    fun observeEnabled(): Observable<Boolean> =
        connector.stateSubject.map { it == ConnectionPhase.CONNECTED }.distinctUntilChanged()

    /** The watch's messages (battery reports and other events). */
    fun observe(): Observable<Any> = connector.sendSubject

    fun isSupported(feature: Int): Boolean = storage.features.isSupported(feature)
}
