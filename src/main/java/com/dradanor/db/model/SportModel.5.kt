@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.r4_2
import dp.k_2
import app.task.w_2
import app.db.property.mg_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import or.f0_2
import kotlin.reflect.KClass

// Accessors for the stored sport fields: when the object is unmanaged they use the plain fields,
// and when it is managed they go through the database object reference, which refuses writes to
// the primary key. Every native call first reads n0_2.a so that the interop class is initialised.
// The companion object describes the SportModel schema for the database.
open class SportModel : k_2, n2_2 {
    @JvmField
    var _id: f0_2
    @JvmField
    var time: Long = 0L
    @JvmField
    var sportTime: Long = 0L
    @JvmField
    var step: Int = 0
    @JvmField
    var avgHeart: Int = 0
    @JvmField
    var heartArray: String? = null
    @JvmField
    var paceArray: String? = null
    @JvmField
    var frequencyArray: String? = null
    @JvmField
    var altitudeArray: String = ""
    @JvmField
    var week: Int = 0
    @JvmField
    var deviceType: Int = 0
    @JvmField
    var goUpAltitude: Int = 0
    @JvmField
    var fatBurning: Int = 0
    @JvmField
    var durationPause: Int = 0
    @JvmField
    var effectiveExerciseTime: Int = 0
    @JvmField
    var objectReference: o2_2? = null

    fun getDurationPause(): Int {
        val accessor = v()
        return if (accessor == null) {
            durationPause
        } else {
            val propertyKey = accessor.e("durationPause").d
            val pointer = accessor.e
            val valueStruct = w_2.f(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            n0_2.a
            // The read fills valueStruct in place; the returned type tag is compared with
            // RLM_TYPE_NULL so that a missing value is told apart from a stored zero.
            val isNull = w_2.b(valueStruct, nativePointer, propertyKey, valueStruct) == m0_2.RLM_TYPE_NULL.a()
            val value: realm_value_t? = if (isNull) null else valueStruct
            // When the stored value reads as null, value is null and the cast to Int throws, so a
            // null in this integer column ends in an exception rather than a default of zero.
            value?.f()?.toInt() as Int
        }
    }

    fun setDurationPause(value: Int) {
        val accessor = v()
        if (accessor == null) {
            durationPause = value
        } else {
            // Integer columns are stored as 64-bit values, so the Int is widened to Long first;
            // the String and ByteArray branches below are never taken here because newValue is
            // always a Long.
            val newValue: Any = value.toLong()
            // Runs before any native write; the property key, class metadata and primary key check
            // all come after it, so every managed write passes through this call first.
            accessor.c()
            val propertyKey = accessor.e("durationPause").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            // Writing to the primary key column is refused before any native memory is allocated,
            // so nothing has to be freed on this path.
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                // The primary key id was found in this class's metadata, so the lookup by that id
                // is expected to succeed and the non-null assertion relies on it.
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            // Holds the native value structs for this single write; it is released by
            // allocator.g() after realm_set_value returns.
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            if (newValue is String) {
                val valueStruct = allocator.l(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                // The final false argument is passed on every write in this class; the struct's
                // type tag comes from realm_value_t.b so the native side reads the union
                // correctly.
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else if (newValue is ByteArray) {
                val valueStruct = allocator.c(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.h(newValue as Long)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            // Frees the native memory taken by the allocator; if realm_set_value throws, this line
            // is skipped and the memory is not released here.
            allocator.g()
        }
    }

    fun getEffectiveExerciseTime(): Int {
        val accessor = v()
        return if (accessor == null) {
            effectiveExerciseTime
        } else {
            val propertyKey = accessor.e("effectiveExerciseTime").d
            val pointer = accessor.e
            val valueStruct = w_2.f(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            n0_2.a
            val isNull = w_2.b(valueStruct, nativePointer, propertyKey, valueStruct) == m0_2.RLM_TYPE_NULL.a()
            val value: realm_value_t? = if (isNull) null else valueStruct
            // Same null rule as getDurationPause: a null stored value makes the cast to Int throw.
            value?.f()?.toInt() as Int
        }
    }

    fun setEffectiveExerciseTime(value: Int) {
        val accessor = v()
        if (accessor == null) {
            effectiveExerciseTime = value
        } else {
            // Widened to Long because the column is an integer column; only the Long branch can
            // run.
            val newValue: Any = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("effectiveExerciseTime").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            if (newValue is String) {
                val valueStruct = allocator.l(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else if (newValue is ByteArray) {
                val valueStruct = allocator.c(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.h(newValue as Long)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            // Releases the value struct built for this write once the native call has returned.
            allocator.g()
        }
    }

    fun getFatBurning(): Int {
        val accessor = v()
        return if (accessor == null) {
            fatBurning
        } else {
            val propertyKey = accessor.e("fatBurning").d
            val pointer = accessor.e
            val valueStruct = w_2.f(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            n0_2.a
            val isNull = w_2.b(valueStruct, nativePointer, propertyKey, valueStruct) == m0_2.RLM_TYPE_NULL.a()
            val value: realm_value_t? = if (isNull) null else valueStruct
            // A null read for fatBurning ends in a cast exception, not in zero.
            value?.f()?.toInt() as Int
        }
    }

    fun setFatBurning(value: Int) {
        val accessor = v()
        if (accessor == null) {
            fatBurning = value
        } else {
            // Widened to Long for the integer column; the String and ByteArray checks below never
            // match.
            val newValue: Any = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("fatBurning").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            if (newValue is String) {
                val valueStruct = allocator.l(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else if (newValue is ByteArray) {
                val valueStruct = allocator.c(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.h(newValue as Long)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            allocator.g()
        }
    }

    /**
     * A null value stores an explicit null through allocator.i(); the schema marks frequencyArray
     * as nullable, so the native side accepts it.
     */
    fun setFrequencyArray(value: String?) {
        val accessor = v()
        if (accessor == null) {
            frequencyArray = value
        } else {
            accessor.c()
            val propertyKey = accessor.e("frequencyArray").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            // Null and non-null strings need different value structs, so the two cases are built
            // apart but written with the same native call.
            if (value == null) {
                val valueStruct = allocator.i()
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.l(value)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            allocator.g()
        }
    }

    /**
     * goUpAltitude is non-nullable in the schema, and an Int can never be null, so only the Long
     * write path is reached.
     */
    fun setGoUpAltitude(value: Int) {
        val accessor = v()
        if (accessor == null) {
            goUpAltitude = value
        } else {
            val newValue: Any = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("goUpAltitude").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            if (newValue is String) {
                val valueStruct = allocator.l(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else if (newValue is ByteArray) {
                val valueStruct = allocator.c(newValue)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.h(newValue as Long)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            allocator.g()
        }
    }

    /**
     * Same shape as setFrequencyArray; heartArray is also a nullable string column, so passing
     * null clears the stored value.
     */
    fun setHeartArray(value: String?) {
        val accessor = v()
        if (accessor == null) {
            heartArray = value
        } else {
            accessor.c()
            val propertyKey = accessor.e("heartArray").d
            val classMetadata = accessor.f
            val primaryKeyInfo = classMetadata.f
            val primaryKeyId = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKeyId != null && r_2.a(propertyKey, primaryKeyId)) {
                val primaryKeyProperty = classMetadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${accessor.a}.${primaryKeyProperty.b}'")
            }
            val allocator = io.realm.kotlin.internal.interop.k_2()
            val pointer = accessor.e
            if (value == null) {
                val valueStruct = allocator.i()
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            } else {
                val valueStruct = allocator.l(value)
                val nativePointer = (pointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(nativePointer, propertyKey, realm_value_t.b(valueStruct), valueStruct, false)
            }
            allocator.g()
        }
    }

    /**
     * A null reference means the object is unmanaged; every accessor above checks this first and
     * uses the plain field in that case.
     */
    final override fun v(): o2_2? {
        return objectReference
    }

    /**
     * Attaching a reference switches all accessors to the database; the plain fields keep whatever
     * was set before and are not read again while managed.
     */
    final override fun w(reference: o2_2?) {
        objectReference = reference
    }

    /**
     * Describes the stored class to the database: its name, Kotlin class, field map, primary key,
     * kind and a factory for new instances.
     */
    companion object : j2_2 {
        @JvmField
        val modelClass: KClass<SportModel> = SportModel::class
        @JvmField
        val className: String
        @JvmField
        val fields: Map<*, *>
        @JvmField
        val primaryKey: mg_2
        @JvmField
        val classKind: cp.c

        override fun a(): cp.c {
            return classKind
        }

        override fun b(): wo.d {
            // Declares the class name, its primary key property "_id" and a count of 49, which
            // matches the 49 properties listed below.
            val classInfo = oo.d.b("SportModel", "_id", 49L)
            val objectIdType = s_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val noCollection = e_2.RLM_COLLECTION_TYPE_NONE
            val intType = s_2.RLM_PROPERTY_TYPE_INT
            val stringType = s_2.RLM_PROPERTY_TYPE_STRING
            val floatType = s_2.RLM_PROPERTY_TYPE_FLOAT
            // The schema lists more columns than this class has fields, for example id, mac,
            // calories and speedArray; those are stored and read through the database only. In
            // each entry the fifth argument marks the column as nullable and the sixth marks it as
            // the primary key, so only "_id" is primary and only the frequency, pace and array
            // columns from maxFrequency to frequencyArray may hold null.
            val properties = arrayOf<q_2>(
                r4_2.g("_id", objectIdType, noCollection, null, false, true),
                r4_2.g("id", intType, noCollection, null, false, false),
                r4_2.g("mac", stringType, noCollection, null, false, false),
                r4_2.g("model", intType, noCollection, null, false, false),
                r4_2.g("time", intType, noCollection, null, false, false),
                r4_2.g("sportTime", intType, noCollection, null, false, false),
                r4_2.g("step", intType, noCollection, null, false, false),
                r4_2.g("calories", floatType, noCollection, null, false, false),
                r4_2.g("distance", floatType, noCollection, null, false, false),
                r4_2.g("location", stringType, noCollection, null, false, false),
                r4_2.g("maxHeart", intType, noCollection, null, false, false),
                r4_2.g("avgHeart", intType, noCollection, null, false, false),
                r4_2.g("minHeart", intType, noCollection, null, false, false),
                r4_2.g("maxFrequency", intType, noCollection, null, true, false),
                r4_2.g("avgFrequency", intType, noCollection, null, true, false),
                r4_2.g("minFrequency", intType, noCollection, null, true, false),
                r4_2.g("maxPace", intType, noCollection, null, true, false),
                r4_2.g("avgPace", intType, noCollection, null, true, false),
                r4_2.g("minPace", intType, noCollection, null, true, false),
                r4_2.g("heartArray", stringType, noCollection, null, true, false),
                r4_2.g("paceArray", stringType, noCollection, null, true, false),
                r4_2.g("frequencyArray", stringType, noCollection, null, true, false),
                r4_2.g("altitudeArray", stringType, noCollection, null, false, false),
                r4_2.g("speedArray", stringType, noCollection, null, false, false),
                r4_2.g("week", intType, noCollection, null, false, false),
                r4_2.g("deviceType", intType, noCollection, null, false, false),
                r4_2.g("goUpAltitude", intType, noCollection, null, false, false),
                r4_2.g("dropAltitude", intType, noCollection, null, false, false),
                r4_2.g("migrated", intType, noCollection, null, false, false),
                r4_2.g("oneLap", intType, noCollection, null, false, false),
                r4_2.g("distanceOneLap", intType, noCollection, null, false, false),
                r4_2.g("durationPause", intType, noCollection, null, false, false),
                r4_2.g("effectiveExerciseTime", intType, noCollection, null, false, false),
                r4_2.g("sportsExperience", intType, noCollection, null, false, false),
                r4_2.g("averageLapTime", intType, noCollection, null, false, false),
                r4_2.g("averageStepLength", intType, noCollection, null, false, false),
                r4_2.g("averageVerticalSpeed", intType, noCollection, null, false, false),
                r4_2.g("averageSpeed", intType, noCollection, null, false, false),
                r4_2.g("bestSpeed", intType, noCollection, null, false, false),
                r4_2.g("bestPace", intType, noCollection, null, false, false),
                r4_2.g("limit", intType, noCollection, null, false, false),
                r4_2.g("anaerobic", intType, noCollection, null, false, false),
                r4_2.g("aerobic", intType, noCollection, null, false, false),
                r4_2.g("fatBurning", intType, noCollection, null, false, false),
                r4_2.g("warmUp", intType, noCollection, null, false, false),
                r4_2.g("aerobicValue", intType, noCollection, null, false, false),
                r4_2.g("anaerobicValue", intType, noCollection, null, false, false),
                r4_2.g("heartRateRecoveryRate", intType, noCollection, null, false, false),
                r4_2.g("averageStrokeRate", intType, noCollection, null, false, false)
            )
            // The property array is turned into a list so that it can be passed with the class
            // info to build the schema entry.
            val list = sn.a_2.p0(properties)
            return wo.d(classInfo, list)
        }

        override fun c(): String {
            return className
        }

        override fun d(): KClass<SportModel> {
            return modelClass
        }

        override fun e(): Map<*, *> {
            return fields
        }

        /**
         * Returns a new unmanaged instance with default field values; it has no object reference
         * until w is called.
         */
        override fun f(): Any {
            return SportModel()
        }

        override fun g(): up.l_2 {
            return primaryKey
        }
    }
}
