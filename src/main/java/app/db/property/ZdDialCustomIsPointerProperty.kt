package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.o2_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wo.a_2
import wo.b

/**
 * Property reference for ZdDialCustomModel.isPointer; getter is "isPointer()" rather than
 * "getIsPointer()" because of the "is" prefix naming rule.
 */
object ZdDialCustomIsPointerProperty :
    MutablePropertyReference1Impl(
        ZdDialCustomModel::class.java, "isPointer", "isPointer()Z"
    ) {
    public override fun get(receiver: Any): Any? {
        return (receiver as ZdDialCustomModel).isPointer
    }

    public override fun set(receiver: Any, value: Any?) {
        // A non-Boolean value fails the cast here, before any Realm state is touched.
        val model: ZdDialCustomModel = (receiver as ZdDialCustomModel)
        val processedValue: Any? = (value as Boolean)
        val accessor: o2_2? = model.realmReference
        // A null realmReference means the object is unmanaged, so a plain field write is enough
        // and no native call is made.
        if (accessor == null) {
            model.isPointer = (value as Boolean)
            return
        }
        // Managed object: write the value directly into the Realm object
        accessor.c()
        val propertyNativePtr: Long = accessor.e("isPointer").d
        val primaryKeyProbe: a_2 = accessor.f
        val primaryKey: b? = primaryKeyProbe.f
        val primaryKey1: r_2? =
            if (primaryKey != null) r_2(primaryKey.d) else null
        // Writing to the primary key column is rejected: the exception names the class and key
        // property instead of writing the value.
        if (primaryKey != null && primaryKey1 != null && r_2.a(
                propertyNativePtr, primaryKey1
            )
        ) {
            val primaryKeyProperty: b = primaryKeyProbe.a(primaryKey1.a)!!
            throw IllegalArgumentException(
                StringBuilder().append("Cannot update primary key property '")
                    .append(accessor.a)
                    .append('.')
                    .append(primaryKeyProperty.b)
                    .append('\'').toString()
            )
        }
        // Holds the native value conversions for this write; released by g() at the end.
        val accessorRealm: k_2 = k_2()
        val obj: NativePointer<*> = accessor.e
        // A Boolean always reaches the else branch; the String, ByteArray and Long branches cannot
        // match a value that passed the Boolean cast.
        when (processedValue) {
            is String -> {
                val v: realm_value_t = accessorRealm.l(processedValue)
                val objPointer: LongPointerWrapper = obj as LongPointerWrapper
                n0_2.a
                // Final false argument is passed unchanged to the native setter in every branch.
                realmcJNI.realm_set_value(
                    objPointer.ptr,
                    propertyNativePtr,
                    realm_value_t.b(v),
                    v,
                    false
                )
            }
            is ByteArray -> {
                val v: realm_value_t = accessorRealm.c(processedValue)
                val objPointer: LongPointerWrapper = obj as LongPointerWrapper
                n0_2.a
                realmcJNI.realm_set_value(
                    objPointer.ptr,
                    propertyNativePtr,
                    realm_value_t.b(v),
                    v,
                    false
                )
            }
            is Long -> {
                val v: realm_value_t = accessorRealm.h(processedValue)
                val objPointer: LongPointerWrapper = obj as LongPointerWrapper
                n0_2.a
                realmcJNI.realm_set_value(
                    objPointer.ptr,
                    propertyNativePtr,
                    realm_value_t.b(v),
                    v,
                    false
                )
            }
            else -> {
                val v: realm_value_t = accessorRealm.b(processedValue)
                val objPointer: LongPointerWrapper = obj as LongPointerWrapper
                n0_2.a
                realmcJNI.realm_set_value(
                    objPointer.ptr,
                    propertyNativePtr,
                    realm_value_t.b(v),
                    v,
                    false
                )
            }
        }
        // Skipped if realm_set_value throws, so the conversion scope is only released on success.
        accessorRealm.g()
    }
}
