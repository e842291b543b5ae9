package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import app.reflect.ModelWriter as RealmHelpers
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Write block that copies the quote into the realm and discards the result.
 */
internal class PutQuoteTextBlock(val model: TodayQuoteTextModel) :
    Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        RealmHelpers.copyToRealm(realm, model)
    }
}
