/*
 * Starts one update as an RxJava observable source. Each subscription builds a DfuProcess from the
 * stored manager, file and device, together with the emitter and a shared state holder, and passes
 * it to the manager's runner. Disposing the subscription aborts the manager's controller, and a
 * refused start is reported as an error.
 */
package app.dfu2

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import kotlin.jvm.internal.Ref
import app.dfu.DfuProcess
import app.dfu.DfuManager
import logging.ConnectionLog
import logging.LogHolder
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

/**
 * Runs one update of [DfuManager] as an observable: subscribe starts a [DfuProcess] for the file
 * and device. (The completion task that had been merged into this class stands in
 * DfuProcessTaskParts.kt.)
 */
class DfuProcessTask : ObservableOnSubscribe<Any> {
  /**
   * Stored as Any but set only by the constructor from typed parameters, so the casts in subscribe
   * hold.
   */
  val owner: Any
  val file: Any
  val device: Any
  val awaitThread: Boolean

  constructor(owner: DfuManager,file: File , device: BluetoothDevice,awaitThread: Boolean) {
    this.owner = owner
    this.file = file
    this.device = device
    this.awaitThread = awaitThread
  }

  override fun subscribe(emitter: ObservableEmitter<Any>) {
    val manager = owner as DfuManager
    val dfuFile = this.file as File
    val bleDevice = this.device as BluetoothDevice
    val log = LogHolder.instance
    log.tag("Fc#DfuProcess8762C")
    ConnectionLog.debug(Thread.currentThread())
    // This same IntRef is handed to the process, so its state is shared with it.
    val stateRef = Ref.IntRef()
    val createEmitter = emitter
    val process = DfuProcess(manager, dfuFile, bleDevice, awaitThread, createEmitter, stateRef)
    // Registered before start, so disposal at any later point calls abort.
    createEmitter.setCancellable { manager.dfuController.abort() }
    val started = manager.dfuRunner.start(process)
    log.tag("Fc#DfuProcess8762C")
    if (started) {
      ConnectionLog.info()
    } else {
      ConnectionLog.info()
      createEmitter.onError(RealmUpdateManager.createError(2147483646, 6))
    }
  }

}
