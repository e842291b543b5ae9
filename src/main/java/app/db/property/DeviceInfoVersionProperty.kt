/*
 * Property reference for DeviceInfoModel.version, declared as a String getter; set casts the value
 * to non-null String, so null or a number passed in throws.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoVersionProperty : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "version", "getVersion()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).version
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).version = value as String
    }
}
