package app.dfu2

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.z_2
import app.callback.TaskCallback
import app.completion.CompletionCallback
import app.dfu.CancelHandler
import app.dfu.DfuProcess
import app.dfu.DfuManager
import logging.ConnectionLog
import logging.LogHolder
import app.tasks.TaskResult
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

/**
 * One class holds two tasks: the first constructor feeds subscribe, the second feeds onComplete.
 * Calling the method that belongs to the other constructor fails its casts with
 * ClassCastException.
 */
class DfuProcessTask : CompletionCallback , ObservableOnSubscribe<Any> {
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

  constructor( owner: DfuSession,file: TaskCallback,awaitThread: Boolean, device: TaskResult) {
    this.owner = owner
    this.file = file
    this.awaitThread = awaitThread
    this.device = device
  }

  override fun subscribe(emitter: ObservableEmitter<Any>) {
    val manager = owner as DfuManager
    val dfuFile = this.file as File
    val bleDevice = this.device as BluetoothDevice
    val log = LogHolder.instance
    log.tag("Fc#DfuProcess8762C")
    ConnectionLog.debug(Thread.currentThread())
    val stateRef = z_2()
    val createEmitter = emitter
    val process = DfuProcess(manager, dfuFile, bleDevice, awaitThread, createEmitter, stateRef)
    // The cancel handler is registered before the runner starts, so a dispose during start still
    // reaches the process.
    createEmitter.setCancellable(CancelHandler(0, manager, process))
    val started = manager.dfuRunner.start(process)
    log.tag("Fc#DfuProcess8762C")
    if (started) {
      ConnectionLog.info()
    } else {
      ConnectionLog.info()
      // When the runner refuses the process, the emitter gets an error, because otherwise the
      // subscriber would never be told that nothing started.
      createEmitter.onError(RealmUpdateManager.createError(2147483646, 6))
    }
  }

  override fun onComplete(error: Exception?) {
    val session = owner as DfuSession
    val callback = file as TaskCallback
    val result = device as TaskResult
    if (error != null) {
      callback.onError(error)
    } else {
      if (awaitThread) {
        val latch = CountDownLatch(1)
        // The callback waits on the latch for the session work.
        Thread(androidx.camera.core.impl.b(23, session, latch)).start()
        // Waits up to two seconds for the latch, ignoring interrupts and restoring the interrupt flag afterwards
        var interrupted = false
        try {
          // Up to two seconds in total; each interrupt shortens the rest of the wait rather than
          // restarting it.
          var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
          val end = System.nanoTime() + remainingNanos
          while (true) {
            try {
              latch.await(remainingNanos, TimeUnit.NANOSECONDS)
              break
            } catch (e: InterruptedException) {
            }
            remainingNanos = end - System.nanoTime()
            interrupted = true
          }
        } finally {
          if (interrupted) {
            // Restores the interrupt flag swallowed in the loop, so callers still see it.
            Thread.currentThread().interrupt()
          }
        }
      }
      // Runs after the wait even when the two seconds run out.
      callback.onResult(result)
    }
  }
}
