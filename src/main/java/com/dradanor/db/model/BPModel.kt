package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2

import realmtypes.DbpAccessorBase
import realmtypes.RealmModelBase

import modelutil.ModelHelper

import app.db.property.BPIdProperty
import app.db.property.BPMacRef
import app.db.property.BpSbpProperty
import app.db.property.BPDbpAccessor
import app.db.property.BPHistoryRef
import app.db.property.BPTimeRef
import app.db.property.BpWeekProperty
import app.db.property.BPIdProperty2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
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

import arrayutil.ArrayUtil
import classinfo.ClassInfoFactory
import hashutil.HashHelper
import app.reflect.KClassRef
import reflect.MutablePropertyRef
import schema.ClassSchema
import storage.StorageMode
import app.task.UserInfoProvider

import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.internal.c0_2

import or.l_2

import org.mongodb.kbson.BsonObjectId

/**
 * Every accessor branches on objectAccessor: when it is null, the object is unmanaged and the
 * backing fields below hold the values; otherwise each read and write goes to the native object,
 * and the fields are left untouched.
 */
class BPModel : RealmModelBase, n2_2 {
    private var objectAccessor: o2_2? = null

    private var id: BsonObjectId = BsonObjectId.a()

    private var mac: String = ""

    private var sbp: Int = 0

    private var dbp: Int = 0

    private var isHistory: Boolean = false

    private var time: Long = 0L

    private var week: Int = 0

    // Schema and metadata handed to the Realm runtime.
    companion object : j2_2 {
        val CLASS_NAME: String = "BPModel"
        val KCLASS: KClassRef = c0_2.a(BPModel::class.java)
        val SCHEMA_PROVIDER: BPIdProperty2 = BPIdProperty2
        val STORAGE_MODE: StorageMode = StorageMode.STANDARD
        val PROPERTY_MAP: Map<String, Any> = mapOf(
            Pair("_id", BPIdProperty),
            Pair("mac", BPMacRef),
            Pair("sbp", BpSbpProperty),
            Pair("dbp", BPDbpAccessor),
            Pair("isHistory", BPHistoryRef),
            Pair("time", BPTimeRef),
            Pair("week", BpWeekProperty)
        )

        override fun a(): StorageMode {
            return STORAGE_MODE
        }

        override fun b(): ClassSchema {
            // The count of 7 must equal the number of entries in properties below; adding or
            // removing a field means changing both, and PROPERTY_MAP too.
            val classInfo = ClassInfoFactory.create("BPModel", "_id", 7L)
            val objectIdType = s_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val noCollection = e_2.RLM_COLLECTION_TYPE_NONE
            val intType = s_2.RLM_PROPERTY_TYPE_INT
            val properties = arrayOf<q_2>(
                r4_2.g("_id", objectIdType, noCollection, null, false, true),
                r4_2.g("mac", s_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                r4_2.g("sbp", intType, noCollection, null, false, false),
                r4_2.g("dbp", intType, noCollection, null, false, false),
                r4_2.g("isHistory", s_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                r4_2.g("time", intType, noCollection, null, false, false),
                r4_2.g("week", intType, noCollection, null, false, false)
            )
            val list = ArrayUtil.toList(properties)
            return ClassSchema(classInfo, list)
        }

        override fun c(): String {
            return CLASS_NAME
        }

        override fun d(): KClassRef {
            return KCLASS
        }

        override fun e(): Map<String, Any> {
            return PROPERTY_MAP
        }

        override fun f(): Any {
            return BPModel()
        }

        override fun g(): MutablePropertyRef {
            return SCHEMA_PROVIDER
        }
    }

    /**
     * Attaching a non-null reference switches every getter and setter from the backing fields to
     * the native object.
     */
    override fun w(reference: o2_2?) {
        objectAccessor = reference
    }

    override fun v(): o2_2? {
        return objectAccessor
    }

    fun getId(): BsonObjectId? {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            id
        } else {
            val propertyKey = accessor.f.getByName("_id").key
            val objPointer: NativePointer = accessor.e
            // The value is read into realmValue in place; if the read reports the null type,
            // realmValue is dropped and the getter returns null.
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val valueType = UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue)
            val nullType = m0_2.RLM_TYPE_NULL.a()

            // An unset value is reported with the null type
            if (valueType == nullType) {
                realmValue = null
            }

            if (realmValue != null) {
                // An ObjectId is always 12 bytes, so the returned bytes are narrowed one by one
                // into this fixed-size buffer.
                val bytes = ByteArray(12)
                val shorts = UserInfoProvider.bytesOf(realmValue, "getBytes(...)")
                val transform = ArrayList<Unit>(shorts.size)
                var index = 0
                var byteIndex = 0
                while (index < shorts.size) {
                    bytes[byteIndex] = shorts[index].toByte()
                    transform.add(Unit)
                    index++
                    byteIndex++
                }
                BsonObjectId.c(bytes)
            } else null
        }
    }


    /**
     * Because _id is the primary key, calling this on a managed object throws
     * IllegalArgumentException from the check below; the id can only be set while the object is
     * unmanaged.
     */
    fun setId(value: BsonObjectId) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            id = value
        } else {
            accessor.c()
            val propertyKey = accessor.e("_id").key

            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty

            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            // The write is rejected before any value is allocated, so a failed update never
            // reaches the store.
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            // BsonObjectId matches none of the typed branches in writeAny and is converted by its
            // fallback branch.
            writeAny(allocator, value, propertyKey, accessor.e)
            // Runs only after the value has been written, because realmValue belongs to this
            // allocator and must stay valid until realm_set_value has used it.
            allocator.g()
        }

    }


    fun getMac(): String? {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            mac
        } else {
            val propertyKey = accessor.e("mac").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }

            // Returns null, rather than an empty string, when the stored value has the null type.
            realmValue?.h()
        }
    }


    fun setMac(value: String) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            mac = value
        } else {
            accessor.c()
            val propertyKey = accessor.e("mac").key

            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty

            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            writeAny(allocator, value, propertyKey, accessor.e)
            allocator.g()
        }
    }


    fun getSbp(): Int {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            sbp
        } else {
            val propertyKey = accessor.e("sbp").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }
            (realmValue?.f())!!.toInt()
        }
    }


    fun setSbp(value: Int) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            sbp = value
        } else {
            // writeAny has no Int branch, so the value must be widened to Long first; without
            // that, it would fall through to the object id conversion.
            val longValue = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("sbp").key

            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty

            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            writeAny(allocator, longValue, propertyKey, accessor.e)
            allocator.g()
        }
    }


    fun getDbp(): Int {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            dbp
        } else {
            val propertyKey = accessor.e("dbp").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }
            (realmValue?.f())!!.toInt()
        }
    }


    fun setDbp(value: Int) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            dbp = value
        } else {
            val longValue = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("dbp").key

            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty

            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            writeAny(allocator, longValue, propertyKey, accessor.e)
            allocator.g()
        }

    }


    fun isHistory(): Boolean {
        val accessor: o2_2? = objectAccessor

        return if (accessor == null) {
            isHistory
        } else {
            val propertyKey = accessor.e("isHistory").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }

            (realmValue?.k())!!
        }
    }

    /**
     * This setter shares its name with the getter and is told apart only by its Boolean argument.
     */
    fun isHistory(value: Boolean) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            isHistory = value
        } else {
            val booleanValue: Boolean = value
            accessor.c()
            val propertyKey = accessor.e("isHistory").key
            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty

            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }

            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }

            val allocator = k_2()

            writeAny(allocator, booleanValue, propertyKey, accessor.e)
            allocator.g()
        }

    }


    fun getTime(): Long {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            time
        } else {
            val propertyKey = accessor.e("time").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }
            (realmValue?.f())!!
        }
    }


    fun setTime(value: Long) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            time = value
        } else {
            val longValue: Long = value
            accessor.c()
            val propertyKey = accessor.e("time").key
            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty
            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            writeAny(allocator, longValue, propertyKey, accessor.e)
            allocator.g()
        }
    }


    fun getWeek(): Int {
        val accessor: o2_2? = objectAccessor
        return if (accessor == null) {
            week
        } else {
            val propertyKey = accessor.e("week").key
            val objPointer: NativePointer = accessor.e
            var realmValue: realm_value_t? = UserInfoProvider.allocValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            if (UserInfoProvider.readValueType(realmValue, pointer, propertyKey, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                realmValue = null
            }
            (realmValue?.f())!!.toInt()
        }
    }


    fun setWeek(value: Int) {
        val accessor: o2_2? = objectAccessor
        if (accessor == null) {
            week = value
        } else {
            // Widened to Long for the same reason as in setSbp.
            val longValue = value.toLong()
            accessor.c()
            val propertyKey = accessor.e("week").key
            val metadata = accessor.f
            val primaryKeyProperty = metadata.primaryKeyProperty
            val primaryKey: r_2? = if (primaryKeyProperty == null) {
                null
            } else {
                r_2(primaryKeyProperty.key)
            }
            if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                val property = metadata.getByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" +
                        accessor.a + '.' + property.name + '\'')
            }
            val allocator = k_2()
            writeAny(allocator, longValue, propertyKey, accessor.e)
            allocator.g()
        }
    }

    // Converts the value by its runtime type and stores it in the given property of the managed object.
    private fun writeAny(allocator: k_2, value: Any?, propertyKey: Long, objPointer: NativePointer) {
        val realmValue: realm_value_t = when (value) {
            is String -> allocator.l(value)
            is ByteArray -> allocator.c(value)
            is Long -> allocator.h(value)
            is Boolean -> allocator.b(value)
            is j0_2 -> allocator.m(value)
            is Float -> allocator.f(value)
            is Double -> allocator.e(value)
            is l_2 -> allocator.d(value)
            else -> UserInfoProvider.objectIdValue(value, allocator, objPointer, "obj")
        }
        val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
        n0_2.a
        // The final false is passed to the native call unchanged for every property type.
        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
    }

    /**
     * An object is equal to itself. Otherwise the other object must have exactly the same class,
     * be valid, have the same version and give the same e6_2.n result. Field values are never
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        val self = this
        if (self === other) {
            return true
        }

        // The exact class is required, so a subclass instance is never equal to a BPModel.
        if (other == null || self::class != other::class) {
            return false
        }

        val dbpaccessorbase = other as DbpAccessorBase

        return ModelHelper.isValid(dbpaccessorbase) && ModelHelper.versionOf(self) == ModelHelper.versionOf(dbpaccessorbase) && e6_2.n(self) == e6_2.n(dbpaccessorbase)
    }

    /**
     * The hash comes from HashHelper rather than from the fields, so it follows the same identity
     * as equals and not the stored values.
     */
    override fun hashCode(): Int {
        val dbpaccessorbase = this
        return HashHelper.hashOf(dbpaccessorbase)
    }


    override fun toString(): String {
        // mac is left out of the output. On a managed object, each call below reads the store, so
        // a null sbp, dbp, isHistory, time or week makes toString throw.
        var __encodedId = getId()
        var __sbp = getSbp()
        var __dbp = getDbp()
        var __isHistory = isHistory()
        var __time = getTime()
        var __week = getWeek()

        return "BPModel(_id=$__encodedId, sbp=$__sbp, dbp=$__dbp, isHistory=$__isHistory, time=$__time, week=$__week)"
    }
}
