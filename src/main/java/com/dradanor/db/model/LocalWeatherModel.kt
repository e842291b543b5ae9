@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2
import app.task.w_2
import f4.h_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import org.mongodb.kbson.BsonObjectId

/**
 * Realm model class. Each property has two modes: while accessor is null the object is unmanaged
 * and values live in the backing fields; once an accessor is attached, every get and set goes to
 * the native object and the backing fields are no longer consulted.
 */
open class LocalWeatherModel : dp.k_2, n2_2 {
    var objectId: BsonObjectId = BsonObjectId()
        get() {
            val reference = accessor ?: return field
            // The primary key is looked up through the class metadata rather than by name, and its
            // stored value must be non-null, so the !! fails only if the column holds null.
            val value = readValue(reference, reference.f.b("_id").d)!!
            // An ObjectId is always 12 bytes; the native value yields one element per byte, and
            // each is narrowed back with toByte, so 255 becomes -1 in the signed array.
            val bytes = ByteArray(12)
            val shorts = w_2.u(value, "getBytes(...)")
            for (index in shorts.indices) {
                bytes[index] = shorts[index].toByte()
            }
            return BsonObjectId(bytes)
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                // The write path rejects the primary key, so assigning objectId on a managed
                // object always throws IllegalArgumentException; it can only be set before the
                // object is managed.
                writeValue(reference, "_id") { allocator, objectPointer ->
                    w_2.g(value, allocator, objectPointer, "obj")
                }
            }
        }

    /**
     * The default of -1 is kept only while unmanaged; once managed, the stored integer is read
     * instead.
     */
    var id: Int = -1
        get() {
            val reference = accessor ?: return field
            // Integers are stored as 64-bit longs and narrowed with toInt, so a stored value above
            // Int.MAX_VALUE wraps, for example 2147483648 reads as -2147483648.
            return readValue(reference, reference.e("id").d)?.f()?.toInt()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                // Widened to Long because the native store holds 64-bit integers; every Int fits,
                // so writes never lose data.
                writeValue(reference, "id") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var currTemp: Double = 0.0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("currTemp").d)?.d()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "currTemp") { allocator, _ -> allocator.e(value) }
            }
        }

    var maxTemp: Double = 0.0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("maxTemp").d)?.d()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "maxTemp") { allocator, _ -> allocator.e(value) }
            }
        }

    var minTemp: Double = 0.0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("minTemp").d)?.d()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "minTemp") { allocator, _ -> allocator.e(value) }
            }
        }

    var weatherCode: Int = 0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("weatherCode").d)?.f()?.toInt()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "weatherCode") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var cityName: String = ""
        get() {
            val reference = accessor ?: return field
            // The string columns are declared non-nullable in the schema, so !! only guards
            // against a null that the schema rules out.
            return readValue(reference, reference.e("cityName").d)?.h()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "cityName") { allocator, _ -> allocator.l(value) }
            }
        }

    var cityId: Int = 0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("cityId").d)?.f()?.toInt()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "cityId") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var countryName: String = ""
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("countryName").d)?.h()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "countryName") { allocator, _ -> allocator.l(value) }
            }
        }

    var weatherName: String = ""
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("weatherName").d)?.h()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "weatherName") { allocator, _ -> allocator.l(value) }
            }
        }

    var weatherDescribe: String = ""
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("weatherDescribe").d)?.h()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "weatherDescribe") { allocator, _ -> allocator.l(value) }
            }
        }

    var latitude: Double = 0.0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("latitude").d)?.d()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "latitude") { allocator, _ -> allocator.e(value) }
            }
        }

    var longitude: Double = 0.0
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("longitude").d)?.d()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "longitude") { allocator, _ -> allocator.e(value) }
            }
        }

    var date: String = ""
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("date").d)?.h()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "date") { allocator, _ -> allocator.l(value) }
            }
        }

    /**
     * The Kotlin name is future but the stored column is named isfuture; the getter, setter, field
     * map and schema must all use isfuture.
     */
    var future: Boolean = false
        get() {
            val reference = accessor ?: return field
            return readValue(reference, reference.e("isfuture").d)?.k()!!
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "isfuture") { allocator, _ -> allocator.b(value) }
            }
        }

    /**
     * Set through w when the object becomes managed and read through v; a null value means
     * unmanaged.
     */
    @JvmField
    var accessor: o2_2? = null

    // Reads the stored value of a managed property; null when the stored value is null.
    private fun readValue(reference: o2_2, propertyKey: Long): realm_value_t? {
        // A fresh value holder is allocated for each read and filled by the native lookup; a
        // column type of null is mapped to a Kotlin null so each getter's !! decides the failure.
        val objectPointer = reference.e
        val value = w_2.f(objectPointer, "obj")
        val pointer = (objectPointer as LongPointerWrapper).ptr
        return if (w_2.b(value, pointer, propertyKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
    }

    // Writes a managed property; the primary key may not be changed.
    private fun writeValue(
        reference: o2_2,
        propertyName: String,
        transport: (io.realm.kotlin.internal.interop.k_2, NativePointer) -> realm_value_t
    ) {
        // Called before any write; this presumably checks that the object may be written to and
        // throws if not, so nothing is allocated on failure.
        reference.c()
        val propertyKey = reference.e(propertyName).d
        val metadata = reference.f
        val primaryKeyProperty = metadata.f
        // The metadata may describe no primary key, in which case no property is protected.
        val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
        if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
            // The error message uses the property name taken from metadata, so it reports _id, not
            // objectId.
            val property = metadata.a(primaryKey.a)!!
            throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b}'")
        }
        // Native values built by transport borrow memory from this allocator; it is released only
        // after realm_set_value has copied them, so release must stay last.
        val allocator = io.realm.kotlin.internal.interop.k_2()
        val objectPointer = reference.e
        val value = transport(allocator, objectPointer)
        realmcJNI.realm_set_value(
            (objectPointer as LongPointerWrapper).ptr,
            propertyKey,
            realm_value_t.b(value),
            value,
            false
        )
        // If realm_set_value throws, this release is skipped.
        allocator.g()
    }

    final override fun v(): o2_2? {
        return accessor
    }

    final override fun w(realmObjectReference: o2_2?) {
        accessor = realmObjectReference
    }

    final override fun toString(): String {
        return "LocalWeatherModel(_id=$objectId, id=$id, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, cityName='$cityName', cityId=$cityId, countryName='$countryName', weatherName='$weatherName', weatherDescribe='$weatherDescribe', latitude=$latitude, longitude=$longitude, date='$date', isfuture=$future)"
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Equality holds only between objects of the exact same runtime class; subclasses never
        // compare equal.
        @Suppress("NAME_SHADOWING") val other = other as dp.b
        // Both objects are checked through helper calls before their identity values are compared;
        // an object that fails the first check is never equal to anything except itself.
        if (!h_2.y(other)) return false
        if (h_2.z(this) != h_2.z(other)) return false

        return e6_2.n(this) == e6_2.n(other)
    }

    final override fun hashCode(): Int = oc.a_2.f0(this)

    companion object : j2_2 {
        private val modelClass = LocalWeatherModel::class

        // Keys are stored column names, not Kotlin names: _id maps to objectId and isfuture maps
        // to future.
        private val fields: Map<String, Any> = mapOf(
            Pair("_id", LocalWeatherModel::objectId),
            Pair("id", LocalWeatherModel::id),
            Pair("currTemp", LocalWeatherModel::currTemp),
            Pair("maxTemp", LocalWeatherModel::maxTemp),
            Pair("minTemp", LocalWeatherModel::minTemp),
            Pair("weatherCode", LocalWeatherModel::weatherCode),
            Pair("cityName", LocalWeatherModel::cityName),
            Pair("cityId", LocalWeatherModel::cityId),
            Pair("countryName", LocalWeatherModel::countryName),
            Pair("weatherName", LocalWeatherModel::weatherName),
            Pair("weatherDescribe", LocalWeatherModel::weatherDescribe),
            Pair("latitude", LocalWeatherModel::latitude),
            Pair("longitude", LocalWeatherModel::longitude),
            Pair("date", LocalWeatherModel::date),
            Pair("isfuture", LocalWeatherModel::future)
        )

        // Must match the primary key named in the class definition below, _id.
        private val primaryKeyField = LocalWeatherModel::objectId

        override fun d() = modelClass

        override fun c(): String {
            return "LocalWeatherModel"
        }

        override fun b(): wo.d {
            // The primary key is _id; the trailing 15L is passed as is and must stay consistent
            // with the 15 properties listed below.
            val classDefinition = oo.d.b("LocalWeatherModel", "_id", 15L)

            @Suppress("ReplaceArrayOfWithLiteral")
            val mappedProperties = arrayOf<q_2>(
                r4_2.g("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, e_2.RLM_COLLECTION_TYPE_NONE, null, false, true),
                r4_2.g("id", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("currTemp", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("maxTemp", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("minTemp", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("weatherCode", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("cityName", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("cityId", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("countryName", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("weatherName", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("weatherDescribe", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("latitude", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("longitude", s_2.RLM_PROPERTY_TYPE_DOUBLE, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("date", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                r4_2.g("isfuture", s_2.RLM_PROPERTY_TYPE_BOOL, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )

            return wo.d(classDefinition, sn.a_2.p0(mappedProperties))
        }

        override fun e(): Map<String, Any> {
            return fields
        }

        override fun f(): Any {
            // Creates an unmanaged instance with default field values; an accessor is attached
            // later.
            return LocalWeatherModel()
        }

        override fun g() = primaryKeyField

        override fun a(): cp.c {
            return cp.c.STANDARD
        }
    }

}
