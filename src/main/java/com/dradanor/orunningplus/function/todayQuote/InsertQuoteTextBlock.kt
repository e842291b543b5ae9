/*
 * Write-transaction block that passes the captured model and the transaction's realm to
 * ModelWriter.copyToRealm and returns that call's result unchanged.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import app.reflect.ModelWriter as RealmHelpers
import io.realm.kotlin.MutableRealm

internal class InsertQuoteTextBlock(val model: TodayQuoteTextModel) :
    Function1<MutableRealm, TodayQuoteTextModel?> {
    override fun invoke(realm: MutableRealm): TodayQuoteTextModel? = RealmHelpers.copyToRealm(realm, model)
}
