/*
 * Singleton mutable property reference reading and writing RemindTextModel's integer type.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindTextTypeProperty : MutablePropertyReference1Impl(
    RemindTextModel::class.java,
    "type",
    "getType()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as RemindTextModel).type
    /**
     * Any Number is accepted; a Double 2.5 is truncated and stores 2.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as RemindTextModel).type = (value as Number).toInt() }
}
