/*
 * Performs the same write as MonthFragmentSwitchButtonClosure1x2: menstruationBean is inserted or
 * updated, and lastTimeMenstruation becomes the first selectedFirst2 entry's date divided by 1000,
 * so 5,000 ms gives 5.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import java.util.concurrent.atomic.AtomicReference
import io.realm.kotlin.MutableRealm

class MonthFragmentSwitchButtonClosure1x4(      //重置lastTime
    private val monthFragment: MonthFragment,
    private val selectedFirst2: AtomicReference<List<MenstruationHistoryBean>?>

    ) : (MutableRealm) -> Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return it.copyToRealmOrUpdate(monthFragment.menstruationBean)
            ?.run {
                selectedFirst2.get()!![0].date?.let { date ->
                    lastTimeMenstruation = date.time / 1000
                }
            }
    }
}
