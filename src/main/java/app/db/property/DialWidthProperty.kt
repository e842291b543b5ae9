/*
 * Reads and writes ZdDialInfoModel.dialWidth through a mutable property reference with untyped
 * arguments.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DialWidthProperty: MutablePropertyReference1Impl(ZdDialInfoModel::class.java, "dialWidth", "getDialWidth()I", 0){
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialWidth
    }

    /**
     * Narrows any Number with toInt(), so a Float 320.5 is stored as 320.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialWidth = (value as Number).toInt()
    }
}
