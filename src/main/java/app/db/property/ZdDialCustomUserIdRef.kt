@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Property reference for ZdDialCustomModel.userId, a nullable String. Managed objects are written
 * natively.
 */
object ZdDialCustomUserIdRef:  kotlin.jvm.internal.o_2(ZdDialCustomModel::class.java, "userId", "getUserId()Ljava/lang/String;") {
        override fun get(receiver: Any?): Any? {
            return (receiver as ZdDialCustomModel).getUserId();
        }

        /**
         * Null is accepted here and stored as a null value rather than being rejected.
         */
        override fun set(receiver: Any?, value: Any?) {
            val model = receiver as ZdDialCustomModel;
            val newValue = value as String?
            val realm = model.realmObjectReference
            // An unmanaged model has no native object, so the plain field is written directly.
            if (realm == null) {
                model.userId = newValue;
            } else {
                // Managed object: write the value through the native Realm object
                realm.c()
                val key = realm.e("userId").d
                val primaryKeyProperty = realm.f.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // Writing the primary key column is refused before any native value is built.
                if ((primaryKey != null) && r_2.a(key, primaryKey)) {
                    val className = realm.f.a(primaryKey.a)!!.b
                    throw IllegalArgumentException("Cannot update primary key property '${realm.a}.${className}\'")
                }
                val scope = k_2()
                val obj = realm.e
                // Null and non-null values need different transport values, but both go through
                // the same native call.
                if (newValue == null) {
                    val transport = scope.i()
                    // touches the interop class so it is initialized before the native call
                    n0_2.a
                    realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = scope.l(newValue)
                    n0_2.a
                    realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                }
                // The scope is released once the value has been written.
                Unit.also { scope.g() }
            }
        }
    }
