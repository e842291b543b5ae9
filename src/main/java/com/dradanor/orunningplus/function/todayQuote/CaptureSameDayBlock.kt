/*
 * Write-transaction block that copies sameDayTime and quoteLang from
 * TodayQuoteStore.caiActivityQuoteModel into two caller-supplied Ref holders, so the caller can
 * read those values after the block has run.
 */
package com.dradanor.orunningplus.function.todayQuote

import kotlin.jvm.internal.Ref
import io.realm.kotlin.ext.isFrozen
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.MutableRealm
import store.TodayQuoteStore

internal class CaptureSameDayBlock(
    val sameDayTime: Ref.ObjectRef<Long?>,
    val quoteLang: Ref.ObjectRef<String?>,
) : Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        // The holders are changed only when the stored model is both managed and frozen; otherwise
        // they keep whatever values the caller put in them.
        if (TodayQuoteStore.caiActivityQuoteModel?.isManaged() == true && TodayQuoteStore.caiActivityQuoteModel?.isFrozen() == true) {
            sameDayTime.element = TodayQuoteStore.caiActivityQuoteModel?.sameDayTime
            quoteLang.element = TodayQuoteStore.caiActivityQuoteModel?.quoteLang
        }
    }
}
