/*
 * Reads and writes GpsModel's Int timeDifference through a mutable property reference built from
 * its name and getter signature.
 */
package app.db.property

import com.dradanor.db.model.GpsModel

class GpsTimeDifferenceRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    GpsModel::class.java, "timeDifference", "getTimeDifference()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GpsModel).timeDifference
    }

    /**
     * toInt truncates, so a Double 2.9 is stored as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).timeDifference = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = GpsTimeDifferenceRef()
    }
}
