package app.db.property

import com.dradanor.db.model.LogModel

/**
 * Property reference for LogModel.mac. The name and JVM getter signature passed to the base must
 * match the model's getter, or reflective lookups resolve the wrong member.
 */
object LogMacRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(LogModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as LogModel).mac
        }

        /** Writes the property of the model object the realm keeps. */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as LogModel).mac = value as String
        }
    }
