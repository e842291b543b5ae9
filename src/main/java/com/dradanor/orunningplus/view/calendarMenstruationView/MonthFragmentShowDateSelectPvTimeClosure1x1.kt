package com.dradanor.orunningplus.view.calendarMenstruationView

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class MonthFragmentShowDateSelectPvTimeClosure1x1(private val fragment: MonthFragment, private val date: Date) :
    (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        // The scope must be a MutableRealmImpl or the cast throws. If u returns null, nothing is written and
        // null is returned.
        return (writeBlocking as MutableRealmImpl).u(
                fragment.menstruationBean
            )?.let {
            // Stored in whole seconds; integer division drops milliseconds, so 1500 ms becomes 1.
            it.lastTimeMenstruation=date.time/1000
        }
    }
}
