@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import com.google.android.gms.internal.measurement.e6_2
import config.RemoteConfig
import helpers.ModelHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmtypes.BaseModel
import realmtypes.RealmModelBase
import schema.PropertySchema
import schema.SchemaTable
import values.RealmValueReader

/**
 * Each property reads and writes its backing field while accessor is null. Once accessor is set,
 * the same property goes to the realm column of the same name, and the backing field is no longer
 * read.
 */
open class SportModel() : RealmModelBase, RealmObjectInternal {
    // Set while the object is managed by a realm; null for an unmanaged object.
    var accessor: RealmObjectReference<*>? = null

    /**
     *有氧负荷
     */
    var aerobicValue : Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            // The column key is looked up by name on every read, so the string here must match the
            // schema property name exactly.
            val tableKey: Long = realmObjectReference.e("aerobicValue").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            // reading the field makes sure the interop class is initialized
            n0_2.a
            // a stored null comes back as a null value
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            // A stored null makes this getter throw NullPointerException instead of returning 0,
            // so an Int column is expected to never hold null.
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "aerobicValue"
                // The Int is widened to Long before it is stored; reading it back narrows it again
                // with toInt(), so any Int value comes back unchanged.
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                // the primary key column of a managed object cannot be changed
                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    // keyName holds the Long from above, so the last branch is the one taken for
                    // this property.
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }


    /**
     * 海拔
     */

    var altitudeArray : String? = ""
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("altitudeArray").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            // Unlike the Int getters, a stored null is returned here as null rather than throwing.
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.h()
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "altitudeArray"
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    // A null value is passed through to the converter, so null can be written to
                    // this column.
                    val keyName = value
                    val keyConverter = k_2()
                    val realmValue: realm_value_t = keyConverter.l(keyName)
                    val objectPointer: NativePointer = realmObjectReference.e
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    keyConverter.g()
                }
            }
        }

    /**
     * 无氧代谢
     */
    var anaerobic: Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("anaerobic").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "anaerobic"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }


    /**
     * 无氧负荷
     */
    var anaerobicValue: Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("anaerobicValue").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "anaerobicValue"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If other is not same type or null, return false.
        if ((other == null) || (other::class != this::class)) return false
        val that: BaseModel = other as BaseModel

        // A valid object at the same version is compared by its identifier; anything else is not equal.
        return if (ModelHelper.isValid(that) && ModelHelper.version(this) == ModelHelper.version(that)) {
            // When both sides pass the checks, equality depends on the identifiers from e6_2.n,
            // not on the property values.
            e6_2.n(this) == e6_2.n(that)
        } else {
            false
        }
    }

    /**
     * hashCode is delegated rather than built from the fields, so changing a property does not
     * change this result through any field read here.
     */
    override fun hashCode(): Int {
        return RemoteConfig.hashCodeOf(this)
    }


    /**
     * 平均配速
     */
    var averageLapTime: Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("averageLapTime").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "averageLapTime"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }


    /**
     * 平均速度
     */
    var averageSpeed: Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("averageSpeed").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "averageSpeed"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }


    /**
     * 平均步长
     */
    var averageStepLength : Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("averageStepLength").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "averageStepLength"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }

    /**
     * 平均划频
     */
    var averageStrokeRate: Int = 0
        get() {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                return field
            }
            val tableKey: Long = realmObjectReference.e("averageStrokeRate").key
            val objectPointer: NativePointer = realmObjectReference.e
            val value: realm_value_t = RealmValueReader.allocate(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            val realmValue: realm_value_t? =
                if (RealmValueReader.readType(value, pointer, tableKey, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            return realmValue?.f()?.toInt()!!
        }
        set(value) {
            val realmObjectReference = this.accessor
            if (realmObjectReference == null) {
                field = value
            } else {
                val memberName = "averageStrokeRate"
                val modifiedValue = value.toLong()
                realmObjectReference.c()
                val tableKey: Long = realmObjectReference.e(memberName).key
                val schema: SchemaTable = realmObjectReference.f
                val primaryKey: PropertySchema? = schema.primaryKey

                val primary: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null

                if (primary != null && r_2.a(tableKey, primary)) {
                    val primaryKeyProperty: PropertySchema = schema.findByKey(primary.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '" + realmObjectReference.a + '.' + primaryKeyProperty.name + '\'')
                } else {
                    val keyName: Any = modifiedValue
                    val keyConverter = k_2()
                    var realmValue: realm_value_t
                    val objectPointer: NativePointer = realmObjectReference.e
                    if (keyName is String) {
                        realmValue = keyConverter.l(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else if (keyName is ByteArray) {
                        realmValue = keyConverter.c(keyName)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    } else {
                        realmValue = keyConverter.h(modifiedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        n0_2.a
                        realmcJNI.realm_set_value(pointer, tableKey, realm_value_t.b(realmValue), realmValue, false)
                    }

                    keyConverter.g()
                }
            }
        }

}
