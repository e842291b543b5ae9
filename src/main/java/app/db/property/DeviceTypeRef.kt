package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel

/**
 * Property reference for DeviceInfoManageModel.deviceType, a String field.
 */
object DeviceTypeRef:  kotlin.jvm.internal.o_2(DeviceInfoManageModel::class.java, "deviceType", "getDeviceType()Ljava/lang/String;") {
        override fun get(receiver: Any?): Any? {
            return (receiver as DeviceInfoManageModel).getDeviceType();
        }

        /**
         * Throws ClassCastException on null or a non-String value.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DeviceInfoManageModel).setDeviceType(value as String);
        }
    }
