package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names RealmList as the return type; the element type does not appear in the JVM
 * signature.
 */
object TodayQuoteTextQuoteLangListProperty : MutablePropertyReference1Impl(TodayQuoteTextModel::class.java, "quoteLangList", "getQuoteLangList()Lio/realm/kotlin/types/RealmList;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as TodayQuoteTextModel).quoteLangList
    /**
     * Any RealmList passes the cast whatever its elements are; a mismatched element type shows up
     * only when the elements are read.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quoteLangList = castList(value as RealmList<*>)
    }

    // The element type is erased at runtime; this only adapts the list to the property's declared type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> castList(list: RealmList<*>): RealmList<T> = list as RealmList<T>
}
