package app.dfu2

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.callback.TaskCallback
import app.completion.CompletionCallback
import app.tasks.TaskResult

/**
 * Library internals that the compiled app had merged into DfuProcessTask (its second constructor and
 * onComplete: a completion callback that waits up to two seconds, uninterruptibly, for a latch before
 * handing the result on). No app caller reaches them. Kept as they were, with the fields they share
 * with DfuProcessTask; out of the build while the names they use do not resolve.
 */
class DfuProcessTaskParts : CompletionCallback {
  val owner: Any
  val file: Any
  val device: Any
  val awaitThread: Boolean

  constructor( owner: DfuSession,file: TaskCallback,awaitThread: Boolean, device: TaskResult) {
    this.owner = owner
    this.file = file
    this.awaitThread = awaitThread
    this.device = device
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
