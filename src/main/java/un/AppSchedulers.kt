/*
 * Supplies RxJava's shared I/O scheduler for work off the main thread.
 */
package un

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object AppSchedulers {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
