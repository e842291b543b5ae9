/*
 * Exposes DeviceInfoManageModel's lang string as a mutable property reference, where get returns
 * the field and set overwrites it.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel

class DeviceInfoManageLangRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    DeviceInfoManageModel::class.java, "lang", "getLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).lang
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).lang = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = DeviceInfoManageLangRef()
    }
}
