/*
 * Exposes TodayQuoteTextModel's quoteLang string as a mutable property reference, where get
 * returns it and set replaces it.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel

class TodayQuoteLangRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    TodayQuoteTextModel::class.java, "quoteLang", "getQuoteLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quoteLang
    }

    /**
     * Only a non-null String passes this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quoteLang = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = TodayQuoteLangRef()
    }
}
