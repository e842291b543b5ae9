/*
 * Singleton mutable property reference for the deviceType String of a DeviceInfoManageModel; get
 * and set both cast the receiver first.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel

object DeviceTypeRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(DeviceInfoManageModel::class.java, "deviceType", "getDeviceType()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as DeviceInfoManageModel).deviceType
        }

        /**
         * A null value fails the non-null String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DeviceInfoManageModel).deviceType = value as String
        }
    }
