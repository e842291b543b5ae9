// Realm's object pointer and metadata members are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2
import app.task.w_2
import f4.h_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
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

/**
 * Each property keeps a plain backing field while the object is unmanaged, and goes through the
 * native object once objectReference is set. So a property's value comes from the field only until
 * w() attaches a reference, and from the stored row after that.
 */
open class ECGModel : dp.k_2, n2_2 {

    /**
     * The companion supplies the schema and reflection metadata for this class. propertyMap, the
     * property list in b() and the count passed to oo.d.b must all name the same 13 properties
     * with the same spellings, including "healtHeartIndex".
     */
    companion object : j2_2 {
        private val schemaMode: cp.c = cp.c.STANDARD
        private val kClass: KClass<ECGModel> = ECGModel::class
        private val modelName: String = "ECGModel"
        /**
         * Keys must match the column names used in b() and in the e("...") lookups in the
         * accessors exactly. A renamed key that no longer matches its column breaks the link
         * between the Kotlin property and its stored column.
         */
        private val propertyMap: Map<String, KMutableProperty1<ECGModel, *>> = mapOf(
            Pair("macAddress", ECGModel::macAddress),
            Pair("time", ECGModel::time),
            Pair("dateStr", ECGModel::dateStr),
            Pair("ecgDataArr", ECGModel::ecgDataArr),
            Pair("ppgDataArr", ECGModel::ppgDataArr),
            Pair("ecgHR", ECGModel::ecgHR),
            Pair("ecgSBP", ECGModel::ecgSBP),
            Pair("ecgDBP", ECGModel::ecgDBP),
            Pair("healthHrvIndex", ECGModel::healthHrvIndex),
            Pair("healthFatigueIndex", ECGModel::healthFatigueIndex),
            Pair("healthLoadIndex", ECGModel::healthLoadIndex),
            Pair("healthBodyIndex", ECGModel::healthBodyIndex),
            Pair("healtHeartIndex", ECGModel::healtHeartIndex)
        )
        /**
         * This must stay the same property as the second argument of oo.d.b in b(). The setters
         * compare column keys against the class's primary key column, so writing macAddress on a
         * managed object throws.
         */
        private val primaryKey: KMutableProperty1<ECGModel, String> = ECGModel::macAddress

        override fun a(): cp.c = schemaMode

        override fun b(): wo.d {
            // The 13L equals the number of entries in the properties list below. Adding or
            // removing a property means changing both.
            val classInfo = oo.d.b("ECGModel", "macAddress", 13L)
            val stringType = s_2.RLM_PROPERTY_TYPE_STRING
            val noCollection = e_2.RLM_COLLECTION_TYPE_NONE
            val intType = s_2.RLM_PROPERTY_TYPE_INT
            // Order follows propertyMap. Only macAddress passes true as the last argument, which
            // lines up with it being the primary key named above. The Int properties are declared
            // with the integer property type, so they are stored as 64-bit values and narrowed on
            // read.
            val properties = listOf(
                r4_2.g("macAddress", stringType, noCollection, null, false, true),
                r4_2.g("time", intType, noCollection, null, false, false),
                r4_2.g("dateStr", stringType, noCollection, null, false, false),
                r4_2.g("ecgDataArr", stringType, noCollection, null, false, false),
                r4_2.g("ppgDataArr", stringType, noCollection, null, false, false),
                r4_2.g("ecgHR", intType, noCollection, null, false, false),
                r4_2.g("ecgSBP", intType, noCollection, null, false, false),
                r4_2.g("ecgDBP", intType, noCollection, null, false, false),
                r4_2.g("healthHrvIndex", intType, noCollection, null, false, false),
                r4_2.g("healthFatigueIndex", intType, noCollection, null, false, false),
                r4_2.g("healthLoadIndex", intType, noCollection, null, false, false),
                r4_2.g("healthBodyIndex", intType, noCollection, null, false, false),
                r4_2.g("healtHeartIndex", intType, noCollection, null, false, false)
            )
            return wo.d(classInfo, properties)
        }

        override fun c(): String = modelName

        override fun d(): KClass<ECGModel> = kClass

        override fun e(): Map<String, KMutableProperty1<ECGModel, *>> = propertyMap

        /**
         * f() returns a fresh unmanaged instance with objectReference null, so every property
         * starts at its declared default: "" for strings, 0L for time and -1 for the Int fields.
         */
        override fun f(): Any = ECGModel()

        override fun g(): KMutableProperty1<ECGModel, String> = primaryKey
    }

    /**
     * A null reference means unmanaged. Every accessor branches on this first, so it has to be
     * read once into a local before it is used.
     */
    private var objectReference: o2_2<*>? = null

    final override fun v(): o2_2<*>? = objectReference

    /**
     * Once this is set, the backing fields are no longer read or written. Values assigned before
     * attaching are not copied over by this method.
     */
    final override fun w(objectReference: o2_2<*>?) {
        this.objectReference = objectReference
    }

    final override fun toString(): String =
        "ECGModel(macAddress='${macAddress}', time=${time}, dateStr='${dateStr}'," +
            " ecgDataArr='${ecgDataArr}', ppgDataArr='${ppgDataArr}', ecgHR=${ecgHR}," +
            " ecgSBP=${ecgSBP}, ecgDBP=${ecgDBP}, healthHrvIndex=${healthHrvIndex}," +
            " healthFatigueIndex=${healthFatigueIndex}, healthLoadIndex=${healthLoadIndex}," +
            " healthBodyIndex=${healthBodyIndex}, healtHeartIndex=${healtHeartIndex})"

    /**
     * The hash is delegated and does not read the fields directly, so it can differ between an
     * unmanaged instance and a managed one with the same field values.
     */
    final override fun hashCode(): Int =
        oc.a_2.f0(this)

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two objects can only be equal when their runtime classes are the same. Because the class
        // is open, a subclass instance is never equal to an ECGModel.
        if (javaClass != other?.javaClass) return false
        val otherObject = other as dp.b
        // Equality needs all three delegated checks to pass. The first is applied only to the
        // other object, and the remaining two compare both sides.
        return h_2.y(otherObject) &&
            h_2.z(this) == h_2.z(otherObject) &&
            e6_2.n(this) == e6_2.n(otherObject)
    }

    var macAddress: String = ""
        get() {
            // The reference is copied into a local once, so the null check and the native read
            // below see the same value.
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("macAddress").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                // A stored null becomes a Kotlin null here. The cast that follows then throws
                // instead of returning "", so a managed string column holding null cannot be read
                // through this getter.
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                result?.h() as String
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // This call on the reference runs before any metadata lookup or write. A failure
                // here stops the setter before anything native is touched.
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("macAddress")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                // The primary key guard runs before any native value is built. That way, rejecting
                // a write to macAddress on a managed object leaves nothing to release afterwards.
                if (schema != null && columnKey == schema) {
                    // The !! assumes the class metadata can always resolve its own primary key
                    // column. If it returns null, a NullPointerException is thrown in place of the
                    // intended message.
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                // The value holder is created after the guard. Each path that creates it reaches
                // the call to g() at the end unless realm_set_value throws first.
                val realmString =
                    k_2()
                val realmValue =
                    realmString.l(value)
                val realmObject = realmObjectInterface.e
                // The last argument false is passed on every write in this class.
                realmcJNI.realm_set_value(
                    (realmObject as LongPointerWrapper<*>).ptr,
                    columnKey.a,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                // g() is called only after the native write returns normally. If realm_set_value
                // throws, this line is skipped.
                realmString.g()
            }
        }

    var time: Long = 0L
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("time").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // A stored null makes !! throw NullPointerException, so time never reads back as
                // 0L from a managed row whose column is null.
                result?.f()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("time")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                // time is already a Long, so boxing it as Any sends it to the final branch. The
                // String and ByteArray branches match the shape of the Int setters.
                val any: Any = value
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        // The Long cast holds because of the boxing above. For example, setting
                        // time to 1700000000000 stores that exact 64-bit value.
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var dateStr: String = ""
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("dateStr").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // As with macAddress, a stored null makes this cast throw rather than giving back
                // the "" default.
                result?.h() as String
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("dateStr")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmValue =
                    realmString.l(value)
                val realmObject = realmObjectInterface.e
                realmcJNI.realm_set_value(
                    (realmObject as LongPointerWrapper<*>).ptr,
                    columnKey.a,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                realmString.g()
            }
        }

    var ecgDataArr: String = ""
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("ecgDataArr").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // The column holds the whole array as one string. Reading it returns that string
                // unchanged, with no parsing at this layer.
                result?.h() as String
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("ecgDataArr")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmValue =
                    realmString.l(value)
                val realmObject = realmObjectInterface.e
                realmcJNI.realm_set_value(
                    (realmObject as LongPointerWrapper<*>).ptr,
                    columnKey.a,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                realmString.g()
            }
        }

    var ppgDataArr: String = ""
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("ppgDataArr").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // Same rule as ecgDataArr: one string per row, and a stored null throws on read.
                result?.h() as String
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("ppgDataArr")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmValue =
                    realmString.l(value)
                val realmObject = realmObjectInterface.e
                realmcJNI.realm_set_value(
                    (realmObject as LongPointerWrapper<*>).ptr,
                    columnKey.a,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                realmString.g()
            }
        }

    /**
     * -1 is only the unmanaged default. On a managed object it is not substituted for a missing
     * value, because a stored null throws in the getter.
     */
    var ecgHR: Int = -1
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("ecgHR").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // The stored 64-bit value is narrowed with toInt(), which keeps only the low 32
                // bits. For example, a stored 4294967297 reads back as 1. Values written through
                // this setter always come from an Int, so they round-trip unchanged.
                result?.f()?.toInt()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long before the reference is checked, because the column
                // is a 64-bit integer. For example, -1 is stored as -1L and reads back as -1.
                val any: Any =
                    value.toLong()
                // The order of steps is the same as in the String setters: the call on the
                // reference, then the metadata lookup, the primary key guard, and the write.
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("ecgHR")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        // The widening above means the value always reaches this cast as a Long,
                        // so the cast cannot fail for input from this setter.
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                // g() is reached after whichever branch ran, as long as no exception was thrown.
                realmString.g()
            }
        }

    var ecgSBP: Int = -1
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("ecgSBP").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // Same narrowing as ecgHR. A stored null throws through !!, and values written
                // from an Int read back exactly.
                result?.f()?.toInt()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column, for example 120
                // is stored as 120L.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("ecgSBP")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var ecgDBP: Int = -1
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("ecgDBP").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // Same narrowing and null behaviour as ecgSBP.
                result?.f()?.toInt()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column, for example 80
                // is stored as 80L.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("ecgDBP")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var healthHrvIndex: Int = -1
        get() {
            val realmObjectInterface = objectReference
            // This getter uses an early return instead of an if expression. The behaviour is the
            // same as the other Int getters.
            if (realmObjectInterface == null) {
                return field
            }
            val columnKey =
                realmObjectInterface.e("healthHrvIndex").d
            val realmObject = realmObjectInterface.e
            val realmValue = w_2.f(realmObject, "obj")
            val ptr =
                (realmObject as LongPointerWrapper<*>).ptr
            val type =
                w_2.b(realmValue, ptr, columnKey.a, realmValue)
            val result =
                if (type == m0_2.RLM_TYPE_NULL.a())
                    null
                else
                    realmValue
            // Narrowing to Int keeps only the low 32 bits, and a stored null throws through !!.
            return result?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long before the write, so the Long branch below is the
                // one that runs.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("healthHrvIndex")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var healthFatigueIndex: Int = -1
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("healthFatigueIndex").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // Same narrowing and null behaviour as the other Int getters.
                result?.f()?.toInt()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("healthFatigueIndex")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var healthLoadIndex: Int = -1
        get() {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                return field
            }
            val columnKey =
                realmObjectInterface.e("healthLoadIndex").d
            val realmObject = realmObjectInterface.e
            val realmValue = w_2.f(realmObject, "obj")
            val ptr =
                (realmObject as LongPointerWrapper<*>).ptr
            val type =
                w_2.b(realmValue, ptr, columnKey.a, realmValue)
            val result =
                if (type == m0_2.RLM_TYPE_NULL.a())
                    null
                else
                    realmValue
            // Narrowing to Int keeps only the low 32 bits, and a stored null throws through !!.
            return result?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("healthLoadIndex")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    var healthBodyIndex: Int = -1
        get() {
            val realmObjectInterface = objectReference
            return if (realmObjectInterface == null) {
                field
            } else {
                val columnKey =
                    realmObjectInterface.e("healthBodyIndex").d
                val realmObject = realmObjectInterface.e
                val realmValue = w_2.f(realmObject, "obj")
                val ptr =
                    (realmObject as LongPointerWrapper<*>).ptr
                val type =
                    w_2.b(realmValue, ptr, columnKey.a, realmValue)
                val result =
                    if (type == m0_2.RLM_TYPE_NULL.a())
                        null
                    else
                        realmValue
                // Same narrowing and null behaviour as the other Int getters.
                result?.f()?.toInt()!!
            }
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("healthBodyIndex")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }

    /**
     * The property name is spelled "healtHeartIndex" here, in propertyMap, in b() and in the e()
     * lookups. All four must stay identical for the column to resolve.
     */
    var healtHeartIndex: Int = -1
        get() {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                return field
            }
            val columnKey =
                realmObjectInterface.e("healtHeartIndex").d
            val realmObject = realmObjectInterface.e
            val realmValue = w_2.f(realmObject, "obj")
            val ptr =
                (realmObject as LongPointerWrapper<*>).ptr
            val type =
                w_2.b(realmValue, ptr, columnKey.a, realmValue)
            val result =
                if (type == m0_2.RLM_TYPE_NULL.a())
                    null
                else
                    realmValue
            // Narrowing to Int keeps only the low 32 bits, and a stored null throws through !!.
            return result?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectInterface = objectReference
            if (realmObjectInterface == null) {
                field = value
            } else {
                // The value is widened to Long to match the 64-bit integer column.
                val any: Any =
                    value.toLong()
                realmObjectInterface.c()
                val propertyMetadata =
                    realmObjectInterface.e("healtHeartIndex")
                val columnKey = propertyMetadata.d
                val reference =
                    realmObjectInterface.f
                val schema =
                    reference.f?.d
                if (schema != null && columnKey == schema) {
                    val colName =
                        reference.a(schema)!!
                    throw IllegalArgumentException("Cannot update primary key property '${realmObjectInterface.a}.${colName.b}'")
                }
                val realmString =
                    k_2()
                val realmObject = realmObjectInterface.e
                when (any) {
                    is String -> {
                        val realmValue =
                            realmString.l(any)
                        val ptr =
                            (realmObject as LongPointerWrapper<*>).ptr
                        realmcJNI.realm_set_value(
                            ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    is ByteArray -> {
                        val realmValue =
                            realmString.c(any)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                    else -> {
                        val realmValue =
                            realmString.h(any as Long)
                        realmcJNI.realm_set_value(
                            (realmObject as LongPointerWrapper<*>).ptr,
                            columnKey.a,
                            realm_value_t.b(realmValue),
                            realmValue,
                            false
                        )
                    }
                }
                realmString.g()
            }
        }
}
