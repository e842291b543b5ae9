/*
 * Wraps the `bleName` string of a DeviceInfoModel for untyped reads and writes.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeviceInfoBleNameProperty : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "bleName", "getBleName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).bleName

    /**
     * Only a non-null String is accepted; anything else throws before the field is touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).bleName = value as String
    }
}
