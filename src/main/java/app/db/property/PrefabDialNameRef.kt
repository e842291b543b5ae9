/*
 * Singleton mutable property reference that reads and writes the dialName String of a
 * PrefabDialModel receiver.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel

object PrefabDialNameRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(PrefabDialModel::class.java, "dialName", "getDialName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PrefabDialModel).dialName
        }

        /**
         * A null value fails the non-null String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PrefabDialModel).dialName = value as String
        }
    }
