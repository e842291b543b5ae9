/*
 * Reads and writes ZdDialInfoModel.dialHeight through a mutable property reference taking untyped
 * arguments.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DialHeightProperty : MutablePropertyReference1Impl(ZdDialInfoModel::class.java, "dialHeight", "getDialHeight()I", 0){

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialHeight
    }

    /**
     * Any Number is narrowed with toInt(), so 240.7 is stored as 240.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialHeight = (value as Number).toInt()
    }
}
