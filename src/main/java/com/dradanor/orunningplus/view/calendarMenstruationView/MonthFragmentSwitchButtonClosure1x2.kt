/*
 * Realm write block that inserts or updates the fragment's menstruationBean. On the managed copy,
 * it sets lastTimeMenstruation to the date of the first selectedFirst2 entry, in seconds. The list
 * must be non-null and non-empty, and a null date leaves the field unchanged.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import java.util.concurrent.atomic.AtomicReference
import io.realm.kotlin.MutableRealm

class MonthFragmentSwitchButtonClosure1x2(
    private val monthFragment: MonthFragment,
    private val selectedFirst2: AtomicReference<List<MenstruationHistoryBean>?>

    ) :   (MutableRealm) -> Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return it.copyToRealmOrUpdate(monthFragment.menstruationBean)
            ?.run {
                selectedFirst2.get()!![0].date?.let { date ->
                    lastTimeMenstruation = date.time / 1000
                }
            }
    }
}
