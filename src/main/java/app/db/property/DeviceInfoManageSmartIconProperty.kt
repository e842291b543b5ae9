/*
 * Property reference for DeviceInfoManageModel.smartIcon; get returns the stored string, and set
 * casts the value to a non-null String before assigning it.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel

object DeviceInfoManageSmartIconProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(DeviceInfoManageModel::class, "smartIcon", "getSmartIcon()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).smartIcon
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).smartIcon = value as String
    }
}
