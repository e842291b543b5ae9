/*
 * Write-transaction block that passes the captured model to ModelWriter.copyToRealm with the
 * transaction's realm and discards the returned value.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import app.reflect.ModelWriter as RealmHelpers
import io.realm.kotlin.MutableRealm

internal class PutQuoteTextBlock(val model: TodayQuoteTextModel) :
    Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        RealmHelpers.copyToRealm(realm, model)
    }
}
