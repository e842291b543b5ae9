/*
 * Turns either an established RxBleConnection or a connection error into the next stage of a
 * reactive connection pipeline, depending on mode. For a connection, it requests an MTU of 515 and
 * chains the result through the ServiceDiscoverer, DeviceMapper and ConnectionMapper2 steps. A Ref
 * is shared between ConnectionMapper2, which stores each new session in it, and
 * DisconnectRunnable, which finishes that session when the stream ends. For an error, it rethrows
 * only an adapter-disabled cause and otherwise returns the device.
 */
package app.ble

import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble3.exceptions.BleScanException
import session.Connection
import session.TargetHolder
import logging.ConnectionLog
import logging.LogHolder
import functions.Function
import kotlin.jvm.internal.Ref

class ConnectFunction(val manager: DeviceConnection, val device: RxBleDevice, val mode: Int) :
    Function<Any, Any> {

    // mode 0: 处理已建立的连接; 其他: 处理连接错误
    @Throws(Throwable::class)
    override fun apply(`object`: Any): Any {
        when (this.mode) {
            0 -> {
                val connection = `object` as RxBleConnection
                LogHolder.instance.setTag(this.manager.logTag)
                ConnectionLog.debug(Thread.currentThread().getName())
                val holder = TargetHolder(
                    connection,
                    this.device.macAddress
                )
                // Starts empty for each connection, so no session exists until the first
                // ConnectionMapper2 emission fills it.
                val disposeConnection = Ref.ObjectRef<Connection>()
                // onErrorReturnItem(20) keeps the chain going with 20 if the MTU request or its
                // mapping fails, instead of ending the stream with an error.
                return connection.requestMtu(515)
                    .map(OffsetFunction.INSTANCE).onErrorReturnItem(20)
                    .flatMap(ServiceDiscoverer(holder, this.manager, connection))
                    .flatMap(DeviceMapper(this.manager, 2))
                    .flatMapObservable(ServiceDiscoverer(this.manager, holder, connection))
                    .map(ConnectionMapper2(this.manager, holder, disposeConnection, this.device))
                    .doFinally(DisconnectRunnable(this.manager, disposeConnection, this.device))
            }

            else -> {
                // Any mode other than 0 assumes the input is a Throwable, so any other value fails
                // this cast.
                val ex = `object` as Throwable
                LogHolder.instance.setTag(this.manager.logTag)
                ConnectionLog.error()
                if (ex is BleScanException) {
                    val scanManager = this.manager
                    val error = `object` as BleScanException
                }
                // Only the cause is checked, so an exception wrapping BleAdapterDisabledException
                // propagates, while a bare one falls through like any other error.
                if (ex.cause is BleAdapterDisabledException) {
                    throw ex
                }
                // Swallowed errors emit the device itself, so the downstream stream continues
                // rather than terminating.
                return this.device
            }
        }
    }
}
