/*
 * Gives untyped get and set access to the non-null `navImageColor` string of a DataColorModel.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DataColorNavImageColorProperty : MutablePropertyReference1Impl(DataColorModel::class.java, "navImageColor", "getNavImageColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DataColorModel).navImageColor

    /**
     * No format check is made on the string; null or a non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navImageColor = value as String
    }
}
