@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.NoWhenBranchMatchedException
import persistence.RealmModelBase
import realmvalue.RealmValueHelper
import app.dispatch.StringBuilderHelper

// Getters and setters go through the managed Realm object when one is attached;
// without one they use the plain fields.
open class SportModel : RealmModelBase, n2_2 {
    @JvmField var sportTime: Long = 0
    @JvmField var calories2:Int =  0
    @JvmField var sportsExperience:Int = 0
    @JvmField var aerobic: Int = 0
    @JvmField var anaerobicValue:Int = 0
    @JvmField var aerobicValue:Int = 0
    @JvmField var distance:Float =  0f
    @JvmField var minFrequency:Int? = null
    @JvmField var maxFrequency: Int? =null
    @JvmField var minPace:Int? =  null
    @JvmField var avgHeart: Int = 0
    @JvmField var minHeart:Int = 0
    @JvmField var maxHeart:Int = 0
    @JvmField var effectiveExerciseTime:Int = 0
    @JvmField var migrated: Int = 0
    @JvmField var maxPace:Int? = null
    @JvmField var averageLapTime: Int = 0
    @JvmField var location:String? = null
    @JvmField var mac:String? = null
    /**
     * accessor is non-null only for a managed instance; every accessor below checks it first, so
     * an unmanaged object never touches native pointers and keeps values only in these fields.
     */
    @JvmField var accessor: o2_2? = null

    fun setMaxFrequency(maxFrequency: Int?) {
        val entity = accessor
        if (entity == null) {
            // Unmanaged objects only store the field; nothing is persisted until the object is
            // attached to a Realm.
            this.maxFrequency = maxFrequency // Unmanaged
        } else {
            // Int? is widened to Long because the value goes to the native layer through the Long
            // overload of the factory; null stays null and is written as a NULL value further
            // down.
            val value: Any? = maxFrequency?.toLong()
            // c() runs before the column lookup and the write, so any check it makes on the
            // managed object happens before the native call.
            entity.c()
            val columnKey = entity.e("maxFrequency").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            // Writing to the primary key column is refused before any value is converted or sent,
            // so the object is left unchanged and the message names the class and the key
            // property.
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val clsProp = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        clsProp.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            if (value == null) {
                val transport = valueFactory.i()
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is String) {
                val transport = valueFactory.l(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is ByteArray) {
                val transport = valueFactory.c(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(value as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }
            // g() runs only when realm_set_value returns normally; if it throws, the factory is
            // not released by this method.
            valueFactory.g()
        }
    }

    fun getLocation(): String? {
        val entity = accessor
        return if (entity == null) {
            location
        } else {
            // A NULL column yields null from the getter; any other value is read back as a String
            // through h().
            val columnKey = entity.e("location").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            // isNull is only ever 0 or 1, so the NoWhenBranchMatchedException branch cannot be
            // reached; a NULL column maps to a null realm_value_t and any other type passes the
            // raw value on.
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            value?.h()
        }
    }

    fun getMac(): String? {
        val entity = accessor
        return if (entity == null) {
            mac
        } else {
            val columnKey = entity.e("mac").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            value?.h()
        }
    }

    fun getMaxFrequency(): Int? {
        val entity = accessor
        return if (entity == null) {
            maxFrequency
        } else {
            val columnKey = entity.e("maxFrequency").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            // The column holds a 64-bit integer; toInt() keeps the low 32 bits, so a stored value
            // outside the Int range comes back changed, e.g. 4294967297 reads as 1.
            value?.f()?.toInt()
        }
    }

    fun setMinFrequency(minFrequency: Int?) {
        val entity = accessor
        if (entity == null) {
            // Same write path as setMaxFrequency, only for the minFrequency column.
            this.minFrequency = minFrequency // Unmanaged
        } else {
            val value: Any? = minFrequency?.toLong()
            entity.c()
            val columnKey = entity.e("minFrequency").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val clsProp = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        clsProp.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            if (value == null) {
                val transport = valueFactory.i()
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is String) {
                val transport = valueFactory.l(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is ByteArray) {
                val transport = valueFactory.c(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(value as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }
            valueFactory.g()
        }
    }

    /**
     * getMax and setMax read and write the maxPace column, not a field named max; renaming either
     * side alone would split the accessor from its storage.
     */
    fun getMax(): Int? {
        val entity = accessor
        return if (entity == null) {
            maxPace
        } else {
            val columnKey = entity.e("maxPace").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            // Same narrowing as getMaxFrequency: a stored maxPace above Int.MAX_VALUE does not
            // round-trip.
            value?.f()?.toInt()
        }
    }

    fun setMax(value: Int?) {
        val entity = accessor
        if (entity == null) {
            maxPace = value  // Unmanaged
        } else {
            val longValue: Any? = value?.toLong()
            entity.c()
            val columnKey = entity.e("maxPace").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val propertyInfo = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        propertyInfo.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            if (longValue == null) {
                val transport = valueFactory.i()
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (longValue is String) {
                val transport = valueFactory.l(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (longValue is ByteArray) {
                val transport = valueFactory.c(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(longValue as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }

            valueFactory.g()
        }
    }

    fun getMaxHeart(): Int {
        val entity = accessor
        return if (entity == null) {
            maxHeart
        } else {
            val columnKey = entity.e("maxHeart").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            // A NULL column makes value null here, so the !! throws NullPointerException instead
            // of returning a default; an Int column that reads NULL is an error, not 0.
            value?.f()?.toInt()!!
        }
    }

    fun setMaxHeart(value: Int) {
        val entity = accessor
        if (entity == null) {
            maxHeart = value
        } else {
            // maxHeart is a non-null Int, so no NULL branch is needed; the value always reaches
            // the native layer through the Long overload.
            val longValue: Any = value.toLong()
            entity.c()
            val columnKey = entity.e("maxHeart").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val clsProp = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        clsProp.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            // longValue is a boxed Long, so only the final else branch runs in practice.
            if (longValue is String) {
                val transport = valueFactory.l(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (longValue is ByteArray) {
                val transport = valueFactory.c(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(longValue as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }
            valueFactory.g()
        }
    }

    fun setMinHeart(value: Int) {
        val entity = accessor
        if (entity == null) {
           minHeart = value
        } else {
            // As in setMaxHeart, minHeart cannot be null and is always written as a Long.
            val longValue: Any = value.toLong()
            entity.c()
            val columnKey = entity.e("minHeart").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val clsProp = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        clsProp.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            if (longValue is String) {
                val transport = valueFactory.l(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (longValue is ByteArray) {
                val transport = valueFactory.c(longValue)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(longValue as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }
            valueFactory.g()
        }
    }

    fun setMinPace(minPace: Int?) {
        val entity = accessor
        if (entity == null) {
            this.minPace = minPace // Unmanaged
        } else {
            // minPace follows the same nullable Long path as the frequency setters, so null is
            // stored as a NULL value, not as 0.
            val value: Any? = minPace?.toLong()
            entity.c()
            val columnKey = entity.e("minPace").columnKey
            val schema = entity.f
            val primaryKeyProperty = schema.primaryKey
            var primaryKey: r_2? = null
            if (primaryKeyProperty != null) {
                primaryKey = r_2(primaryKeyProperty.columnKey)
            }
            if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                val clsProp = schema.findProperty(primaryKey.a)!!
                throw IllegalArgumentException(
                    StringBuilderHelper.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(entity.a)
                            .append('.'),
                        clsProp.name,
                        '\''
                    )
                )
            }
            val valueFactory = k_2()
            val obj = entity.e
            if (value == null) {
                val transport = valueFactory.i()
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is String) {
                val transport = valueFactory.l(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else if (value is ByteArray) {
                val transport = valueFactory.c(value)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            } else {
                val transport = valueFactory.h(value as Long)
                realmcJNI.realm_set_value((obj as LongPointerWrapper).ptr, columnKey, realm_value_t.b(transport), transport, false)
            }
            valueFactory.g()
        }
    }

    fun getMigrated(): Int {
        val entity = accessor
        return if (entity == null) {
           migrated
        } else {
            val columnKey = entity.e("migrated").columnKey
            val obj = entity.e
            val raw = RealmValueHelper.newValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).ptr
            val isNull = if (RealmValueHelper.readType(raw, ptr, columnKey, raw) == m0_2.RLM_TYPE_NULL.a()) 1 else 0
            val value: realm_value_t? = if (isNull == 1) null else if (isNull != 0) throw NoWhenBranchMatchedException() else raw
            // As in getMaxHeart, a NULL stored in migrated surfaces as NullPointerException from
            // the !!, not as 0.
            value?.f()?.toInt()!!
        }
    }


}
