@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import classinfo.ClassInfoFactory
import com.google.android.gms.internal.measurement.ColumnFactory
import com.google.android.gms.internal.measurement.PrimaryKeys
import config.RemoteConfig
import helpers.ModelHelper
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kinds.StorageMode
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId
import schema.ClassDefinition
import types.RealmModel
import types.RealmModelBase
import values.ValueAccess
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

class RetrofitLogModel() : RealmModelBase, RealmObjectInternal {

    // Set while the object is managed by a realm; unmanaged objects keep their values in the backing fields
    private var realmObject: RealmObjectReference<*>? = null

    override var io_realm_kotlin_objectReference: RealmObjectReference<*>?
        get() = realmObject
        set(value) {
            this.realmObject = value
        }

    var objectId: BsonObjectId = BsonObjectId()
        get() {
            val `realmObjectReference` = realmObject ?: return field
            val columnKey = `realmObjectReference`.metadata.getOrThrow("_id").key
            val objectPointer = `realmObjectReference`.objectPointer
            val obj = ValueAccess.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            val isNull = ValueAccess.readType(obj, pointer, columnKey.key, obj) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else obj
            return if (result != null) {
                // An ObjectId is 12 bytes; the bytes read from the column are copied into this
                // buffer in order before building the BsonObjectId.
                var buf: ByteArray = ByteArray(12)
                val values = ValueAccess.objectIdBytes(result, "getBytes(...)")
                values.mapIndexed { i, byte ->
                    buf[i] = byte.toByte()
                }
                BsonObjectId(buf)
            } else {
                null
            }!!
        }
        set(value) {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                field = value
            } else {
                `realmObjectReference`.checkValid()
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("_id").key
                var classInfo = `realmObjectReference`.metadata
                val primaryKey = classInfo.primaryKeyProperty?.key
                // The _id column is registered as the primary key in the schema, so assigning
                // objectId on a managed object always ends in this exception; it can only be set
                // before the object is managed.
                if (primaryKey != null && columnKey == primaryKey) {
                    val pkPropertyInfo = classInfo.get(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${`realmObjectReference`.className}.${pkPropertyInfo.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                val anyValue: Any = value
                val objectPointer = `realmObjectReference`.objectPointer
                // Generic value dispatch of the realm setter
                val transport = when (anyValue) {
                    is String -> allocator.stringTransport(anyValue)
                    is ByteArray -> allocator.byteArrayTransport(anyValue)
                    is Long -> allocator.longTransport(anyValue)
                    is Boolean -> allocator.booleanTransport(anyValue)
                    is Timestamp -> allocator.timestampTransport(anyValue)
                    is Float -> allocator.floatTransport(anyValue)
                    is Double -> allocator.doubleTransport(anyValue)
                    is BsonDecimal128 -> allocator.decimal128Transport(anyValue)
                    else -> ValueAccess.transportValue(value, allocator, objectPointer, "obj")
                }
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                // The final false argument is passed unchanged to realm_set_value by every setter
                // in this class.
                realmcJNI.realm_set_value(pointer, columnKey.key, realm_value_t.getCPtr(transport), transport, false)
                // Transports allocated above must stay alive until realm_set_value returns, so the
                // allocator is freed only after the call.
                allocator.free()
            }
        }

    var mac: String = ""
        get() {
            val `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                return field
            } else {
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("mac").key
                val objectPointer = `realmObjectReference`.objectPointer
                val obj = ValueAccess.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val isNull = ValueAccess.readType(obj, pointer, columnKey.key, obj) == ValueType.RLM_TYPE_NULL.nativeValue
                val result = if (isNull) null else obj
                // The mac column is declared non-nullable, so a stored null is not expected; if
                // one is read, the !! throws instead of returning an empty string.
                return result?.string!!
            }
        }
        set(value) {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                field = value
            } else {
                `realmObjectReference`.checkValid()
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("mac").key
                var classInfo = `realmObjectReference`.metadata
                val primaryKey = classInfo.primaryKeyProperty?.key
                if (primaryKey != null && columnKey == primaryKey) {
                    val pkPropertyInfo = classInfo.get(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${`realmObjectReference`.className}.${pkPropertyInfo.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value)
                val objectPointer = `realmObjectReference`.objectPointer
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, columnKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var date: Long = 0
        get() {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                return field
            } else {
                var columnKey = `realmObjectReference`.propertyInfoOrThrow("date").key
                val objectPointer = `realmObjectReference`.objectPointer
                val obj = ValueAccess.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val isNull = ValueAccess.readType(obj, pointer, columnKey.key, obj) == ValueType.RLM_TYPE_NULL.nativeValue
                val result = if (isNull) null else obj
                // date is a non-nullable integer column, so a null read throws here rather than
                // returning 0.
                return result?.integer!!
            }
        }
        set(value) {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                field = value
            } else {
                // The value is boxed so that it can pass through the same type dispatch as the
                // other setters; a Long never matches String or ByteArray, so it always reaches
                // longTransport.
                val boxedValue: Long? = value
                `realmObjectReference`.checkValid()
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("date").key
                var classInfo = `realmObjectReference`.metadata
                val primaryKey = classInfo.primaryKeyProperty?.key
                if (primaryKey != null && columnKey == primaryKey) {
                    val pkPropertyInfo = classInfo.get(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${`realmObjectReference`.className}.${pkPropertyInfo.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                val anyValue: Any? = boxedValue
                val objectPointer = `realmObjectReference`.objectPointer
                // Generic value dispatch of the realm setter
                val transport = when (anyValue) {
                    is String -> allocator.stringTransport(anyValue)
                    is ByteArray -> allocator.byteArrayTransport(anyValue)
                    else -> allocator.longTransport(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, columnKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var request: String? = ""
        get() {
            val `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                return field
            } else {
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("request").key
                val objectPointer = `realmObjectReference`.objectPointer
                val obj = ValueAccess.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val isNull = ValueAccess.readType(obj, pointer, columnKey.key, obj) == ValueType.RLM_TYPE_NULL.nativeValue
                val result = if (isNull) null else obj
                return result?.string
            }
        }
        set(value) {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                field = value
            } else {
                `realmObjectReference`.checkValid()
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("request").key
                var classInfo = `realmObjectReference`.metadata
                val primaryKey = classInfo.primaryKeyProperty?.key
                if (primaryKey != null && columnKey == primaryKey) {
                    val pkPropertyInfo = classInfo.get(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${`realmObjectReference`.className}.${pkPropertyInfo.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = `realmObjectReference`.objectPointer
                // request is nullable in the schema, so null is stored as an explicit null value
                // rather than an empty string.
                val transport = if (value == null) {
                    allocator.nullTransport()
                } else {
                    allocator.stringTransport(value)
                }
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, columnKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var content: String? = ""
        get() {
            val `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                return field
            } else {
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("content").key
                val objectPointer = `realmObjectReference`.objectPointer
                val obj = ValueAccess.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val isNull = ValueAccess.readType(obj, pointer, columnKey.key, obj) == ValueType.RLM_TYPE_NULL.nativeValue
                val result = if (isNull) null else obj
                return result?.string
            }
        }
        set(value) {
            var `realmObjectReference` = realmObject
            if (`realmObjectReference` == null) {
                field = value
            } else {
                `realmObjectReference`.checkValid()
                val columnKey = `realmObjectReference`.propertyInfoOrThrow("content").key
                var classInfo = `realmObjectReference`.metadata
                val primaryKey = classInfo.primaryKeyProperty?.key
                if (primaryKey != null && columnKey == primaryKey) {
                    val pkPropertyInfo = classInfo.get(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${`realmObjectReference`.className}.${pkPropertyInfo.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = `realmObjectReference`.objectPointer
                // content is nullable in the schema; null is written as a null value, not as "".
                val transport = if (value == null) {
                    allocator.nullTransport()
                } else {
                    allocator.stringTransport(value)
                }
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, columnKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }


    /**
     * Two distinct instances are equal only when they have the same class, the other one passes
     * ModelHelper.isValid, both report the same ModelHelper.version, and both have the same
     * primary key.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            javaClass != other.javaClass -> false
            else -> {
                other as RealmModel
                ModelHelper.isValid(other) && ModelHelper.version(this) == ModelHelper.version(other) &&
                    PrimaryKeys.keyOf(this) == PrimaryKeys.keyOf(other)
            }
        }
    }

    override fun hashCode(): Int {
        // The hash comes from RemoteConfig.hashOf instead of the field values, so changing a field
        // does not change the hash through this method.
        return RemoteConfig.hashOf(this)
    }

    /**
     * On a managed object, each getter reads from the realm, so this builds the string from stored
     * values; on an unmanaged object it uses the backing fields.
     */
    override fun toString(): String = buildString {
        append("RetrofitLogModel(_id=").append(objectId)
            .append(", mac='").append(mac)
            .append("', date=").append(date)
            .append(", request=").append(request)
            .append(", content=").append(content)
            .append(")")
    }


    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<RetrofitLogModel> = RetrofitLogModel::class
        override val io_realm_kotlin_className: String = "RetrofitLogModel"
        /**
         * Keys are schema column names, not Kotlin property names: objectId is stored under "_id".
         */
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RetrofitLogModel, *>> = mapOf(
            "_id" to RetrofitLogModel::objectId,
            "mac" to RetrofitLogModel::mac,
            "date" to RetrofitLogModel::date,
            "request" to RetrofitLogModel::request,
            "content" to RetrofitLogModel::content
        )
        /**
         * The primary key is objectId, which is stored as "_id"; this must match the primary key
         * name passed to ClassInfoFactory.create and the column flagged as primary in the schema.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<RetrofitLogModel, *> = RetrofitLogModel::objectId
        override val io_realm_kotlin_classKind: StorageMode = StorageMode.STANDARD

        override fun io_realm_kotlin_schema(): ClassDefinition {
            // The arguments are the class name, the primary key column, and 5L, which equals the
            // number of properties defined below.
            val classInfo = ClassInfoFactory.create(
                "RetrofitLogModel",
                "_id",
                5L
            )
            // In each column, the fifth argument is true only for request and content, which are
            // the nullable String? properties, and the sixth is true only for _id, the primary
            // key. Changing a Kotlin property's nullability requires changing the matching flag
            // here.
            val properties = arrayOf(
                ColumnFactory.create("_id", PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID, CollectionType.RLM_COLLECTION_TYPE_NONE, null, false, true),
                ColumnFactory.create("mac", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, false, false),
                ColumnFactory.create("date", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, false, false),
                ColumnFactory.create("request", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, true, false),
                ColumnFactory.create("content", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, true, false)
            ).toList()
            val realmClass = ClassDefinition(classInfo, properties)
            return realmClass
        }

        override fun io_realm_kotlin_newInstance(): Any {
            // Realm creates instances through this no-argument constructor; they start unmanaged
            // with default values until an object reference is attached.
            return RetrofitLogModel()
        }
    }

}
