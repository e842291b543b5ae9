/*
 * Exposes the quotesUnusedMinimum integer of TodayQuoteTextModel as a mutable property reference
 * with untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object QuotesUnusedMinimumProperty :
    MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "quotesUnusedMinimum", "getQuotesUnusedMinimum()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quotesUnusedMinimum
    }

    /**
     * Any Number is narrowed with toInt; a Long above Int.MAX_VALUE wraps, so 2147483648L stores
     * -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quotesUnusedMinimum = (value as Number).toInt()
    }
}
