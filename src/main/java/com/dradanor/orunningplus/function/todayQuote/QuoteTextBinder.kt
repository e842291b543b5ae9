/*
 * Shows a fetched quote by running QuoteWriteBlock inside a blocking Realm write, which fills
 * activity.text and a shared author ref, then puts both texts into the quote and author views.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import app.db.DatabaseHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class QuoteTextBinder(private val activity: TodayQuoteActivity) : Lambda<Unit>(1),
    (TodayQuoteTextModel?) -> Unit {
    override fun invoke(model: TodayQuoteTextModel?) {
        val author= Ref.ObjectRef<String?>()
        DatabaseHolder.db.writeBlocking(QuoteWriteBlock(model,activity,author))
        // writeBlocking returns only after the block has run, so both values are already set when
        // these views are filled.
        activity.mBind.tvQuote.setText(activity.text)
        activity.mBind.tvAuthor.setText(author.element)
    }
}
