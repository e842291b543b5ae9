/*
 * Wraps the braceletType string of DeviceInfoModel in a mutable property reference, casting the
 * receiver and value on each call.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BraceletTypeProperty : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "braceletType", "getBraceletType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel).braceletType
    }

    /**
     * Null or non-string values throw at the cast, leaving braceletType unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).braceletType = value as String
    }

}
