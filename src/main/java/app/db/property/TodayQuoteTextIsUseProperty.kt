/*
 * Gives untyped get and set access to the boolean `isUse` of a TodayQuoteTextModel.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the JVM getter isUse returning boolean (Z), not getIsUse.
 */
internal object TodayQuoteTextIsUseProperty : MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "isUse", "isUse()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TodayQuoteTextModel).isUse

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).isUse = value as Boolean
    }
}
