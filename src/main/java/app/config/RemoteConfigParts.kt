package app.config

import android.graphics.Bitmap
import android.media.AudioManager
import android.util.Log
import android.view.KeyEvent
import aztec.EncodingState
import aztec.TextEncoder
import aztec.Token
import barcode.BarcodeFormat
import barcode.Writer
import battery.BatteryStatus
import bits.BitArray
import bits.BitMatrix
import app.audience.AgpsCallback
import com.caltenex.ble.conn.listener.CRPBleECGChangeListener
import com.caltenex.ble.conn.listener.CRPMovementStateListener
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.gson.JsonParser
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveBackup
import com.dradanor.orunningplus.manager.BatteryStatusUpdateBlock
import com.dradanor.orunningplus.manager.TemperatureSaveBlock
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.utils.MusicControlHelper
import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.TemptureData
import data.DataRepository
import app.db.DatabaseHolder
import datamatrix.Encoder
import datamatrix.EncoderContext
import dates.DateHelper
import descriptorutils.DescriptorUtils
import device.DeviceRepository
import app.disposable.Disposable
import dynamic.DynamicRealmObject
import escape.Escaper
import org.greenrobot.eventbus.EventBus
import event.EventMessage as MessageEvent
import functions.Consumer
import functions.Predicate
import helpers.AppHelper
import interceptors.Interceptor
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.ManagedRealmDictionary
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.ManagedRealmSet
import io.realm.kotlin.internal.RealmValueConverter
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.f2_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.m2_2
import io.realm.kotlin.internal.n1_2
import io.realm.kotlin.internal.o1_2
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.internal.p2_2
import io.realm.kotlin.internal.q1_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.v2_2
import io.realm.kotlin.internal.w2_2
import io.realm.kotlin.internal.z_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.realm_uuid_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kbson.BsonDecimal128
import kbson.BsonObjectId
import logger.LogSink
import logging.LogFacade
import logging.ConnectionLog as LogTree
import lookahead.HighLevelEncoder
import measure.MeasureListener
import names.FqName
import options.Options
import app.protocol.Packet
import pool.BitmapCache
import app.dispatch.StringBuilderHelper as EventHelpers
import proto.ProtoModality
import io.realm.kotlin.UpdatePolicy
import realmapi.VersionId
import realmext.ObjectChecks
import requests.Request
import schema.PropertyMetadata
import storage.StorageType
import tasks.Continuation
import tasks.Task
import types.BaseRealmObject
import types.EmbeddedRealmObject
import types.RealmAny
import types.RealmAnyType
import types.RealmDictionary
import types.RealmInstant
import types.RealmList
import types.RealmObject
import types.RealmSet
import types.RealmUUID
import unmanaged.UnmanagedDynamicObject
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Members that the compiled app had merged into RemoteConfig and that are not remote config: library
 * internals (ZXing Aztec and C40 encoders, realm-kotlin object helpers, kotlin-reflect mapping, Glide's
 * bitmap pool adapter) and device callbacks. Kept as they were; out of the build while the library internals
 * they name do not resolve.
 */
class RemoteConfigParts() : kotlin.reflect.jvm.internal.impl.serialization.deserialization.v_2, Continuation, Writer, Encoder,
    BitmapCache, io.reactivex.rxjava3.core.h0_2<BatteryStatus>,
    ITemptureDataListener, Consumer<Throwable>, LogSink, AgpsCallback, Predicate<Packet>,
    kotlin.reflect.jvm.internal.impl.load.java.t_2, kotlin.reflect.jvm.internal.impl.load.kotlin.j0_2,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.u_2, kotlin.coroutines.i_2, Escaper, Interceptor,
    MeasureListener {

    companion object {

        // Indexed by a nibble from 0 to 15 in escape, so it must keep exactly 16 entries.
        @JvmField
        val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        @JvmStatic
        fun getGoogleDriveBackup(): GoogleDriveBackup {
            return GoogleDriveBackup.instance
        }

        @JvmStatic
        fun getWatchProtocolManager(): WatchProtocolManager {
            return WatchProtocolManager.instance
        }

        @JvmStatic
        fun getDataRepository(): DataRepository {
            return DataRepository.instance
        }

        @JvmStatic
        fun getDeviceRepository(): DeviceRepository {
            return DeviceRepository.instance
        }

        @JvmStatic
        fun getProtocolHandler(): protocol.ProtocolHandler {
            return WatchProtocolManager.protocolHandler
        }

        @JvmStatic
        fun mapJavaToKotlin(
            mapper: RemoteConfigParts,
            fqName: FqName,
            builtIns: kotlin.reflect.jvm.internal.impl.builtins.l_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.g_2? {
            val classId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.f(fqName)
            // Returns null when fqName has no class id, and builtIns is not queried in that case.
            return if (classId != null) builtIns.j(classId.asSingleFqName()) else null
        }

        @JvmStatic
        fun getModality(modality: ProtoModality?): kotlin.reflect.jvm.internal.impl.descriptors.a0_2 {
            // Null or any unlisted modality maps to FINAL.
            return when (modality) {
                ProtoModality.FINAL -> kotlin.reflect.jvm.internal.impl.descriptors.a0_2.FINAL
                ProtoModality.OPEN -> kotlin.reflect.jvm.internal.impl.descriptors.a0_2.OPEN
                ProtoModality.ABSTRACT -> kotlin.reflect.jvm.internal.impl.descriptors.a0_2.ABSTRACT
                ProtoModality.SEALED -> kotlin.reflect.jvm.internal.impl.descriptors.a0_2.SEALED
                else -> kotlin.reflect.jvm.internal.impl.descriptors.a0_2.FINAL
            }
        }

        // Managed objects hash from validity, version and path. Unmanaged objects fall back to the
        // identity hash, so two unmanaged objects with equal fields hash differently.
        @JvmStatic
        fun realmObjectHashCode(obj: BaseRealmObject): Int {
            val objectReference = e6_2.p(obj)
            val hash: Int
            if (objectReference != null) {
                val isValid = ObjectChecks.isValid(obj)
                // A closed owner gets a fixed placeholder version instead of the object's own
                // version.
                val version = if (objectReference.h().isClosed()) m2_2(-1L, -1L, VersionId(0L), "") else e6_2.m(obj)
                val path = (objectReference.c.f().a as io.realm.kotlin.internal.q_2).b_3
                // hash = path + 31 × (version + 31 × valid), using wrapping Int arithmetic. With
                // isValid true, Boolean.hashCode is 1231, which contributes 1231 × 31 × 31 =
                // 1182991 before the other terms.
                val validHash = isValid.hashCode() * 31
                val versionHash = (version.hashCode() + validHash) * 31
                hash = path.hashCode() + versionHash
            } else {
                hash = System.identityHashCode(obj)
            }
            return hash
        }

        @JvmStatic
        fun setValueTransport(obj: o2_2, key: Long, transport: realm_value_t) {
            // obj.e must be a LongPointerWrapper, otherwise this cast throws ClassCastException.
            val objectPointer = (obj.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        }

        // Packs three C40 values into two codewords.
        @JvmStatic
        fun writeC40Triplet(context: EncoderContext, buffer: StringBuilder) {
            // The value is c1 × 1600 + c2 × 40 + c3 + 1, split big-endian into two codewords.
            // Example: values 3, 4 and 5 give 4800 + 160 + 6 = 4966, written as 19 and 102. Each
            // input must be 0..39, and the buffer must hold at least three. The maximum, 64000,
            // still fits in 16 bits.
            val first = buffer[0].code * 1600
            val second = buffer[1].code * 40 + first
            val value = buffer[2].code + second + 1
            val codeword1 = (value / 256).toChar()
            val codeword2 = (value % 256).toChar()
            val triplet = String(charArrayOf(codeword1, codeword2))
            context.codewords.append(triplet)
            // This consumes exactly the three values just packed, so callers loop while the length
            // stays at least 3.
            buffer.delete(0, 3)
        }

        // Copies all values from source into the managed target object.
        @JvmStatic
        fun assign(
            target: BaseRealmObject,
            source: BaseRealmObject,
            updatePolicy: UpdatePolicy,
            cache: MutableMap<BaseRealmObject, BaseRealmObject>
        ) {
            // Dynamic targets are filled property by property through the schema, with type
            // checks. Typed targets are copied through their accessors in the else branch.
            if (target is DynamicRealmObject) {
                val dynamicTarget = target as DynamicMutableRealmObject
                if (source is DynamicRealmObject) {
                    if (source is UnmanagedDynamicObject) {
                        kotlin.collections.f0_2.N(null)
                        throw NullPointerException()
                    }
                    // A dynamic target accepts only non-dynamic sources. A managed dynamic source
                    // throws RuntimeException.
                    throw RuntimeException("Unexpected import of dynamic managed object")
                }
                @Suppress("UNCHECKED_CAST")
                val fields = com.bumptech.glide.e_2.I(source::class).e() as Map<String, KMutableProperty1<BaseRealmObject, Any?>>
                // Every reflected property of the source class is read first and then written one
                // at a time. A failure part way through leaves the earlier properties already
                // written.
                fields.map { (key, property) -> Pair(key, property.get(source)) }
                    .map { (propertyName, value) ->
                        val objectReference = e6_2.p(dynamicTarget)!!
                        objectReference.c()
                        val propertyMetadata = objectReference.f.requireProperty(propertyName)
                        val valueCollectionType = when (value) {
                            is RealmList<*> -> e_2.RLM_COLLECTION_TYPE_LIST
                            is RealmSet<*> -> e_2.RLM_COLLECTION_TYPE_SET
                            is RealmDictionary<*> -> e_2.RLM_COLLECTION_TYPE_DICTIONARY
                            else -> e_2.RLM_COLLECTION_TYPE_NONE
                        }
                        val propertyType = propertyMetadata.type
                        val storageType = z4_2.j(propertyType)
                        val storageClass = storageType.kClass()
                        val isNullable = propertyMetadata.isNullable
                        val collectionType = propertyMetadata.collectionType
                        // The value is rejected when the collection kind differs. For a single
                        // value it is also rejected when null meets a non-nullable property, when
                        // an object property gets a non-object, or when any other value's class
                        // differs from the storage class. The message shows both types through
                        // formatType.
                        if (valueCollectionType != collectionType ||
                            (valueCollectionType == e_2.RLM_COLLECTION_TYPE_NONE &&
                                ((value == null && !isNullable) ||
                                    (value != null &&
                                        ((storageType == StorageType.OBJECT && value !is BaseRealmObject) ||
                                            (storageType != StorageType.OBJECT && r4_2.x(value::class) != storageClass)))))
                        ) {
                            val expectedType = formatType(collectionType, storageClass, isNullable)
                            val actualType = formatType(
                                valueCollectionType,
                                if (value != null) value::class else Void::class,
                                value == null
                            )
                            throw IllegalArgumentException(
                                "Property '${objectReference.a}.$propertyName' of type '$expectedType' cannot be assigned with value '$value' of type '$actualType'"
                            )
                        }
                        // This chooses the class used for converters. Object links use
                        // DynamicMutableRealmObject, RealmAny stays RealmAny, and anything else
                        // uses the value's runtime class. The storage class is kept only when the
                        // value is null.
                        var clazz: KClass<*> = z4_2.j(propertyType).kClass()
                        if (clazz == BaseRealmObject::class) {
                            clazz = DynamicMutableRealmObject::class
                        } else if (clazz == RealmAny::class) {
                            clazz = RealmAny::class
                        } else if (value != null) {
                            clazz = value::class
                        }
                        val nativePointer = objectReference.e
                        val mediator = objectReference.d
                        val owner = objectReference.c
                        // The ordinals follow the order formatType uses: 0 is a single value, 1 a
                        // list, 2 a set and 3 a dictionary.
                        when (collectionType.ordinal) {
                            0 -> {
                                val key = propertyMetadata.key
                                when (propertyType.ordinal) {
                                    // The ordinal-4 branch stores the value as RealmAny. A
                                    // RealmAny that holds an object must wrap a DynamicRealmObject
                                    // or a DynamicMutableRealmObject.
                                    4 -> {
                                        val realmAny = value as RealmAny?
                                        val anyType = if (realmAny != null) (realmAny as q1_2).a else null
                                        if (anyType == RealmAnyType.OBJECT) {
                                            var anyObject: BaseRealmObject?
                                            if (value != null) {
                                                @Suppress("UNCHECKED_CAST")
                                                val objectClass = (value as q1_2).b as KClass<out BaseRealmObject>
                                                if (objectClass != DynamicRealmObject::class &&
                                                    objectClass != DynamicMutableRealmObject::class
                                                ) {
                                                    throw IllegalArgumentException("Dynamic RealmAny fields only support DynamicRealmObjects or DynamicMutableRealmObjects.")
                                                }
                                                anyObject = (value as q1_2).e(DynamicRealmObject::class) as DynamicRealmObject
                                            } else {
                                                anyObject = null
                                            }
                                            if (anyObject != null) {
                                                val anyReference = e6_2.p(anyObject)
                                                if (anyReference != null) {
                                                    // A managed object that belongs to another owner is
                                                    // rejected as outdated. An unmanaged one is first
                                                    // passed through w2_2.a with the caller's
                                                    // updatePolicy and cache.
                                                    if (anyReference.c != owner) {
                                                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                                                    }
                                                } else {
                                                    anyObject = w2_2.a(mediator, owner.k(), anyObject, updatePolicy, cache)
                                                }
                                            } else {
                                                anyObject = null
                                            }
                                            var importedObject: BaseRealmObject = anyObject!!
                                            objectReference.c()
                                            val importedReference = e6_2.p(importedObject)
                                            if (importedReference != null) {
                                                if (importedReference.c != owner) {
                                                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                                                }
                                            } else {
                                                importedObject = w2_2.a(mediator, owner.k(), importedObject, updatePolicy, cache)
                                            }
                                            val finalReference = e6_2.p(importedObject)
                                            val allocator = k_2()
                                            setValueTransport(objectReference, key, allocator.k(finalReference))
                                            allocator.g()
                                        } else {
                                            val allocator = k_2()
                                            val transport: realm_value_t
                                            if (realmAny == null) {
                                                transport = allocator.i()
                                            } else {
                                                val anyImpl = realmAny as q1_2
                                                val valueType = anyImpl.a
                                                if (valueType == RealmAnyType.OBJECT) {
                                                    var anyObject: BaseRealmObject = anyImpl.e(RealmObject::class)
                                                    val errorPolicy = UpdatePolicy.ERROR
                                                    val objectCache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                                                    val anyReference = e6_2.p(anyObject)
                                                    if (anyReference != null) {
                                                        if (anyReference.c != owner) {
                                                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                                                        }
                                                    } else {
                                                        anyObject = w2_2.a(mediator, owner.k(), anyObject, errorPolicy, objectCache)
                                                    }
                                                    transport = allocator.k(e6_2.p(anyObject) as RealmObjectInterop)
                                                } else {
                                                    transport = when (valueType.ordinal) {
                                                        0 -> allocator.h(anyImpl.d())
                                                        1 -> allocator.b(anyImpl.a())
                                                        2 -> allocator.l(anyImpl.f(RealmAnyType.STRING) as String)
                                                        3 -> allocator.c(anyImpl.f(RealmAnyType.BINARY) as ByteArray)
                                                        4 -> allocator.m(anyImpl.f(RealmAnyType.TIMESTAMP) as RealmInstant as f2_2)
                                                        5 -> allocator.f(anyImpl.c())
                                                        6 -> allocator.e(anyImpl.b())
                                                        7 -> allocator.d(anyImpl.f(RealmAnyType.DECIMAL128) as BsonDecimal128)
                                                        8 -> allocator.j((anyImpl.f(RealmAnyType.OBJECT_ID) as BsonObjectId).toByteArray())
                                                        9 -> {
                                                            val uuid = anyImpl.f(RealmAnyType.UUID) as RealmUUID as v2_2
                                                            val uuidTransport = realm_value_t()
                                                            val uuidBytes = uuid.a
                                                            uuidTransport.m(if (uuidBytes == null) 0 else 11)
                                                            if (uuidBytes != null) {
                                                                val uuidStruct = realm_uuid_t(realmcJNI.new_realm_uuid_t(), true)
                                                                val shorts = ShortArray(16)
                                                                (0 until 16).map {
                                                                    shorts[it] = uuidBytes[it].toShort()
                                                                }
                                                                realmcJNI.realm_uuid_t_bytes_set(uuidStruct.a, uuidStruct, shorts)
                                                                realmcJNI.realm_value_t_uuid_set(
                                                                    uuidTransport.a,
                                                                    uuidTransport,
                                                                    uuidStruct.a,
                                                                    uuidStruct
                                                                )
                                                            }
                                                            uuidTransport
                                                        }
                                                        else -> throw UnsupportedOperationException("If you want to convert a 'RealmAny' instance containing an object to a 'RealmValue' use 'realmAnyToRealmValue' (when working with 'RealmQuery') or 'realmAnyToRealmValueWithObjectImport' (when using an accessor).")
                                                    }
                                                }
                                            }
                                            setValueTransport(objectReference, key, transport)
                                            allocator.g()
                                        }
                                    }
                                    // The ordinal-8 branch handles object links. For an embedded
                                    // link target a new embedded object is created in place and
                                    // filled recursively. A null value writes allocator.i()
                                    // instead.
                                    8 -> {
                                        val classMetadata = owner.a().findClassMetadata(propertyMetadata.linkTarget)!!
                                        if (classMetadata.isEmbedded) {
                                            val embedded = value as BaseRealmObject?
                                            if (embedded != null) {
                                                val objectPointer = (nativePointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                                                val embeddedPointer = realmcJNI.realm_set_embedded(objectPointer, key)
                                                assign(
                                                    e6_2.J(
                                                        LongPointerWrapper<Nothing>(embeddedPointer, false, 2, null),
                                                        embedded::class,
                                                        mediator,
                                                        owner
                                                    ),
                                                    embedded,
                                                    updatePolicy,
                                                    cache
                                                )
                                            } else {
                                                val allocator = k_2()
                                                setValueTransport(objectReference, key, allocator.i())
                                                allocator.g()
                                            }
                                        } else {
                                            // Non-embedded links go through the same owner check.
                                            // A null value passes a null reference to allocator.k.
                                            var linked = value as BaseRealmObject?
                                            objectReference.c()
                                            if (linked != null) {
                                                val linkedReference = e6_2.p(linked)
                                                if (linkedReference != null) {
                                                    if (linkedReference.c != owner) {
                                                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                                                    }
                                                } else {
                                                    linked = w2_2.a(mediator, owner.k(), linked, updatePolicy, cache)
                                                }
                                            } else {
                                                linked = null
                                            }
                                            val reference = if (linked != null) e6_2.p(linked) else null
                                            val allocator = k_2()
                                            setValueTransport(objectReference, key, allocator.k(reference))
                                            allocator.g()
                                        }
                                    }
                                    else -> {
                                        @Suppress("UNCHECKED_CAST")
                                        val converter = io.realm.kotlin.internal.v_2.a.getValue(clazz) as RealmValueConverter<Any>
                                        val allocator = k_2()
                                        setValueTransport(objectReference, key, converter.d(allocator, value))
                                        allocator.g()
                                    }
                                }
                            }
                            1 -> {
                                objectReference.c()
                                val listProperty = checkPropertyType(
                                    objectReference,
                                    propertyName,
                                    e_2.RLM_COLLECTION_TYPE_LIST,
                                    clazz,
                                    isNullable
                                )
                                val elementPropertyType = listProperty.type
                                val operatorType = if (elementPropertyType == s_2.RLM_PROPERTY_TYPE_MIXED) {
                                    io.realm.kotlin.internal.k_2.REALM_ANY
                                } else if (elementPropertyType != s_2.RLM_PROPERTY_TYPE_OBJECT) {
                                    io.realm.kotlin.internal.k_2.PRIMITIVE
                                } else {
                                    val classMetadata = owner.a().findClassMetadata(listProperty.linkTarget)!!
                                    if (!classMetadata.isEmbedded) io.realm.kotlin.internal.k_2.REALM_OBJECT else io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                                }
                                val list = getListByKey(objectReference, listProperty, clazz, operatorType, true, false)
                                // Collections are replaced, not merged. The target is cleared
                                // first, then the source is inserted at the list's size, which is
                                // 0 after the clear.
                                list.clear()
                                val size = list.y()
                                list.c.m(size, value as RealmList<*>, updatePolicy, cache)
                            }
                            2 -> {
                                objectReference.c()
                                val setProperty = checkPropertyType(
                                    objectReference,
                                    propertyName,
                                    e_2.RLM_COLLECTION_TYPE_SET,
                                    clazz,
                                    isNullable
                                )
                                val linkTarget = setProperty.linkTarget
                                val elementPropertyType = setProperty.type
                                val operatorType = if (elementPropertyType == s_2.RLM_PROPERTY_TYPE_MIXED) {
                                    io.realm.kotlin.internal.k_2.REALM_ANY
                                } else if (elementPropertyType != s_2.RLM_PROPERTY_TYPE_OBJECT) {
                                    io.realm.kotlin.internal.k_2.PRIMITIVE
                                } else {
                                    val classMetadata = owner.a().findClassMetadata(linkTarget)!!
                                    if (classMetadata.isEmbedded) {
                                        // Sets cannot hold embedded objects, so an embedded link
                                        // target throws IllegalStateException before the native
                                        // set is fetched.
                                        throw IllegalStateException("RealmSets do not support Embedded Objects.")
                                    }
                                    io.realm.kotlin.internal.k_2.REALM_OBJECT
                                }
                                val objectPointer = (nativePointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                                val setPointer = realmcJNI.realm_get_set(objectPointer, setProperty.key)
                                val wrapper = LongPointerWrapper<Nothing>(setPointer, false, 2, null)
                                val operator = when (operatorType.ordinal) {
                                    0 -> o1_2(
                                        mediator,
                                        owner,
                                        io.realm.kotlin.internal.v_2.a(clazz, mediator, owner),
                                        wrapper
                                    )
                                    1 -> o1_2(
                                        mediator,
                                        owner,
                                        io.realm.kotlin.internal.v_2.b(mediator, owner, true, false),
                                        wrapper
                                    )
                                    2 -> {
                                        val classKey = owner.a().requireClassMetadata(linkTarget).classKey
                                        p2_2(
                                            mediator,
                                            owner,
                                            io.realm.kotlin.internal.v_2.a(clazz, mediator, owner),
                                            wrapper,
                                            clazz,
                                            classKey
                                        )
                                    }
                                    else -> throw IllegalArgumentException("Unsupported collection type: " + operatorType.name)
                                }
                                val set = ManagedRealmSet(objectReference, wrapper, operator)
                                set.clear()
                                set.c.w(value as RealmSet<*>, updatePolicy, cache)
                            }
                            3 -> {
                                objectReference.c()
                                val dictionaryProperty = checkPropertyType(
                                    objectReference,
                                    propertyName,
                                    e_2.RLM_COLLECTION_TYPE_DICTIONARY,
                                    clazz,
                                    isNullable
                                )
                                val linkTarget = dictionaryProperty.linkTarget
                                val elementPropertyType = dictionaryProperty.type
                                val operatorType = if (elementPropertyType == s_2.RLM_PROPERTY_TYPE_MIXED) {
                                    io.realm.kotlin.internal.k_2.REALM_ANY
                                } else if (elementPropertyType != s_2.RLM_PROPERTY_TYPE_OBJECT) {
                                    io.realm.kotlin.internal.k_2.PRIMITIVE
                                } else {
                                    val classMetadata = owner.a().findClassMetadata(linkTarget)!!
                                    if (!classMetadata.isEmbedded) io.realm.kotlin.internal.k_2.REALM_OBJECT else io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                                }
                                val objectPointer = (nativePointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                                val dictionaryPointer = realmcJNI.realm_get_dictionary(objectPointer, dictionaryProperty.key)
                                val wrapper = LongPointerWrapper<Nothing>(dictionaryPointer, false, 2, null)
                                val operator = when (operatorType.ordinal) {
                                    // Dictionary keys always go through the String converter,
                                    // whatever the value type.
                                    0 -> n1_2(
                                        mediator,
                                        owner,
                                        io.realm.kotlin.internal.v_2.a(clazz, mediator, owner),
                                        io.realm.kotlin.internal.v_2.a(String::class, mediator, owner),
                                        wrapper
                                    )
                                    1 -> r1_2(
                                        mediator,
                                        owner,
                                        io.realm.kotlin.internal.v_2.b(mediator, owner, true, false),
                                        io.realm.kotlin.internal.v_2.a(String::class, mediator, owner),
                                        wrapper
                                    )
                                    2 -> {
                                        val classKey = owner.a().requireClassMetadata(linkTarget).classKey
                                        io.realm.kotlin.internal.a0_2(
                                            mediator,
                                            owner,
                                            io.realm.kotlin.internal.v_2.a(clazz, mediator, owner),
                                            io.realm.kotlin.internal.v_2.a(String::class, mediator, owner),
                                            wrapper,
                                            clazz,
                                            classKey,
                                            1
                                        )
                                    }
                                    3 -> {
                                        val classKey = owner.a().requireClassMetadata(linkTarget).classKey
                                        io.realm.kotlin.internal.a0_2(
                                            mediator,
                                            owner,
                                            io.realm.kotlin.internal.v_2.a(clazz, mediator, owner),
                                            io.realm.kotlin.internal.v_2.a(String::class, mediator, owner),
                                            wrapper,
                                            clazz,
                                            classKey,
                                            0
                                        )
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val dictionary = ManagedRealmDictionary(operator, objectReference, wrapper)
                                dictionary.clear()
                                dictionary.c.v(value as RealmDictionary<*>, updatePolicy, cache)
                            }
                            else -> IllegalStateException("Unknown type: $collectionType")
                        }
                        Unit
                    }
            } else {
                val objectReference = e6_2.p(target)!!
                val classMetadata = objectReference.f
                // Primary-key and computed properties are never copied. Properties without an
                // accessor are skipped.
                val properties = classMetadata.properties.filter { !it.isPrimaryKey && !it.isComputed }
                for (property in properties) {
                    val accessor = property.accessor
                    if (accessor == null) {
                        if (accessor != null) {
                            throw RuntimeException("Typed object should always have an accessor: " + classMetadata.className + "." + property.name)
                        }
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val mutableAccessor = accessor as KMutableProperty1<BaseRealmObject, Any?>
                    val collectionType = property.collectionType
                    when (collectionType.ordinal) {
                        0 -> {
                            // For links the typed path repeats the dynamic rules. Embedded values
                            // are recreated inside the target, and other values must share the
                            // target's owner or be imported first.
                            if (property.type == s_2.RLM_PROPERTY_TYPE_OBJECT) {
                                val targetReference = e6_2.p(target)!!
                                val isEmbedded = targetReference.c.a().requireClassMetadata(property.linkTarget).isEmbedded
                                val key = property.key
                                if (isEmbedded) {
                                    val embedded = accessor.get(source) as EmbeddedRealmObject?
                                    val reference = e6_2.p(target)!!
                                    if (embedded != null) {
                                        val objectPointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                                        val embeddedPointer = realmcJNI.realm_set_embedded(objectPointer, key)
                                        assign(
                                            e6_2.J(
                                                LongPointerWrapper<Nothing>(embeddedPointer, false, 2, null),
                                                embedded::class,
                                                reference.d,
                                                reference.c
                                            ),
                                            embedded,
                                            updatePolicy,
                                            cache
                                        )
                                    } else {
                                        val allocator = k_2()
                                        setValueTransport(reference, key, allocator.i())
                                        allocator.g()
                                    }
                                } else {
                                    var linked: BaseRealmObject? = accessor.get(source) as RealmObject?
                                    val reference = e6_2.p(target)!!
                                    reference.c()
                                    if (linked != null) {
                                        val linkedReference = e6_2.p(linked)
                                        val owner = reference.c
                                        if (linkedReference != null) {
                                            if (linkedReference.c != owner) {
                                                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                                            }
                                        } else {
                                            val realmReference = owner.k()
                                            linked = w2_2.a(reference.d, realmReference, linked, updatePolicy, cache)
                                        }
                                    } else {
                                        linked = null
                                    }
                                    val linkedReference = if (linked != null) e6_2.p(linked) else null
                                    val allocator = k_2()
                                    setValueTransport(reference, key, allocator.k(linkedReference))
                                    allocator.g()
                                }
                            } else {
                                // Plain values go straight through the setter of the mutable
                                // accessor.
                                mutableAccessor.set(target, accessor.get(source))
                            }
                        }
                        1 -> {
                            @Suppress("UNCHECKED_CAST")
                            val list = accessor.get(target) as ManagedRealmList<Any?>
                            // The same replace semantics apply here: the target is cleared and
                            // then refilled from the source.
                            list.clear()
                            val sourceList = accessor.get(source) as RealmList<*>
                            val size = list.y()
                            list.c.m(size, sourceList, updatePolicy, cache)
                        }
                        2 -> {
                            @Suppress("UNCHECKED_CAST")
                            val set = accessor.get(target) as ManagedRealmSet<Any?>
                            set.clear()
                            val sourceSet = accessor.get(source) as RealmSet<*>
                            set.c.w(sourceSet, updatePolicy, cache)
                        }
                        3 -> {
                            @Suppress("UNCHECKED_CAST")
                            val dictionary = accessor.get(target) as ManagedRealmDictionary<Any?>
                            dictionary.clear()
                            val sourceDictionary = accessor.get(source) as RealmDictionary<*>
                            dictionary.c.v(sourceDictionary, updatePolicy, cache)
                        }
                        else -> TODO("Collection type $collectionType is not supported")
                    }
                }
            }
        }

        // Builds a managed list over the native list at property.key. The operator depends on
        // operatorType, and the two dynamic flags reach only the ordinal-1 operator.
        @JvmStatic
        fun getListByKey(
            obj: o2_2,
            property: PropertyMetadata,
            elementType: KClass<*>,
            operatorType: io.realm.kotlin.internal.k_2,
            issueDynamicObject: Boolean,
            issueDynamicMutableObject: Boolean
        ): ManagedRealmList<*> {
            val objectPointer = (obj.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            val listPointer = realmcJNI.realm_get_list(objectPointer, property.key)
            val wrapper = LongPointerWrapper<Nothing>(listPointer, false, 2, null)
            val ordinal = operatorType.ordinal
            val mediator = obj.d
            val owner = obj.c
            val operator = when (ordinal) {
                0 -> m1_2(
                    mediator,
                    owner,
                    io.realm.kotlin.internal.v_2.a(elementType, mediator, owner),
                    wrapper
                )
                1 -> m1_2(
                    mediator,
                    owner,
                    io.realm.kotlin.internal.v_2.b(mediator, owner, issueDynamicObject, issueDynamicMutableObject),
                    wrapper
                )
                // Ordinals 2 and 3 both need the class key of the link target and differ only in
                // the last argument to z_2.
                2 -> {
                    val classKey = owner.a().requireClassMetadata(property.linkTarget).classKey
                    z_2(
                        mediator,
                        owner,
                        io.realm.kotlin.internal.v_2.a(elementType, mediator, owner),
                        wrapper,
                        elementType,
                        classKey,
                        1
                    )
                }
                3 -> {
                    val classKey = owner.a().requireClassMetadata(property.linkTarget).classKey
                    z_2(
                        mediator,
                        owner,
                        io.realm.kotlin.internal.v_2.a(elementType, mediator, owner),
                        wrapper,
                        elementType,
                        classKey,
                        0
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return ManagedRealmList(obj, wrapper, operator)
        }

        @JvmStatic
        fun getListByKey(
            obj: o2_2,
            property: PropertyMetadata,
            elementType: KClass<*>,
            operatorType: io.realm.kotlin.internal.k_2
        ): ManagedRealmList<*> {
            // Passes false for both dynamic flags.
            return getListByKey(obj, property, elementType, operatorType, false, false)
        }

        @JvmStatic
        fun checkPropertyType(
            obj: o2_2,
            propertyName: String,
            collectionType: e_2,
            elementType: KClass<*>,
            isNullable: Boolean
        ): PropertyMetadata {
            val expectedClass = r4_2.x(elementType)
            val property = obj.f.requireProperty(propertyName)
            val actualClass = z4_2.j(property.type).kClass()
            val actualNullable = property.isNullable
            val actualCollectionType = property.collectionType
            // Collection kind, element class and nullability must all match exactly. A nullable
            // element requested for a non-nullable property fails even when the class agrees.
            if (collectionType != actualCollectionType || expectedClass != actualClass || isNullable != actualNullable) {
                val expectedType = formatType(collectionType, expectedClass, isNullable)
                val actualType = formatType(actualCollectionType, actualClass, actualNullable)
                throw IllegalArgumentException(
                    "Trying to access property '" + obj.a + "." + propertyName + "' as type: '" + expectedType +
                        "' but actual schema type is '" + actualType + "'"
                )
            }
            return property
        }

        @JvmStatic
        fun computeProjection(
            parameter: kotlin.reflect.jvm.internal.impl.descriptors.e1_2,
            typeAttr: kotlin.reflect.jvm.internal.impl.types.c,
            typeParameterUpperBoundEraser: kotlin.reflect.jvm.internal.impl.types.i1_2,
            erasedUpperBound: kotlin.reflect.jvm.internal.impl.types.b0_2
        ): kotlin.reflect.jvm.internal.impl.types.k1 {
            // Attributes that are not a_2 always get an out-projection of the erased upper bound.
            if (typeAttr !is kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2) {
                return kotlin.reflect.jvm.internal.impl.types.l1_2(
                    erasedUpperBound,
                    kotlin.reflect.jvm.internal.impl.types.w1_2.OUT_VARIANCE
                )
            }
            var attr: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2 = typeAttr
            // When attr.c is false, the attributes are replaced with a copy marked INFLEXIBLE
            // before the switch.
            if (!attr.c) {
                attr = attr.g(kotlin.reflect.jvm.internal.impl.load.java.lazy.types.b.INFLEXIBLE)
            }
            return when (attr.b_3.ordinal) {
                0, 1 -> {
                    if (!parameter.p().a()) {
                        kotlin.reflect.jvm.internal.impl.types.l1_2(
                            DescriptorUtils.getBuiltIns(parameter).o(),
                            kotlin.reflect.jvm.internal.impl.types.w1_2.INVARIANT
                        )
                    } else {
                        val parameters = erasedUpperBound.u0().parameters
                        if (!parameters.isEmpty()) {
                            kotlin.reflect.jvm.internal.impl.types.l1_2(
                                erasedUpperBound,
                                kotlin.reflect.jvm.internal.impl.types.w1_2.OUT_VARIANCE
                            )
                        } else {
                            kotlin.reflect.jvm.internal.impl.types.t1_2.m(parameter, attr)
                        }
                    }
                }
                2 -> kotlin.reflect.jvm.internal.impl.types.l1_2(
                    erasedUpperBound,
                    kotlin.reflect.jvm.internal.impl.types.w1_2.INVARIANT
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun convertReadOnlyToMutable(
            readOnly: kotlin.reflect.jvm.internal.impl.descriptors.g_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.g_2 {
            val fqNameUnsafe = kotlin.reflect.jvm.internal.impl.resolve.e_2.g(readOnly)
            // Only names present in the read-only-to-mutable map are accepted. Anything else
            // throws IllegalArgumentException.
            val mutableFqName = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.k.get(fqNameUnsafe) as FqName?
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            return DescriptorUtils.getBuiltIns(readOnly).j(mutableFqName)
        }

        @JvmStatic
        fun formatType(collectionType: e_2, elementType: KClass<*>, isNullable: Boolean): String {
            var type = StringBuilder().append(elementType).append(if (isNullable) "?" else "").toString()
            when (collectionType.ordinal) {
                0 -> {
                }
                1 -> type = "RealmList<$type>"
                2 -> type = "RealmSet<$type>"
                3 -> type = "RealmDictionary<$type>"
                else -> TODO("Unsupported collection type: $collectionType")
            }
            return type
        }
    }

    override fun get(): Any {
        j8_2.b.get() as l8_2
        return l8_2.a.a() as Long
    }

    override fun isLoggable(): Boolean? {
        return null
    }

    /**
     * Returned bitmaps are recycled at once, and get and getDirty always allocate new ones, so
     * nothing is reused.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun get(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun getDirty(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun then(task: Task): Any? {
        return null
    }

    override fun log(level: Int, tag: String?, content: String) {
        // Levels 1 to 6 map to verbose through wtf. Any other level is dropped without logging.
        when (level) {
            1 -> Log.v(tag, content)
            2 -> Log.d(tag, content)
            3 -> Log.i(tag, content)
            4 -> Log.w(tag, content)
            5 -> Log.e(tag, content)
            6 -> Log.wtf(tag, content)
        }
    }

    // Percent-escapes every byte outside printable ASCII, as well as '%' itself.
    override fun escape(content: Serializable): ByteArray {
        // A Serializable that is not a String throws ClassCastException here.
        var result = (content as String).toByteArray(com.google.common.base.f_2.b)
        var i = 0
        // Fast path: when no byte needs escaping, the encoded array is returned without copying.
        while (i < result.size) {
            val value = result[i]
            // Byte is signed, so bytes 0x80..0xFF are negative and fail the first test. Only
            // 32..125 other than 37 pass unchanged, which means 126 is escaped too.
            if (value >= 32 && value < 126 && value.toInt() != 37) {
                i++
                continue
            }
            // The array is sized for the worst case, the untouched prefix of i bytes plus three
            // per remaining byte, and copyOf trims it. Example: "50%" has a prefix of 2 and one
            // byte left, so 5 bytes are allocated and the result is "50%25".
            val escaped = ByteArray((result.size - i) * 3 + i)
            if (i != 0) System.arraycopy(result, 0, escaped, 0, i)
            var index = i
            while (i < result.size) {
                val b = result[i]
                if (b < 32 || b >= 126 || b.toInt() == 37) {
                    escaped[index] = 37
                    // The mask removes the sign extension of negative bytes, so each index is a
                    // nibble from 0 to 15. For example, byte -23 (0xE9) gives HEX_DIGITS[14] and
                    // then HEX_DIGITS[9].
                    escaped[index + 1] = HEX_DIGITS[b.toInt() shr 4 and 0xf]
                    escaped[index + 2] = HEX_DIGITS[b.toInt() and 0xf]
                    index += 3
                } else {
                    escaped[index] = b
                    index++
                }
                i++
            }
            result = Arrays.copyOf(escaped, index)
            // The inner loop has already processed the rest of the array, so the outer loop must
            // stop here.
            break
        }
        return result
    }

    /**
     * Only BarcodeFormat.AZTEC is accepted. Any other format throws IllegalArgumentException
     * before any work is done.
     */
    override fun encode(contents: String, format: BarcodeFormat): BitMatrix {
        val charset = StandardCharsets.ISO_8859_1
        if (format != BarcodeFormat.AZTEC) throw IllegalArgumentException("Can only encode AZTEC, but got $format")
        // String.getBytes replaces characters that ISO-8859-1 cannot represent with the charset's
        // replacement byte, so such input is encoded with loss instead of being rejected.
        val bytes: ByteArray = contents.toByteArray(charset)
        val primaryData = TextEncoder(bytes)
        // The search starts from a single state. Each step replaces the whole list with the states
        // reachable after consuming one more byte or a two-byte pair.
        var highLevels: List<EncodingState> = Collections.singletonList(EncodingState.INITIAL)
        var index = 0
        val text = primaryData.text
        while (index < text.size) {
            val nextIndex = index + 1
            // At the last byte the look-ahead is 0, which matches no pair partner, so a trailing
            // CR, '.', ',' or ':' is always encoded as a single byte.
            val next: Byte = if (nextIndex < text.size) text[nextIndex] else 0
            // The tested bytes are ASCII. CR followed by LF gives pair code 2, ". " gives 3, ", "
            // gives 4 and ": " gives 5. Any other combination gives 0 and goes to the single-byte
            // branch.
            val pairCode = when (text[index].toInt()) {
                13 -> if (next.toInt() == 10) 2 else 0
                46 -> if (next.toInt() == 32) 3 else 0
                44 -> if (next.toInt() == 32) 4 else 0
                58 -> if (next.toInt() == 32) 5 else 0
                else -> 0
            }
            if (pairCode > 0) {
                val newSolutions = LinkedList<EncodingState>()
                for (solution in highLevels) {
                    val digit = solution.endBinaryShift(index)
                    // Every pair candidate is emitted by latching into mode 4. A shift into mode 4
                    // is added only when the state is not already in mode 4.
                    newSolutions.add(digit.latchAndAppend(4, pairCode))
                    if (solution.mode != 4) {
                        newSolutions.add(digit.shiftAndAppend(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        // For ". " and ", " a further candidate latches to mode 2 and writes 16 -
                        // pairCode and then 1, that is 13 or 12 followed by 1.
                        newSolutions.add(digit.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    if (solution.binaryShiftByteCount > 0) {
                        // A state already inside a binary shift may also append both bytes raw,
                        // which can cost less than leaving the shift for two characters.
                        newSolutions.add(solution.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                highLevels = TextEncoder.simplifyStates(newSolutions)
                // Together with the index++ at the end of the loop, this skips both bytes of the
                // pair.
                index = nextIndex
            } else {
                val newSolutions = LinkedList<EncodingState>()
                for (solution in highLevels) {
                    val character = text[index].toInt() and 0xff
                    val charMap = TextEncoder.CHAR_MAP
                    val current = solution.mode
                    // This is true when the current mode can encode the byte directly. Despite its
                    // name, it gates the latch and shift candidates below.
                    val canBinary = charMap[current][character] > 0
                    var modeSwitch: EncodingState? = null
                    for (i in 0..4) {
                        val charMode = charMap[i][character]
                        if (charMode > 0) {
                            if (modeSwitch == null) {
                                // The result of endBinaryShift is computed once per state and
                                // shared by every mode candidate for this byte.
                                modeSwitch = solution.endBinaryShift(index)
                            }
                            // When the current mode already holds the byte, only staying in it or
                            // latching to mode 2 is tried. Otherwise every mode that holds the
                            // byte is tried by latch.
                            if (!canBinary || i == current || i == 2) {
                                newSolutions.add(modeSwitch.latchAndAppend(i, charMode))
                            }
                            // A one-character shift is tried only when the current mode cannot
                            // hold the byte and SHIFT_TABLE has a non-negative entry for that mode
                            // pair.
                            if (!canBinary && TextEncoder.SHIFT_TABLE[current][i] >= 0) {
                                newSolutions.add(modeSwitch.shiftAndAppend(i, charMode))
                            }
                        }
                    }
                    // Raw binary is a candidate when a binary shift is already open or when the
                    // current mode has no entry for the byte. This guarantees every byte at least
                    // one candidate.
                    if (solution.binaryShiftByteCount > 0 || charMap[current][character] == 0) {
                        newSolutions.add(solution.addBinaryShiftChar(index))
                    }
                }
                highLevels = TextEncoder.simplifyStates(newSolutions)
            }
            index++
        }
        // Pick the cheapest state and replay its tokens in order
        val minState = Collections.min(highLevels, com.obvelio.fundo.i_2(primaryData, 3))
        val bitsPrimary = LinkedList<Token>()
        // Tokens are linked backwards through previous, so addFirst rebuilds them in message
        // order.
        var token: Token? = minState.endBinaryShift(text.size).token
        while (token != null) {
            bitsPrimary.addFirst(token)
            token = token.previous
        }
        val bits = BitArray()
        for (b in bitsPrimary) {
            b.appendTo(bits, text)
        }
        val messageSize = bits.size
        // The error-correction budget is fixed from the message size before any layer is chosen,
        // and it is added into every capacity check below.
        val eccBits = androidx.constraintlayout.core.parser.a_2.b(messageSize, 33, 100, 11)
        val totalSizeBits = messageSize + eccBits
        val wordSizes = com.bumptech.glide.d.b
        var stuffedBits: BitArray? = null
        var wordSize = 0
        // Find the smallest symbol that fits the data
        for (i in 0..32) {
            // Indices 0 to 3 are compact symbols with 1 to 4 layers. From 4 on, i is itself the
            // layer count of a full symbol, so full symbols with 1 to 3 layers are never tried.
            // Capacities: compact 1 layer is (88 + 16) × 1 = 104 bits, compact 4 layers 608 bits,
            // full 4 layers (112 + 64) × 4 = 704 bits, and full 32 layers 19968 bits.
            val compact = i <= 3
            val layers = if (compact) i + 1 else i
            val totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            if (totalSizeBits <= totalBitsInLayer) {
                // Bit stuffing depends only on the word size, so it is redone only when the layer
                // count moves to a different word size.
                if (stuffedBits == null || wordSize != wordSizes[layers]) {
                    wordSize = wordSizes[layers]
                    stuffedBits = com.bumptech.glide.d.v(wordSize, bits)
                }
                // Capacity is rounded down to whole words, because the bits left over in a layer
                // cannot carry a codeword.
                val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                // A compact symbol also needs the stuffed data to fit in 64 words, because its
                // mode message holds the word count in 6 bits.
                if ((!compact || stuffedBits.size <= wordSize shl 6) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                    val messageBits = com.bumptech.glide.d.g(totalBitsInLayer, wordSize, stuffedBits)
                    var messageSizeInWords = stuffedBits.size / wordSize
                    val modeMessage = BitArray()
                    val messageFormatter2: BitArray
                    if (compact) {
                        // Layer count and word count are both stored minus one. Compact uses 2 + 6
                        // bits formatted to 28 bits, and full uses 5 + 11 bits formatted to 40
                        // bits, both with 4-bit words.
                        modeMessage.appendBits(layers - 1, 2)
                        messageSizeInWords--
                        modeMessage.appendBits(messageSizeInWords, 6)
                        messageFormatter2 = com.bumptech.glide.d.g(28, 4, modeMessage)
                    } else {
                        modeMessage.appendBits(layers - 1, 5)
                        messageSizeInWords--
                        modeMessage.appendBits(messageSizeInWords, 11)
                        messageFormatter2 = com.bumptech.glide.d.g(40, 4, modeMessage)
                    }
                    // This is the logical side length before grid lines: 11 + 4 × layers for
                    // compact and 14 + 4 × layers for full. A full 4-layer symbol, for example, is
                    // 30.
                    val messagePatternSize = (if (compact) 11 else 14) + (layers shl 2)

                    val alignmentMap = IntArray(messagePatternSize)

                    val effectiveSize: Int

                    if (compact) {
                        for (j in 0 until messagePatternSize) {
                            alignmentMap[j] = j
                        }
                        effectiveSize = messagePatternSize
                    } else {
                        // Full symbols insert a reference grid line every 15 logical modules out
                        // from the center, so the physical size grows by two per group. Example:
                        // 32 layers gives 142 logical modules and center 71, so the size is (70 /
                        // 15) × 2 + 143 = 151. With 4 layers it is 0 + 31 = 31.
                        val originalCenter = messagePatternSize / 2
                        effectiveSize = (originalCenter - 1) / 15 * 2 + (messagePatternSize + 1)
                        val newCenter = effectiveSize / 2
                        for (j in 0 until originalCenter) {
                            // j / 15 counts the grid lines already passed, so logical offset j
                            // lands j + j / 15 modules away from the new center.
                            val newOffset = j / 15 + j
                            alignmentMap[originalCenter - j - 1] = newCenter - newOffset - 1
                            alignmentMap[originalCenter + j] = newOffset + newCenter + 1
                        }
                    }

                    val matrix = BitMatrix(effectiveSize, effectiveSize)

                    var rowOffset = 0
                    for (layer in 0 until layers) {
                        // Each layer is two modules thick, and each of its four sides takes
                        // rowSize × 2 bits, so rowOffset grows by rowSize × 8. Check: a compact
                        // 1-layer side is 4 + 9 = 13, and 13 × 8 = 104 bits, equal to its
                        // capacity. The four full 4-layer sides of 28, 24, 20 and 16 sum to 704
                        // bits.
                        val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
                        for (j in 0 until rowSize) {
                            val columnOffset = j shl 1
                            for (k in 0..1) {
                                if (messageBits.get(rowOffset + columnOffset + k)) {
                                    val low = layer shl 1
                                    matrix.set(alignmentMap[low + k], alignmentMap[low + j])
                                }
                                if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                                    val low = layer shl 1
                                    matrix.set(alignmentMap[low + j], alignmentMap[messagePatternSize - 1 - low - k])
                                }
                                if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                                    val high = messagePatternSize - 1 - (layer shl 1)
                                    matrix.set(alignmentMap[high - k], alignmentMap[high - j])
                                }
                                if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                                    val low = layer shl 1
                                    matrix.set(alignmentMap[messagePatternSize - 1 - low - j], alignmentMap[low + k])
                                }
                            }
                        }
                        rowOffset += rowSize shl 3
                    }

                    val center = effectiveSize / 2

                    // save mode info
                    if (compact) {
                        // Each side of the compact mode message takes seven bits, 28 in all, on
                        // the ring at distance 5 from the center.
                        for (j in 0..6) {
                            val offset = center - 3 + j
                            if (messageFormatter2.get(j)) {
                                matrix.set(offset, center - 5)
                            }
                            if (messageFormatter2.get(j + 7)) {
                                matrix.set(center + 5, offset)
                            }
                            if (messageFormatter2.get(20 - j)) {
                                matrix.set(offset, center + 5)
                            }
                            if (messageFormatter2.get(27 - j)) {
                                matrix.set(center - 5, offset)
                            }
                        }
                    } else {
                        for (j in 0..9) {
                            // j / 5 skips the center line, so the ten mode bits on each side sit
                            // at center-5..center-1 and center+1..center+5.
                            val offset = j / 5 + (center - 5 + j)
                            if (messageFormatter2.get(j)) {
                                matrix.set(offset, center - 7)
                            }
                            if (messageFormatter2.get(j + 10)) {
                                matrix.set(center + 7, offset)
                            }
                            if (messageFormatter2.get(29 - j)) {
                                matrix.set(offset, center + 7)
                            }
                            if (messageFormatter2.get(39 - j)) {
                                matrix.set(center - 7, offset)
                            }
                        }
                    }

                    // draw bull's-eye
                    if (compact) {
                        com.bumptech.glide.d.f(matrix, center, 5)
                    } else {
                        com.bumptech.glide.d.f(matrix, center, 7)
                        var j = 0
                        var k = 0
                        // Grid lines are drawn every 16 physical modules from the center, while j
                        // tracks the matching 15 logical modules and stops before the outer edge.
                        // Dots fall on every other module, starting at the center's parity.
                        while (j < messagePatternSize / 2 - 1) {
                            for (m in (center and 1) until effectiveSize step 2) {
                                matrix.set(center - k, m)
                                matrix.set(center + k, m)
                                matrix.set(m, center - k)
                                matrix.set(m, center + k)
                            }
                            j += 15
                            k += 16
                        }
                    }

                    // draw white boarder
                    val codeWidth = matrix.width
                    // The output is at least 500 × 500, scaled by a whole factor and centered by
                    // padding. Example: a 31-module symbol gets scale 500 / 31 = 16, occupies 496
                    // pixels and is padded by 2 on each side. A symbol wider than 500 gets scale 1
                    // and no padding.
                    val widthSize = Math.max(500, codeWidth)
                    val codeHeight = matrix.height
                    val heightSize = Math.max(500, codeHeight)
                    val scale = Math.min(widthSize / codeWidth, heightSize / codeHeight)
                    val leftPadding = (widthSize - codeWidth * scale) / 2
                    val topPadding = (heightSize - codeHeight * scale) / 2
                    val newOutput = BitMatrix(widthSize, heightSize)
                    var inputY = 0
                    var outputY = topPadding
                    while (inputY < codeHeight) {
                        var inputX = 0
                        var outputX = leftPadding
                        while (inputX < codeWidth) {
                            if (matrix.get(inputX, inputY)) {
                                newOutput.setRegion(outputX, outputY, scale, scale)
                            }
                            inputX++
                            outputX += scale
                        }
                        inputY++
                        outputY += scale
                    }
                    return newOutput
                }
            }
        }
        // This is reached only when even a full 32-layer symbol cannot hold the message plus its
        // error-correction bits.
        throw IllegalArgumentException("Data too large for an Aztec code")
    }

    /**
     * Flushes the C40 buffer at the end of C40 encodation and hands control back to encodation 0.
     * Only three end states are accepted, and any other remainder throws IllegalStateException.
     */
    fun handleEOD(ec: EncoderContext, sb: StringBuilder) {
        // Each complete triplet in sb will take two codewords. Example: 7 values give 2 × 2 = 4
        // codewords with remainder 1.
        val bufferLength = sb.length / 3 shl 1
        val remainder = sb.length % 3
        val curCodewordCount = ec.getCodewordCount() + bufferLength
        // The symbol size is chosen for the codewords already written plus those pending, and
        // available is what is left of its data capacity.
        ec.updateSymbolInfo(curCodewordCount)
        val available = ec.symbolInfo.dataCapacity - curCodewordCount
        if (remainder == 2) {
            // Two leftover values are padded with value 0 to make a full triplet.
            sb.append('\u0000')
            while (sb.length >= 3) {
                writeC40Triplet(ec, sb)
            }
            if (ec.hasMoreCharacters()) {
                // 254 is the C40 unlatch. It is written only while input remains, since after the
                // last character the symbol can end in C40.
                ec.writeCodeword('\u00fe')
            }
        } else if (available == 1 && remainder == 1) {
            while (sb.length >= 3) {
                writeC40Triplet(ec, sb)
            }
            if (ec.hasMoreCharacters()) {
                ec.writeCodeword('\u00fe')
            }
            // With one leftover value and exactly one free codeword, the triplets are flushed and
            // pos steps back one. The last character is then read again by the following
            // encodation instead of through C40.
            ec.pos--
        } else {
            if (remainder != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (sb.length >= 3) {
                writeC40Triplet(ec, sb)
            }
            // With no remainder, unlatch is written when there is still room or more input. A
            // symbol that is exactly full at the end of the input gets none.
            if (available > 0 || ec.hasMoreCharacters()) {
                ec.writeCodeword('\u00fe')
            }
        }
        ec.newEncoding = 0
    }

    /**
     * Appends the C40 values for c and returns how many were appended: 1, 2, or 4 for characters
     * 128..255. The basic set is space 3, digits 4..13 and A–Z 14..39. Other characters are
     * prefixed by a shift value of 0, 1 or 2.
     */
    fun encodeChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c >= '0' && c <= '9') {
            sb.append((c - '0' + 4).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((c - 'A' + 14).toChar())
            return 1
        }
        // Control characters below space keep their own code after shift value 0.
        if (c < ' ') {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        // Punctuation under shift value 1 is packed consecutively: '!'..'/' become 0..14, ':'..'@'
        // become 15..21, and '['..'_' become 22..26.
        if (c <= '/') {
            sb.append('\u0001')
            sb.append((c - '!').toChar())
            return 2
        }
        if (c <= '@') {
            sb.append('\u0001')
            sb.append((c - ':' + 15).toChar())
            return 2
        }
        if (c <= '_') {
            sb.append('\u0001')
            sb.append((c - '[' + 22).toChar())
            return 2
        }
        // '`' through 127 become 0..31 after shift value 2. For example, 'a' becomes 2, 1.
        if (c <= '\u007f') {
            sb.append('\u0002')
            sb.append((c - '`').toChar())
            return 2
        }
        // Above 127, shift value 1 plus 30 precedes the encoding of c - 128. Example: 0xE9 gives
        // 1, 30, then 'i' as 2, 9, returning 4.
        sb.append("\u0001\u001e")
        return encodeChar(c - 128, sb) + 2
    }

    fun getEncodingMode(): Int {
        // encode stays in this encodation only while lookAheadTest returns this same value.
        return 1
    }

    /**
     * Greedy C40 encodation. It consumes characters until the input ends, or until the look-ahead
     * prefers another encodation at a triplet boundary, then flushes through handleEOD.
     */
    override fun encode(ec: EncoderContext) {
        val buffer = StringBuilder()
        while (ec.hasMoreCharacters()) {
            val c = ec.getCurrentChar()
            // pos is advanced before the capacity check, so on back-off it must be stepped back
            // once per removed character.
            ec.pos++
            var nextCharCount = encodeChar(c, buffer)
            // These are the codewords the buffered full triplets will need. Together with the
            // codewords already written, this picks the symbol size.
            val removedBytes = buffer.length / 3 shl 1
            val startPos = ec.getCodewordCount() + removedBytes
            ec.updateSymbolInfo(startPos)
            val available = ec.symbolInfo.dataCapacity - startPos
            if (!ec.hasMoreCharacters()) {
                // Back off characters that cannot be finished in the remaining space
                val removed = StringBuilder()
                // Ending with two pending values is kept only when exactly two codewords are free.
                // Otherwise the last character's values are removed and pos moves back, so that
                // character is encoded later.
                if (buffer.length % 3 == 2 && available != 2) {
                    val length = buffer.length
                    buffer.delete(length - nextCharCount, length)
                    ec.pos--
                    nextCharCount = encodeChar(ec.getCurrentChar(), removed)
                    // Clearing symbolInfo makes handleEOD's updateSymbolInfo choose the size again
                    // for the shorter content.
                    ec.symbolInfo = null
                }
                // Ending with one pending value is kept only when one codeword is free and the
                // last character took at most three values. Otherwise characters are backed off
                // until the state matches one of handleEOD's accepted cases.
                while (buffer.length % 3 == 1 && (nextCharCount > 3 || available != 1)) {
                    val length = buffer.length
                    buffer.delete(length - nextCharCount, length)
                    ec.pos--
                    nextCharCount = encodeChar(ec.getCurrentChar(), removed)
                    ec.symbolInfo = null
                }
                break
            }
            // Switching is considered only at a triplet boundary, so a partial triplet is never
            // abandoned.
            if (buffer.length % 3 == 0 &&
                HighLevelEncoder.lookAheadTest(ec.pos, getEncodingMode(), ec.message) != getEncodingMode()
            ) {
                ec.newEncoding = 0
                break
            }
        }
        handleEOD(ec, buffer)
    }

    override fun clearMemory() {

    }

    override fun intercept(request: Request, options: Options): Request {
        // The request passes through unchanged.
        return request
    }

    override fun k(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.b,
        unresolvedClasses: ArrayList<String>
    ) {
        // This always throws. g below also always throws.
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolvedClasses
        )
    }

    override fun g(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.d) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun trimMemory(level: Int) {

    }

    override fun lock() {

    }

    override fun unlock() {

    }

    override fun onReadOriginComplete() {
        //读取原始数据完成
        AppHelper.log("onReadOriginComplete")
    }

    override fun onReadOriginProgress(progress: Float) {
    }

    override fun onReadOriginProgressDetail(day: Int, date: String, allDataPackage: Int, currentPackage: Int) {
    }

    override fun onStartSuccess(status: Int) {
        androidx.health.connect.client.records.b.t("监听锻炼状态onStartSuccess ", status)
    }

    override fun onStartFailed() {
        AppHelper.log("监听锻炼状态onStartFailed")
    }

    override fun onMeasuring(status: Int) {
        androidx.health.connect.client.records.b.t("监听锻炼状态onMeasuring ", status)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        com.valbelia.command.n_2.y("queryPower onError  ", e)
    }

    override fun accept(t: Throwable) {
        LogFacade.instance.tag("Fc#ProtocolQueue")
        LogTree.error()
    }

    override fun onSuccess(t: BatteryStatus) {
        val percentage = t.percentage
        androidx.health.connect.client.records.b.y(
            StringBuilder("getBatteryCount  ").append(t.count).append("   getPercentage "),
            percentage
        )
        val model: DeviceInfoModel = AppHelper.getDeviceManager().getDeviceInfo()
        (DatabaseHolder.db as RealmImpl).o(BatteryStatusUpdateBlock(model, t))
        // The sticky post keeps the latest percentage for subscribers that register later, and the
        // database write is issued before it.
        EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY", percentage))
    }

    override fun onTemptureDataListDataChange(temptureDataList: List<TemptureData>) {
        AppHelper.log("onTemptureDataListDataChange:${temptureDataList.size}")
        val macAddress = androidx.health.connect.client.records.b.h()
        for (data in temptureDataList) {
            val timeText = "" + data.getmTime()
            // The text of getmTime() must read "TimeData [" + timestamp + "]". Any other shape
            // throws ParseException and stops the remaining entries.
            val tempDate = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(timeText)
            val tempture = data.tempture
            val dayIndex = DateHelper.toDayIndex(tempDate)
            (DatabaseHolder.db as RealmImpl).o(TemperatureSaveBlock(tempture, dayIndex, macAddress, tempDate))
        }
        // One update event is posted after the loop, even for an empty list.
        EventHelpers.postUpdate("UPDATE_TYPE_TEMP", EventBus.getDefault())
    }

    override fun test(it: Packet): Boolean {
        // Only packets with command 41 pass.
        return it.command == 41
    }

}
