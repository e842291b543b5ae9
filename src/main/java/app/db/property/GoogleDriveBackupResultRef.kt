@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Property reference for GoogleDirveSynModel.backup_result. The model holds an Int, but managed
 * writes send it as a Long.
 */
object GoogleDriveBackupResultRef:  kotlin.jvm.internal.o_2(GoogleDirveSynModel::class.java, "backup_result", "getBackup_result()I") {
        override fun get(receiver: Any?): Any? {
            return (receiver as GoogleDirveSynModel).getBackup_result();
        }

        /**
         * Unmanaged models store the Int directly. Managed ones widen it, for example 3 becomes
         * 3L, before the native write.
         */
        override fun set(receiver: Any?, value: Any?) {
            val model = receiver as GoogleDirveSynModel;
            val newValue = value as Int
            val realm = model.managedObject
            if (realm == null) {
                model.backup_result = newValue;
            } else {
                // Managed object: the value is stored natively as a long
                val longValue: Any = newValue.toLong()
                realm.c()
                val key = realm.e("backup_result").d
                val primaryKeyProperty = realm.f.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // A primary-key column is rejected before any value is written.
                if ((primaryKey != null) && r_2.a(key, primaryKey)) {
                    val className = realm.f.a(primaryKey.a)!!.b
                    throw IllegalArgumentException("Cannot update primary key property '${realm.a}.${className}\'")
                }
                val scope = k_2()
                val obj = realm.e
                // Because longValue is always a Long here, only the else branch is reached.
                when (longValue) {
                    is String -> {
                        val transport = scope.l(longValue)
                        // touches the interop class so it is initialized before the native call
                        n0_2.a
                        realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = scope.c(longValue)
                        n0_2.a
                        realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // This cast succeeds because longValue was produced by toLong.
                        val transport = scope.h(longValue as Long)
                        n0_2.a
                        realmcJNI.realm_set_value((obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false)
                    }
                }
                // The scope is released after the write completes.
                Unit.also { scope.g() }
            }
        }
    }
