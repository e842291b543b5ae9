/*
 * Wraps dial-related exchanges over an FcConnector. requestDial checks a feature of the device
 * connection, sends two packets in sequence and hands the result to a sync step. The other methods
 * send a one-byte command or query a status flag. The class also listens to connection states and
 * clears cachedBytes on every disconnect.
 */
package app.bluetooth

import connection.ConnectionPhase
import app.core.FcConnector
import app.device.sdk.SyncStepFunction
import app.features.lacksFeature
import app.parser.ResponseMatcher
import app.protocol.Packet
import app.request.PacketRequest
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DialController(
    val connector: FcConnector,
    val deviceInfo: DeviceConnection,
) : ConfigListener {

    /**
     * Written from the connection-state subscription, hence volatile; reset to null on each
     * DISCONNECTED.
     */
    @Volatile
    var cachedBytes: ByteArray? = null

    /** The config store the read steps take the features from. */
    val config: DeviceConnection
        get() = deviceInfo

    init {
        connector.bleConnector.connectionStates.subscribe { state ->
            when (state) {
                ConnectionPhase.DISCONNECTED -> {
                    cachedBytes = null
                }
                else -> {
                }
            }
        }
    }

    override fun requestDial(): Single<Boolean> {
        val capability = deviceInfo.features
        // Fails fast with FcUnSupportFeatureException when feature 263 is absent, before any
        // packet is sent.
        if (capability.lacksFeature(263)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector
            .executeSequence(
                Packet(2, 82, null),
                Packet(2, 83, null)
            )
            .flatMap { SyncStepFunction(6, this, capability).apply(it) as Single<Boolean> }
    }

    fun sendCommandByte(value: Byte): Completable {
        // The byte is padded with three zeros, so value 5 becomes the payload [5, 0, 0, 0].
        return connector.execute(Packet(2, 58, byteArrayOf(value, 0, 0, 0)))
    }

    fun queryStatus(): Single<Boolean> {
        val request = PacketRequest(Packet(3, 21, null), Packet(3, 22, null), ResponseMatcher.DEFAULT)
        // True only when the first response byte is 0; an empty response makes it[0] throw, which
        // map turns into an error signal.
        return connector.singleResponse(request).map { it[0].toInt() == 0 }
    }
}
