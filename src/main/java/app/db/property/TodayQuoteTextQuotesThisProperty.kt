/*
 * Exposes TodayQuoteTextModel.quotesThis, an int according to getQuotesThis()I, as a mutable
 * property reference. Values pass boxed, and set unboxes a non-null Int.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TodayQuoteTextQuotesThisProperty :
    MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "quotesThis", "getQuotesThis()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quotesThis
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quotesThis = (value as Int)
    }
}
