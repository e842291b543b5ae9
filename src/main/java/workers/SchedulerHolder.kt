package workers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's IO scheduler, where the network requests run. */
object SchedulerHolder {
    @JvmField
    val io: Scheduler = Schedulers.io()
}
