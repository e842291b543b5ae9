/*
 * Reads and writes the catchphrase String of a TodayQuoteTextModel through a mutable property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TodayQuoteTextCatchphraseAccessor : MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "catchphrase", "getCatchphrase()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as TodayQuoteTextModel).`catchphrase`
            }
    /**
     * A null or non-String value fails the cast, leaving the stored catchphrase unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as TodayQuoteTextModel).`catchphrase` = value as String
            }
}
