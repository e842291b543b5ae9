/*
 * Reads and writes DeviceInfoManageModel.isCurrentDevice; the descriptor uses the is-prefixed
 * getter name with a boolean return.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IsCurrentDeviceProperty : MutablePropertyReference1Impl(DeviceInfoManageModel::class.java, "isCurrentDevice", "isCurrentDevice()Z", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).isCurrentDevice
    }

    /**
     * Only a Boolean is accepted; numbers such as 1 are not converted and fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).isCurrentDevice = value as Boolean
    }
}
