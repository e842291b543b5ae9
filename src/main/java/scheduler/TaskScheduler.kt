package scheduler

import android.os.Handler
import android.os.Looper

/**
 * Delayed jobs on the main thread, each under an id; scheduling an id again replaces its job.
 */
object TaskScheduler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val jobs = HashMap<Int, Runnable>()

    @JvmStatic
    fun schedule(id: Int, delayMillis: Long, job: Runnable) {
        synchronized(jobs) {
            jobs.remove(id)?.let { handler.removeCallbacks(it) }
            val wrapped = Runnable {
                synchronized(jobs) { jobs.remove(id) }
                job.run()
            }
            jobs[id] = wrapped
            handler.postDelayed(wrapped, delayMillis)
        }
    }

    @JvmStatic
    fun cancelAll() {
        synchronized(jobs) {
            jobs.values.forEach { handler.removeCallbacks(it) }
            jobs.clear()
        }
    }
}
