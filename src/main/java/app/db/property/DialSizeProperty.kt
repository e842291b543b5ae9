/*
 * Reads and writes LocalDialModel.dialSize, held as a String, through an untyped mutable property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DialSizeProperty : MutablePropertyReference1Impl(LocalDialModel::class.java, "dialSize", "getDialSize()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).dialSize
    }

    /**
     * Passing a number here fails, since the value is cast to String rather than converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).dialSize = value as String
    }
}
