package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import ktx.RealmHelpers
import realmapi.RealmWriteScope

/**
 * Write block that copies the quote into the realm and drops the result.
 */
internal class InsertQuoteTextVoidBlock(val model: TodayQuoteTextModel) :
    Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        RealmHelpers.copyToRealm(realm, model)
    }
}
