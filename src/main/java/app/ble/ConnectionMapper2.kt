/*
 * For each characteristics observable from the connection pipeline, stores it on the shared
 * TargetHolder, then builds a new session. Any session already held in the shared Ref is finished
 * with a disconnected exception first. The new session is built from the manager's path iterator
 * and written back to the same Ref, where DisconnectRunnable finishes it.
 */
package app.ble

import com.polidea.rxandroidble3.RxBleDevice
import session.Connection
import session.TargetHolder
import logging.ConnectionLog
import logging.LogHolder
import ble.command.ConnectionSession
import dial.writer.DialFileWriter
import app.trace.PathIterator
import app.core.ConnectionSource
import functions.Function
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.internal.Ref

class ConnectionMapper2(
    val manager: DeviceConnection,
    val params: TargetHolder,
    val disposeConnection: Ref.ObjectRef<Connection>,
    val device: RxBleDevice
) : Function<Any, Any> {

    @Throws(Throwable::class)
    override fun apply(`object`: Any): Any {
        val characteristics = `object` as Observable<*>
        LogHolder.instance.setTag(this.manager.logTag)
        ConnectionLog.debug(Thread.currentThread().getName())
        this.params.characteristics = characteristics
        // Null on the first emission. After that, it holds the session built by the previous
        // emission.
        var dispose = disposeConnection.element
        // 先结束上一个会话, 再创建新的会话
        if (dispose != null) {
            (dispose as ConnectionSession).finish(DialFileWriter.createDisconnectedException(device))
        }
        // The source and subject casts throw if the iterator holds other types.
        val pathIterator: PathIterator = this.manager.pathIterator
        dispose = ConnectionSession(
            pathIterator.source as ConnectionSource,
            pathIterator.config,
            pathIterator.subject as PublishSubject,
            params
        )
        // Stored before returning so that a later emission or the doFinally action can finish this
        // exact session.
        disposeConnection.element = dispose
        return dispose
    }
}
