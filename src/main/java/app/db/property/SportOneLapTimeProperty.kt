package app.db.property

import com.dradanor.db.model.SportOneLapModel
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
 * Property reference for SportOneLapModel.time; "()J" means Long, so an Int value fails the cast
 * in set.
 */
object SportOneLapTimeProperty :
    MutablePropertyReference1Impl(
        SportOneLapModel::class.java, "time", "getTime()J"
    ) {
    public override fun get(receiver: Any): Any? {
        return (receiver as SportOneLapModel).time
    }

    public override fun set(receiver: Any, value: Any?) {
        val model: SportOneLapModel = (receiver as SportOneLapModel)
        // Casting first means a wrong type fails before the managed or unmanaged branch is chosen.
        val processedValue: Any? = (value as Long)
        val accessor: o2_2? = model.realmReference
        // Unmanaged object: a plain field write, with no native Realm call.
        if (accessor == null) {
            model.time = (value as Long)
            return
        }
        // Managed object: write the value directly into the Realm object
        accessor.c()
        val propertyNativePtr: Long = accessor.e("time").d
        val primaryKeyProbe: a_2 = accessor.f
        val primaryKey: b? = primaryKeyProbe.f
        val primaryKey1: r_2? =
            if (primaryKey != null) r_2(primaryKey.d) else null
        // Writing to the primary key column throws, with the class and key property names in the
        // message.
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
        val accessorRealm: k_2 = k_2()
        val obj: NativePointer<*> = accessor.e
        // A Long value skips the String and ByteArray branches and is converted by h() in the else
        // branch.
        when (processedValue) {
            is String -> {
                val v: realm_value_t = accessorRealm.l(processedValue)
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
            else -> {
                val v: realm_value_t = accessorRealm.h(processedValue as Long)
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
        // Releases the conversion scope; skipped if the native write throws.
        accessorRealm.g()
    }
}
