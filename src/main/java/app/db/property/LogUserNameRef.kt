/*
 * Singleton mutable property reference that gets and sets the userName String of a LogModel
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.LogModel

object LogUserNameRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(LogModel::class.java, "userName", "getUserName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as LogModel).userName
        }

        /**
         * A null value fails the non-null String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as LogModel).userName = value as String
        }
    }
