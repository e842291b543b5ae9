@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2
import interopsupport.ValueAccess
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import objecthash.ObjectHashing
import objectstate.ObjectStateHelper
import org.mongodb.kbson.BsonObjectId
import realmschema.ObjectKind
import realmtypes.BasePersistedObject
import realmtypes.PersistedObject
import schemainfo.ClassInfos
import schemamodel.ClassSchema

open class GpsModel : PersistedObject, n2_2 {
    companion object : j2_2 {
        @JvmField
        val realmClass: KClass<GpsModel> = GpsModel::class

        @JvmField
        val className: String = "GpsModel"

        /**
         * Keys are the stored column names, which differ from the Kotlin names for "_id", so
         * lookups by column must use this map rather than property names.
         */
        @JvmField
        val fields: Map<String, KMutableProperty1<GpsModel, *>> = mapOf(
            "_id" to GpsModel::objectId,
            "gpsIndex" to GpsModel::gpsIndex,
            "time" to GpsModel::time,
            "lon" to GpsModel::lon,
            "lat" to GpsModel::lat,
            "height" to GpsModel::height,
            "distance" to GpsModel::distance,
            "pace" to GpsModel::pace,
            "timeDifference" to GpsModel::timeDifference
        )

        @JvmField
        val primaryKey: KMutableProperty1<GpsModel, BsonObjectId?> = GpsModel::objectId

        @JvmField
        val classKind: ObjectKind = ObjectKind.STANDARD

        override fun a(): ObjectKind {
            return classKind
        }

        override fun b(): ClassSchema {
            // The field count of 9 must match the number of properties listed below and the
            // entries in the fields map.
            val info = ClassInfos.create("GpsModel", "_id", 9)

            // Each entry is name, type, collection kind, linked class, indexed flag and
            // primary-key flag; only "_id" has the last flag set, which is what makes it the key
            // checked on writes.
            val props = listOf(
                r4_2.g("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, e_2.RLM_COLLECTION_TYPE_NONE, null, false, true),
                r4_2.g("gpsIndex", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("time", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("lon", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("lat", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("height", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("distance", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("pace", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("timeDifference", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )

            return ClassSchema(info, props)
        }

        override fun c(): String {
            return className
        }

        override fun d(): KClass<GpsModel> {
            return realmClass
        }

        override fun e(): Map<String, KMutableProperty1<GpsModel, *>> {
            return fields
        }

        /**
         * Returns a fresh unmanaged instance, whose object id comes from the default initializer
         * below.
         */
        override fun f(): Any {
            return GpsModel()
        }

        override fun g(): KMutableProperty1<GpsModel, BsonObjectId?> {
            return primaryKey
        }
    }

    /**
     * Each accessor has two modes: with no object reference the value lives in the backing field
     * (an unmanaged copy), otherwise every read and write goes straight to the stored object and
     * the backing field is ignored.
     */
    var objectId: BsonObjectId? = BsonObjectId.a()
        get() {
            val j = objectReference
            if (j == null) return field
            val length = j.f.propertyByName("_id").key
            val nativePtr: NativePointer = j.e
            val allocator = ValueAccess.newValue(nativePtr, "obj")
            val nativePointer = (nativePtr as LongPointerWrapper).ptr
            val type = ValueAccess.readValueType(allocator, nativePointer, length, allocator)
            if (type == m0_2.RLM_TYPE_NULL.a()) return null
            // An object id is stored as 12 raw bytes
            val bytes = ByteArray(12)
            // Copies each byte into a fixed 12-byte buffer, so a source longer than 12 would
            // overflow it and a shorter one would leave trailing zeros.
            ValueAccess.valueBytes(allocator, "getBytes(...)").mapIndexed { index, part ->
                bytes[index] = part.toByte()
            }
            return BsonObjectId.c(bytes)
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                // Called before any write, ahead of the primary-key check, so a write on an object
                // that cannot be modified fails before memory is allocated.
                j.c()
                val info = j.e("_id")
                val length = info.key
                val metadata = j.f.primaryKeyProperty
                val classKey = metadata?.key

                // The primary key is immutable once the object is stored, so any write whose
                // property key matches the class's primary key is rejected before touching native
                // memory.
                if (classKey != null && length == classKey) {
                    val name = j.f.propertyByKey(classKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${j.a}.${name.name}'")
                } else {
                    // The arena holds the native value only for the duration of the set call and
                    // is released right after; the value must not be used once g() has run.
                    val arena = k_2()
                    val nativePtr: NativePointer = j.e
                    val realmValue = ValueAccess.objectIdValue(value, arena, nativePtr, "obj")
                    realmcJNI.realm_set_value((nativePtr as LongPointerWrapper).ptr, length, realm_value_t.b(realmValue), realmValue, false)
                    arena.g()
                }
            }
        }

    var gpsIndex: Int = 0
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "gpsIndex")
            // Integer columns are read as 64-bit values; narrowing to Int silently keeps only the
            // low 32 bits if a larger number was stored by another writer.
            return longValue!!.toInt()
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "gpsIndex", value.toLong())
            }
        }

    var time: Long = 0L
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "time")
            // The column is declared non-nullable in the schema, so a null read here is not
            // expected; the !! turns one into an exception rather than a default of zero.
            return longValue!!
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "time", value)
            }
        }

    var lon: Double = 0.0
        get() {
            val j = objectReference
            if (j == null) return field
            val doubleValue = readDouble(j, "lon")
            return doubleValue!!
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeDouble(j, "lon", value)
            }
        }

    var lat: Double = 0.0
        get() {
            val j = objectReference
            if (j == null) return field
            val doubleValue = readDouble(j, "lat")
            return doubleValue!!
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeDouble(j, "lat", value)
            }
        }

    var height: Int = 0
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "height")
            return longValue!!.toInt()
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "height", value.toLong())
            }
        }

    var distance: Int = 0
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "distance")
            return longValue!!.toInt()
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "distance", value.toLong())
            }
        }

    var pace: Int = 0
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "pace")
            return longValue!!.toInt()
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "pace", value.toLong())
            }
        }

    var timeDifference: Int = 0
        get() {
            val j = objectReference
            if (j == null) return field
            val longValue = readLong(j, "timeDifference")
            return longValue!!.toInt()
        }
        set(value) {
            val j = objectReference
            if (j == null) {
                field = value
            } else {
                writeLong(j, "timeDifference", value.toLong())
            }
        }

    private var objectReference: o2_2? = null

    final override fun v(): o2_2? {
        return objectReference
    }

    final override fun w(value: o2_2?) {
        objectReference = value
    }

    /**
     * Shared by every Int and Long column; Int values are widened before the call and narrowed
     * again on read.
     */
    private fun writeLong(obj: o2_2, propertyName: String, value: Long) {
        obj.c()
        val propertyKey = obj.e(propertyName)
        val length = propertyKey.key
        val metadata = obj.f.primaryKeyProperty
        val classKey = metadata?.key
        if (classKey != null && length == classKey) {
            val name = obj.f.propertyByKey(classKey)!!
            throw IllegalArgumentException("Cannot update primary key property '${obj.a}.${name.name}'")
        } else {
            val arena = k_2()
            val nativePtr: NativePointer = obj.e
            val realmValue = arena.h(value)
            realmcJNI.realm_set_value((nativePtr as LongPointerWrapper).ptr, length, realm_value_t.b(realmValue), realmValue, false)
            arena.g()
        }
    }

    private fun writeDouble(obj: o2_2, propertyName: String, value: Double) {
        obj.c()
        val propertyKey = obj.e(propertyName)
        val length = propertyKey.key
        val metadata = obj.f.primaryKeyProperty
        val classKey = metadata?.key
        if (classKey != null && length == classKey) {
            val name = obj.f.propertyByKey(classKey)!!
            throw IllegalArgumentException("Cannot update primary key property '${obj.a}.${name.name}'")
        } else {
            val arena = k_2()
            val nativePtr: NativePointer = obj.e
            val realmValue = arena.e(value)
            realmcJNI.realm_set_value((nativePtr as LongPointerWrapper).ptr, length, realm_value_t.b(realmValue), realmValue, false)
            arena.g()
        }
    }

    private fun readLong(obj: o2_2, propertyName: String): Long? {
        val value = readRaw(obj, propertyName)
        return value?.f()
    }

    private fun readDouble(obj: o2_2, propertyName: String): Double? {
        val value = readRaw(obj, propertyName)
        return value?.d()
    }

    // Returns null when the stored value is null
    private fun readRaw(obj: o2_2, propertyName: String): realm_value_t? {
        val length = obj.e(propertyName).key
        val nativePtr: NativePointer = obj.e
        val allocator = ValueAccess.newValue(nativePtr, "obj")
        val nativePointer = (nativePtr as LongPointerWrapper).ptr
        val type = ValueAccess.readValueType(allocator, nativePointer, length, allocator)
        if (type == m0_2.RLM_TYPE_NULL.a()) return null
        return allocator
    }

    /**
     * The hash is computed from the object state rather than field values, so it stays consistent
     * with equals below.
     */
    final override fun hashCode(): Int = ObjectHashing.hashCodeOf(this)

    /**
     * Two instances are equal only when both are managed, read at the same version and refer to
     * the same stored object; an unmanaged copy equals only itself.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        other as BasePersistedObject
        if (!ObjectStateHelper.isManaged(other)) return false
        if (ObjectStateHelper.versionOf(this) != ObjectStateHelper.versionOf(other)) return false
        return e6_2.n(this) == e6_2.n(other)
    }

    /**
     * Every property is read through its getter, so on a managed object this performs a native
     * read per column.
     */
    final override fun toString(): String {
        return "GpsModel(_id=$objectId, gpsIndex=$gpsIndex, time=$time, lon=$lon, lat=$lat, height=$height, distance=$distance, pace=$pace, timeDifference=$timeDifference)"
    }
}
