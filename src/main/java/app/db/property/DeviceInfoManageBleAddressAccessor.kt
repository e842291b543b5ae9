/*
 * Reads and writes the bleAddress String of a DeviceInfoManageModel through a property reference.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoManageBleAddressAccessor : MutablePropertyReference1Impl(DeviceInfoManageModel::class.java, "bleAddress", "getBleAddress()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as DeviceInfoManageModel).`bleAddress`
            }
    /**
     * A null or non-String value fails the cast, leaving the stored address unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as DeviceInfoManageModel).`bleAddress` = value as String
            }
}
