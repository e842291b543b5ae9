@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import com.dradanor.db.model.LogModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Property reference for LogModel.mac. The name and JVM getter signature passed to the base must
 * match the model's getter, or reflective lookups resolve the wrong member.
 */
object LogMacRef:  kotlin.jvm.internal.o_2(LogModel::class.java, "mac", "getMac()Ljava/lang/String;") {
        override fun get(receiver: Any?): Any? {
            return (receiver as LogModel).getMac();
        }

        /**
         * Unmanaged models take the plain field write. Managed ones write natively and refuse to
         * overwrite the primary key.
         */
        override fun set(receiver: Any?, value: Any?) {
            val model = receiver as LogModel;
            val newValue = value as String
            val realm = model.realmReference
            if (realm == null) {
                model.mac = newValue;
            } else {
                // Managed object: write the value through the native Realm object
                realm.c()
                val key = realm.e("mac").d
                val primaryKeyProperty = realm.f.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // The check runs before any native write, so a rejected primary-key update leaves
                // the stored value untouched.
                if ((primaryKey != null) && r_2.a(key, primaryKey)) {
                    val className = realm.f.a(primaryKey.a)!!.b
                    throw IllegalArgumentException("Cannot update primary key property '${realm.a}.${className}\'")
                }
                val scope = k_2()
                val transport = scope.l(newValue)
                val obj = realm.e
                // touches the interop class so it is initialized before the native call
                n0_2.a
                realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                // The scope is released after the native call, whichever branch ran.
                Unit.also { scope.g() }
            }
        }
    }
