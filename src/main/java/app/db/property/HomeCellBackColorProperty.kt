/*
 * Gives untyped read and write access to DataColorModel.homeCellBackColor, a String field, through
 * a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HomeCellBackColorProperty : MutablePropertyReference1Impl(DataColorModel::class.java, "homeCellBackColor", "getHomeCellBackColor()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).homeCellBackColor
    }

    /**
     * The value is cast, not converted, so it must already be a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).homeCellBackColor = value as String
    }
}
