/*
 * Write-block body that QuoteTextBinder hands to Realm's writeBlocking; it changes nothing in the
 * database itself, and only logs the model, copies its catchphrase into activity.text and returns
 * its author through the shared ref.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger2

class QuoteWriteBlock(
    private val model: TodayQuoteTextModel?,
    private val activity: TodayQuoteActivity,
    private val author: Ref.ObjectRef<String?>
) : Lambda<Unit>(1), (MutableRealm) -> Unit {
    override fun invoke(db: MutableRealm) {
        Logger2.log("getRequestTodayQuote=" + model)
        // A null model or catchphrase gives an empty string here, while the author in that case
        // stays null.
        activity.text= (model?.catchphrase) ?: ""
        author.element = (model?.author)

    }
}
