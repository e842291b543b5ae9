package go

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler long SDK work (image parsing, transfers) runs on. */
object SchedulerProvider {
    @JvmField
    val background: Scheduler = Schedulers.single()
}
