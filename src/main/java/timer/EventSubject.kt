package timer

import android.os.Handler
import android.os.Looper
import com.dradanor.orunningplus.utils.Task

/**
 * A one-shot timer on the main thread: schedule runs a task once after a delay (a timeout, a
 * delayed refresh); cancel drops it if it has not run yet. Scheduling again replaces the pending
 * task.
 */
class EventSubject {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    /** Runs task once, delayMillis from now, on the main thread. */
    fun schedule(delayMillis: Long, task: Runnable) {
        cancel()
        val once = Runnable {
            pending = null
            task.run()
        }
        pending = once
        handler.postDelayed(once, delayMillis)
    }

    fun schedule(delayMillis: Long, task: Task) = schedule(delayMillis, Runnable { task.run() })

    /** The connect screen's name for [schedule]. */
    fun subscribe(delayMillis: Long, task: Task) = schedule(delayMillis, task)

    /** Drops the pending task, if any. */
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
