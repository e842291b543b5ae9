package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor must match ZdDialInfoModel's dialWidth getter, which returns an int.
 */
object DialWidthProperty: o_2(ZdDialInfoModel::class.java, "dialWidth", "getDialWidth()I"){
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialWidth
    }

    /**
     * A non-Number value throws ClassCastException, and fractional numbers are truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialWidth = (value as Number).toInt()
    }
}
