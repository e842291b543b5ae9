@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2
import cp.ClassKind
import dp.BaseObject
import dp.ModelObject
import app.task.RealmValues
import f4.ObjectState
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import oc.ObjectHashes
import oo.ClassInfos
import or.BsonObjectId
import wo.ClassSchema

/**
 * Each property has two modes. While realmObjectReference is null it behaves like a plain field;
 * after the object is attached, every get and set goes straight to the database row through
 * readValue and writeValue.
 */
class DeviceInfoModel : ModelObject, n2_2 {
    companion object : j2_2 {
        private val modelClass = DeviceInfoModel::class
        private val className = "DeviceInfoModel"
        /**
         * Keys must match the schema column names in b(); several Kotlin names differ from their
         * columns, for example bound maps to "isBind" and ring to "isRing".
         */
        private val fields = mapOf(
                "_id" to DeviceInfoModel::_id,
                "bleName" to DeviceInfoModel::bleName,
                "deviceType" to DeviceInfoModel::deviceType,
                "bleAddress" to DeviceInfoModel::bleAddress,
                "battery" to DeviceInfoModel::battery,
                "platformCode" to DeviceInfoModel::platformCode,
                "version" to DeviceInfoModel::version,
                "braceletType" to DeviceInfoModel::braceletType,
                "isBind" to DeviceInfoModel::bound,
                "isDFU" to DeviceInfoModel::dfu,
                "dfuMac" to DeviceInfoModel::dfuMac,
                "dfuFilePath" to DeviceInfoModel::dfuFilePath,
                "isHandDisConnect" to DeviceInfoModel::handDisConnect,
                "syncDate" to DeviceInfoModel::syncDate,
                "isRing" to DeviceInfoModel::ring
        )
        private val primaryKey = DeviceInfoModel::_id
        private val classKind = ClassKind.STANDARD

        override fun a(): ClassKind = classKind

        override fun b(): ClassSchema {
            // The 15L is the property count and must match the length of the list below; "_id" is
            // named as the primary key.
            val classInfo = ClassInfos.create("DeviceInfoModel", "_id", 15L)
            val collectionType = e_2.RLM_COLLECTION_TYPE_NONE
            val stringType = s_2.RLM_PROPERTY_TYPE_STRING
            val intType = s_2.RLM_PROPERTY_TYPE_INT
            val boolType = s_2.RLM_PROPERTY_TYPE_BOOL
            val properties = listOf(
                    r4_2.g("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, collectionType, null, false, true),
                    r4_2.g("bleName", stringType, collectionType, null, false, false),
                    r4_2.g("deviceType", stringType, collectionType, null, false, false),
                    r4_2.g("bleAddress", stringType, collectionType, null, false, false),
                    r4_2.g("battery", intType, collectionType, null, false, false),
                    r4_2.g("platformCode", stringType, collectionType, null, false, false),
                    r4_2.g("version", stringType, collectionType, null, false, false),
                    r4_2.g("braceletType", stringType, collectionType, null, false, false),
                    r4_2.g("isBind", boolType, collectionType, null, false, false),
                    r4_2.g("isDFU", boolType, collectionType, null, false, false),
                    r4_2.g("dfuMac", stringType, collectionType, null, false, false),
                    r4_2.g("dfuFilePath", stringType, collectionType, null, false, false),
                    r4_2.g("isHandDisConnect", boolType, collectionType, null, false, false),
                    r4_2.g("syncDate", intType, collectionType, null, false, false),
                    r4_2.g("isRing", boolType, collectionType, null, false, false)
            )
            return ClassSchema(classInfo, properties)
        }

        override fun c(): String = className

        override fun d(): KClass<DeviceInfoModel> = modelClass

        override fun e(): Map<String, KMutableProperty1<DeviceInfoModel, *>> = fields

        /**
         * Returns a new unmanaged instance whose properties all hold their declared defaults.
         */
        override fun f(): Any = DeviceInfoModel()

        override fun g(): KMutableProperty1<DeviceInfoModel, BsonObjectId> = primaryKey
    }

    /**
     * A new, unmanaged object gets a fresh ObjectId here; once the object is managed, the getter
     * reads the stored id and the backing field is ignored.
     */
    var _id: BsonObjectId = BsonObjectId.a()
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> {
                // This getter looks up the column key through the class metadata, reference.f.b,
                // while the other getters use reference.e.
                val value = readValue(reference, reference.f.b("_id").d)
                (if (value != null) {
                    // An ObjectId is always 12 bytes; the stored parts are copied one by one into
                    // this buffer before BsonObjectId is rebuilt from it.
                    val bytes = ByteArray(12)
                    RealmValues.objectIdBytes(value, "getBytes(...)").mapIndexed { index, part -> bytes[index] = part.toByte() }
                    BsonObjectId.c(bytes)
                } else {
                    null
                }) as BsonObjectId
            }
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "_id") { RealmValues.toValue(value, it, reference.e, "obj") }
            }
        }

    var bleName: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("bleName").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "bleName") { it.l(value) }
            }
        }

    /**
     * Null while the object is unmanaged; every accessor then uses its plain backing field. Once w
     * sets it, reads and writes go to the native object instead.
     */
    private var realmObjectReference: o2_2? = null
    var deviceType: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("deviceType").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "deviceType") { it.l(value) }
            }
        }

    var bleAddress: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("bleAddress").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "bleAddress") { it.l(value) }
            }
        }

    var battery: Int = 0
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("battery").d)?.f()?.toInt() as Int
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "battery") { it.h(value.toLong()) }
            }
        }

    var platformCode: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("platformCode").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "platformCode") { it.l(value) }
            }
        }

    var version: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("version").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "version") { it.l(value) }
            }
        }

    var braceletType: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("braceletType").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "braceletType") { it.l(value) }
            }
        }

    var bound: Boolean = false
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("isBind").d)?.k() as Boolean
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "isBind") { it.b(value) }
            }
        }

    var dfu: Boolean = false
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("isDFU").d)?.k() as Boolean
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "isDFU") { it.b(value) }
            }
        }

    var dfuMac: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("dfuMac").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "dfuMac") { it.l(value) }
            }
        }

    var dfuFilePath: String = ""
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("dfuFilePath").d)?.h() as String
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "dfuFilePath") { it.l(value) }
            }
        }

    /**
     * Unlike the other flags, this one defaults to true on a new object.
     */
    var handDisConnect: Boolean = true
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("isHandDisConnect").d)?.k() as Boolean
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "isHandDisConnect") { it.b(value) }
            }
        }

    /**
     * Kept as Long to match the 64-bit INT column, so no narrowing happens here, unlike battery.
     */
    var syncDate: Long = 0L
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("syncDate").d)?.f() as Long
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "syncDate") { it.h(value) }
            }
        }

    var ring: Boolean = false
        get() = when (val reference = realmObjectReference) {
            null -> field
            else -> readValue(reference, reference.e("isRing").d)?.k() as Boolean
        }
        set(value) {
            when (val reference = realmObjectReference) {
                null -> field = value
                else -> writeValue(reference, "isRing") { it.b(value) }
            }
        }

    override fun v(): o2_2? = realmObjectReference

    /**
     * Switching the object between unmanaged and managed mode changes where every accessor reads
     * and writes; values set before this call stay only in the backing fields.
     */
    override fun w(p: o2_2?) {
        realmObjectReference = p
    }

    // Reads the stored value of the given column; null when the column holds no value.
    private fun readValue(reference: o2_2, key: Long): realm_value_t? {
        val pointer = reference.e
        val value = RealmValues.newValue(pointer, "obj")
        val nativePointer = (pointer as LongPointerWrapper).ptr
        // load the interop holder before calling into native code
        n0_2.a
        // readType fills the value holder in place; a RLM_TYPE_NULL result maps to null so the
        // getters can tell an empty column from a stored zero or empty string.
        return if (RealmValues.readType(value, nativePointer, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
    }

    // Writes a converted value into the given column; the primary key column may not be changed.
    private inline fun writeValue(reference: o2_2, propertyName: String, convert: (k_2) -> realm_value_t) {
        // Called before the column lookup and before any write happens.
        reference.c()
        val key = reference.e(propertyName).d
        val metadata = reference.f
        val primaryKey = metadata.f?.d
        // Changing the primary key of a managed object is rejected before anything is allocated,
        // so no native value is left behind when this throws.
        if (primaryKey != null && key == primaryKey) {
            val property = metadata.a(primaryKey)!!
            throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b}'")
        }
        // The allocator owns the native memory behind the converted value; it is released only
        // after realm_set_value has copied it, so the order convert, set, release must hold.
        val allocator = k_2()
        val value = convert(allocator)
        val pointer = reference.e
        val nativePointer = (pointer as LongPointerWrapper).ptr
        // load the interop holder before calling into native code
        n0_2.a
        realmcJNI.realm_set_value(nativePointer, key, realm_value_t.b(value), value, false)
        // Release is not in a finally block, so if realm_set_value throws, the allocator is not
        // freed.
        allocator.g()
    }

    /**
     * Built from ObjectHashes.hashOf(this) and not from the field values, so changing a field does
     * not have to change the hash.
     */
    override fun hashCode(): Int = ObjectHashes.hashOf(this)

    /**
     * Two objects are equal only when they are the same instance, or when they share a class, the
     * other is still valid, both report the same version, and e6_2.n gives the same result for
     * both. An unmanaged copy with the same field values is therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass === other.javaClass) {
            val otherObject = other as BaseObject
            if (ObjectState.isValid(otherObject) && ObjectState.versionOf(this) == ObjectState.versionOf(otherObject)) {
                return e6_2.n(this) == e6_2.n(otherObject)
            }
        }
        return false
    }

    /**
     * Reads every property through its getter, so on a managed object each field here triggers a
     * native read.
     */
    override fun toString(): String =
            "DeviceInfoModel(_id=$_id, bleName='$bleName', deviceType='$deviceType', bleAddress='$bleAddress', battery=$battery, platformCode='$platformCode', version='$version', braceletType='$braceletType', isBind=$bound, isDFU=$dfu, dfuMac='$dfuMac', dfuFilePath='$dfuFilePath', isHandDisConnect=$handDisConnect, syncDate=$syncDate, isRing=$ring)"
}
