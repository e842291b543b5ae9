/*
 * Runs as the doFinally action of the connection pipeline. It finishes whatever session
 * ConnectionMapper2 last stored in the shared Ref, using a disconnected exception for this device.
 * If no session was ever created, the Ref is null and nothing is finished.
 */
package app.ble

import com.polidea.rxandroidble3.RxBleDevice
import session.Connection
import logging.ConnectionLog
import logging.LogHolder
import ble.command.ConnectionSession
import dial.writer.DialFileWriter
import functions.Action
import kotlin.jvm.internal.Ref

class DisconnectRunnable(
    val manager: DeviceConnection,
    val disposeConnection: Ref.ObjectRef<Connection>,
    val device: RxBleDevice
) : Action {

    /**
     * 结束当前会话
     */
    @Throws(Throwable::class)
    public override fun run() {
        LogHolder.instance.setTag(manager.logTag)
        ConnectionLog.debug()
        (disposeConnection.element as ConnectionSession?)?.finish(DialFileWriter.createDisconnectedException(device))
    }
}
