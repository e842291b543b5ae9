/*
 * Exposes DeviceInfoModel.isRing; the getter in the descriptor is isRing rather than getIsRing,
 * matching Kotlin's naming for is-prefixed Boolean properties.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoModelRingProperty :
    MutablePropertyReference1Impl(DeviceInfoModel::class.java, "isRing", "isRing()Z", 0) {
    override fun get(receiver: Any?): Boolean = (receiver as DeviceInfoModel).isRing

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).isRing = value as Boolean
    }
}
