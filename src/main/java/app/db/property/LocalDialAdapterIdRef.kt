/*
 * Singleton mutable property reference for LocalDialModel.adapterID, a String; PrefabAdapterIdRef
 * covers the same-named field on PrefabDialModel.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel

object LocalDialAdapterIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(LocalDialModel::class.java, "adapterID", "getAdapterID()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as LocalDialModel).adapterID
        }

        /**
         * A null value fails the String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as LocalDialModel).adapterID = value as String
        }
    }
