/*
 * Singleton mutable property reference for PrefabDialModel.adapterID, a String;
 * LocalDialAdapterIdRef handles the same-named field on LocalDialModel.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel

object PrefabAdapterIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(PrefabDialModel::class.java, "adapterID", "getAdapterID()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PrefabDialModel).adapterID
        }

        /**
         * A null value fails the String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PrefabDialModel).adapterID = value as String
        }
    }
