/*
 * Gives untyped get and set access to the non-null `changeImageColor` string of a DataColorModel.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DataColorChangeImageColorProperty : MutablePropertyReference1Impl(DataColorModel::class.java, "changeImageColor", "getChangeImageColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DataColorModel).changeImageColor

    /**
     * The cast is to non-null String, so passing null throws instead of clearing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).changeImageColor = value as String
    }
}
