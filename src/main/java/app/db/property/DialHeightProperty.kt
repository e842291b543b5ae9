package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor must match ZdDialInfoModel's dialHeight getter, which returns an int.
 */
object DialHeightProperty : o_2(ZdDialInfoModel::class.java, "dialHeight", "getDialHeight()I"){

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialHeight
    }

    /**
     * A non-Number value throws ClassCastException, and fractional values are truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialHeight = (value as Number).toInt()
    }
}
