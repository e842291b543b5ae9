/*
 * Exposes DataColorModel.navTextColor as a mutable property reference; the descriptor string names
 * a getter returning java.lang.String.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorModelNavTextColorProperty :
    MutablePropertyReference1Impl(DataColorModel::class.java, "navTextColor", "getNavTextColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as DataColorModel).navTextColor

    /**
     * Null is rejected by the non-null cast even though get may return null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navTextColor = value as String
    }
}
