/*
 * Inside a write transaction, marks the given quote as used for today, then looks for a used quote
 * dated today and publishes a detached copy of it in TodayQuoteStore.caiActivityQuoteModel.
 * QuoteResultConsumer reads that field right after running this block.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.utils.TimeUtils
import io.realm.kotlin.internal.MutableRealmImpl
import java.util.Date
import io.realm.kotlin.MutableRealm
import store.TodayQuoteStore

internal class MarkQuoteUsedBlock(val model: TodayQuoteTextModel) :
    Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val mutableRealm = realm as MutableRealmImpl
        val managed = mutableRealm.u(model)
        // Only the object returned by u is changed; the model passed to the constructor is not
        // written to directly, and nothing is changed when u returns null.
        managed?.let {
            it.isUse = true
            it.sameDayTime = TimeUtils.dateToDayTime(Date())
        }
        // The filter matches used quotes whose sameDayTime equals today's value from
        // TimeUtils.dateToDayTime, which is the value just written above.
        val newQueriedFood = mutableRealm.w(
                TodayQuoteTextModel::class,
                "isUse == $0 AND sameDayTime == $1",
                true,
                TimeUtils.dateToDayTime(Date()),
            ).a()
        // The field becomes null when nothing matches. copyFromRealm returns an unmanaged copy, so
        // the stored object can still be read after the transaction ends.
        TodayQuoteStore.caiActivityQuoteModel =
            newQueriedFood.firstOrNull()?.let { realm.copyFromRealm(it) }
    }
}
