package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to DeviceInfoModel.syncDate, declared as a Long by the "J" signature.
 */
public object DeviceInfoModelSyncDateAccessor : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "syncDate", "getSyncDate()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).syncDate

    /**
     * Any Number is accepted. Fractional values are truncated when converted to Long.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).syncDate = (value as Number).toLong()
    }
}
