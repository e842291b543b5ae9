/*
 * Reads and writes TodayQuoteTextModel's Int quotesStoredMaximum through a mutable property
 * reference that casts the untyped receiver on each call.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel

// Number of quotes stored at maximum
class TodayQuoteStoredMaxRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    TodayQuoteTextModel::class.java, "quotesStoredMaximum", "getQuotesStoredMaximum()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quotesStoredMaximum
    }

    /**
     * Any Number is accepted, and a Long above the Int range wraps, so 2147483648 becomes
     * -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quotesStoredMaximum = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = TodayQuoteStoredMaxRef()
    }
}
