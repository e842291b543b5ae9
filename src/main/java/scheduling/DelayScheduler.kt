package scheduling

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs tasks after a delay on a small pool of [poolSize] daemon threads; [initialDelayMs] is added
 * to every delay.
 */
class DelayScheduler(poolSize: Int, private val initialDelayMs: Long) {

    private val executor = ScheduledThreadPoolExecutor(poolSize) { r ->
        Thread(r, "DelayScheduler").apply { isDaemon = true }
    }

    /** Runs [task] after [delayMs] milliseconds. */
    fun schedule(delayMs: Long, task: Runnable) {
        executor.schedule(task, initialDelayMs + delayMs, TimeUnit.MILLISECONDS)
    }
}
