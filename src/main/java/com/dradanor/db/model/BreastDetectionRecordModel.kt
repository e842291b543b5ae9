@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import app.data.model.RealmModelBase
import realmmodel.RealmObjectModel
import app.db.property.BreastDetectionHourProperty
import app.db.property.BreastDetectionIsOpenProperty
import app.db.property.BreastDetectionMinuteProperty
import app.db.property.BreastDetectionMonthlyReminderProperty
import modelproperty.BreastDetectionObjectIdProperty
import app.db.property.BreastDetectionRecordDayProperty
import app.db.property.BreastDetectionRecordModelIdAccessor
import app.db.property.BreastDetectionRecordMonthProperty
import app.db.property.BreastDetectionYearProperty
import app.dispatch.StringBuilderHelper
import app.reflect.KClassRef
import app.reflect.ModelMediator
import app.task.UserInfoProvider
import storage.StorageMode
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.r4_2
import modelhelper.ModelHelper
import pair.DatedValue
import io.reactivex.internal.util.p_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import bson.DecimalValue
import bson.ObjectId
import schema.ClassDefinition
import schema.PropertySchema
import collections.ListUtils
import config.RemoteConfig
import classinfo.ClassInfoFactory
import kotlin.collections.ArrayList
import kotlin.collections.g0_2
import kotlin.jvm.internal.c0_2

/**
 * A record that holds its values in plain fields while unmanaged and reads or writes them through
 * the native object once objectReference is set. Every accessor checks objectReference first, so
 * the fields are only the source of truth before the object is attached.
 */
open class BreastDetectionRecordModel : RealmModelBase, n2_2 {

    @JvmField
    var isOpen: Boolean = false

    @JvmField
    var year: Int = 0

    @JvmField
    var month: Int = 0

    @JvmField
    var day: Int = 0

    @JvmField
    var hour: Int = 0

    @JvmField
    var minute: Int = 0

    /**
     * Null means unmanaged. When non-null, the getters and setters below ignore the plain fields
     * and go through this handle.
     */
    @JvmField
    var objectReference: o2_2? = null

    /**
     * Defaults to 1 rather than 0, so an unmanaged record starts with this value until
     * setMonthlyReminder changes it.
     */
    @JvmField
    var monthlyReminder: Int = 1

    /**
     * Each new instance gets a fresh ObjectId. Two unmanaged records therefore never share a key
     * unless one is assigned explicitly.
     */
    @JvmField
    var objectId : ObjectId = ObjectId.Companion.a()


    companion object : j2_2 {

        @JvmField
        val modelClass: KClassRef = c0_2.a(BreastDetectionRecordModel::class.java)

        @JvmField
        val realmClassName : String = "BreastDetectionRecordModel"

        // Maps each stored property name to its accessor. The id field is keyed as "_id", not
        // "objectId", so lookups by stored name must use "_id".
        @JvmField
        val fieldMap : Map<*, *> = g0_2.H(
            DatedValue("_id", BreastDetectionObjectIdProperty),
            DatedValue("isOpen", BreastDetectionIsOpenProperty),
            DatedValue("monthlyReminder", BreastDetectionMonthlyReminderProperty),
            DatedValue("year", BreastDetectionYearProperty),
            DatedValue("month", BreastDetectionRecordMonthProperty),
            DatedValue("day", BreastDetectionRecordDayProperty),
            DatedValue("hour", BreastDetectionHourProperty),
            DatedValue("minute", BreastDetectionMinuteProperty)
        )

        @JvmField
        val modeAccessor = BreastDetectionRecordModelIdAccessor

        // Returned by a() as the storage mode for this class.
        @JvmField
        val defaultPolicy = StorageMode.STANDARD

        override fun a(): StorageMode = defaultPolicy

        // Schema for this class, with "_id" named as the primary key. The "_id" entry is the only
        // one whose last flag is true. The seven other properties are non-collection BOOL or INT
        // values. Names and order match fieldMap.
        override fun b(): ClassDefinition {
            return ClassDefinition(
                ClassInfoFactory.create("BreastDetectionRecordModel", "_id",  8L), ListUtils.toList(arrayOf(
                r4_2.g(
                    "_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  true),
                r4_2.g(
                    "isOpen", s_2.RLM_PROPERTY_TYPE_BOOL,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g(
                    "monthlyReminder", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g("year", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g("month", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g("day", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g("hour", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false),
                r4_2.g(
                    "minute", s_2.RLM_PROPERTY_TYPE_INT,  e_2.RLM_COLLECTION_TYPE_NONE, null,  false,  false)
            )))
        }

        override fun c(): String = realmClassName

        override fun d(): KClassRef = modelClass

        override fun e(): Map<*, *> {
            return fieldMap
        }

        // Creates a new unmanaged instance. Its fields hold the defaults, including a freshly
        // generated objectId.
        override fun f(): Any {
            return BreastDetectionRecordModel()
        }

        override fun g(): ModelMediator = modeAccessor
    }

    /**
     * Attaching a handle here switches every accessor from the plain fields to the native object.
     */
    override fun w(o: o2_2?) {
        this.objectReference = o
    }

    override fun v(): o2_2? {
        return this.objectReference
    }

    /**
     * Only identity makes two unmanaged records equal. Managed records must also come from the
     * same version before e6_2.n is compared, so the same row read at two versions is not equal.
     */
    override fun equals(o: Any?): Boolean {
        if(this === o) return true
        if(o == null || javaClass != o.javaClass) return false

        val o2: RealmObjectModel = o as RealmObjectModel
        return if(!ModelHelper.isManaged(o2)
            || ModelHelper.version(this) != ModelHelper.version(o2))
            false
        else
            e6_2.n(this) == e6_2.n(o2)
    }

    /**
     * Goes through the getters, so a managed record shows its stored values, not the plain fields.
     */
    override fun toString(): String {
        val _idV = getObjectId()
        val isOpenV = getIsOpen()
        val monthlyReminderV = getMonthlyReminder()
        val yearV = getYear()
        val monthV = getMonth()
        val dayV = getDay()
        val hourV = getHour()
        val minuteV = getMinute()
        return "BreastDetectionRecordModel(_id=$_idV, isOpen=$isOpenV, monthlyReminder=${monthlyReminderV}, year=$yearV, month=$monthV, day=$dayV, hour=$hourV, minute=$minuteV)"
    }

    override fun hashCode(): Int {
        return RemoteConfig.objectHashCode(this)
    }

    /**
     * The only getter here that can return null. A stored null _id comes back as null instead of
     * throwing.
     */
    fun getObjectId(): ObjectId? {
        val _id: ObjectId?
        val o: o2_2? = objectReference
        if(o == null) {
            _id = objectId
        } else {
            val key = o.f.property("_id").key
            val r: NativePointer = o.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val v = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            // A stored null comes back as a null value
            val n = when(v == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            if(n != null) {
                // Holds the 12-byte ObjectId. The loop copies each element of the returned array
                // into it with toByte(), so an array longer than 12 would throw
                // IndexOutOfBoundsException.
                val arr = ByteArray(12)
                val array = UserInfoProvider.objectIdBytes(n, "getBytes(...)")
                val dst = arr
                val data = ArrayList<Unit>(array.size)
                val length = array.size
                for(i in 0 until length) {
                    dst[i] = array[i].toByte()
                    data.add(Unit)
                }
                _id = ObjectId.Companion.c(arr)
            } else {
                _id = null
            }
        }
        return _id
    }

    /**
     * On an unmanaged record this only replaces the field.
     */
    fun setObjectId(value : ObjectId) {
        val value2 = value
        val o = objectReference
        if(o == null) {
            objectId = value2
        } else {
            // Called before the key lookup and the write, so it runs even when the primary-key
            // check below throws.
            o.c()
            val key = o.e("_id").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            // The primary key cannot be changed on a managed object
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            // A fresh k_2 is built for each write and c.g() is called on it after the native set.
            val c = k_2()
            val v: Any = value2
            // Passed as the last argument of every realm_set_value call in this file, always
            // false.
            val v2 = false
            val r: NativePointer = o.e
            if(v is String) {
                val value4 = c.l(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v2)
            } else if(v is ByteArray) {
                val value5 = c.c(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value5), value5, v2)
            } else if(v is Long) {
                val value6 = c.h(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value6), value6, v2)
            } else if(v is Boolean) {
                val value7 = c.b(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value7), value7, v2)
            } else if(v is j0_2) {
                val value8 = c.m(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value8), value8, v2)
            } else if(v is Float) {
                val value9 = c.f(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value9), value9, v2)
            } else if(v is Double) {
                val value10 = c.e(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value10), value10, v2)
            } else if(v is DecimalValue) {
                val value11 = c.d(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value11), value11, v2)
            } else {
                val value12 = UserInfoProvider.toRealmValue(value2, c, r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value12), value12, v2)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Reads the native value when managed. A stored null reaches the !! and throws
     * NullPointerException instead of returning false.
     */
    fun getIsOpen(): Boolean {
        val value : Boolean
        val objectReferenceVal = objectReference
        if(objectReferenceVal == null) {
            value = isOpen
        } else {
            val key = objectReferenceVal.e("isOpen").key
            val r: NativePointer = objectReferenceVal.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.k()!!
        }
        return value
    }

    /**
     * Writes through to the native object when managed. The value is always a Boolean, so only the
     * final branch converts it with c.b.
     */
    fun setOpen(open: Boolean) {
        val o = objectReference
        if(o == null) {
            isOpen = open
        } else {
            o.c()
            val key = o.e("isOpen").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            // The same primary-key guard as in setObjectId. It never fires for "isOpen" unless
            // that property were the primary key.
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v: Any = open
            val v2 = false
            val r: NativePointer = o.e
            if(v is String) {
                val value4 = c.l(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v2)
            } else if(v is ByteArray) {
                val value5 = c.c(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value5), value5, v2)
            } else if(v is Long) {
                val value6 = c.h(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value6), value6, v2)
            } else {
                val value7 = c.b(open)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value7), value7, v2)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * As in getIsOpen, a stored null makes the !! throw. The native value is read as a Long and
     * narrowed with toInt(), so a stored 4294967297 would come back as 1.
     */
    fun getMonthlyReminder(): Int {
        val value : Int
        val o = objectReference
        if(o == null) {
            value = monthlyReminder
        } else {
            val key = o.e("monthlyReminder").key
            val r: NativePointer = o.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * Unmanaged records keep the Int field. Managed ones store it widened to Long, so the stored
     * value always fits back into an Int on read.
     */
    fun setMonthlyReminder(monthlyReminder: Int) {
        val o: o2_2? = objectReference
        if(o == null) {
            this.monthlyReminder = monthlyReminder
        } else {
            // Widened before the write because INT properties are passed to the native side as
            // Long through c.h.
            val v = monthlyReminder.toLong()
            o.c()
            val key = o.e("monthlyReminder").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v2: Any = v
            val v3 = false
            val r: NativePointer = o.e
            if(v2 is String) {
                val value3 = c.l(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value3), value3, v3)
            } else if(v2 is ByteArray) {
                val value2 = c.c(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value2), value2, v3)
            } else {
                val value6 = c.h(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value6), value6, v3)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Same rules as getMonthlyReminder: a null throws, and the value is narrowed from Long to Int.
     */
    fun getYear(): Int {
        val value : Int
        val o = objectReference
        if(o == null) {
            value = year
        } else {
            val key = o.e("year").key
            val r: NativePointer = o.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * No range check is made. Any Int, including negatives or month-like values above 12, is
     * stored as given.
     */
    fun setYear(year: Int) {
        val o = objectReference
        if(o == null) {
            this.year = year
        } else {
            // Widened to Long because c.h takes the Long form of an INT property.
            val value2 : Long = year.toLong()
            o.c()
            val key = o.e("year").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v: Any = value2
            val v2 = false
            val r: NativePointer = o.e
            if(v is String) {
                val value4 = c.l(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v2)
            } else if(v is ByteArray) {
                val value5 = c.c(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value5), value5, v2)
            } else {
                val value6 = c.h(value2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value6), value6, v2)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Reads the stored month unchanged. Nothing here enforces 1..12 or 0..11.
     */
    fun getMonth(): Int {
        val value : Int
        val o = objectReference
        if(o == null) {
            value = month
        } else {
            val key = o.e("month").key
            val r: NativePointer = o.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * Stores whatever Int is passed, with no range check. Managed writes widen it to Long.
     */
    fun setMonth(month: Int) {
        val o: o2_2? = objectReference
        if(o == null) {
            this.month = month
        } else {
            val value = month.toLong()
            o.c()
            val key = o.e("month").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v2: Any = value
            val v3 = false
            val r: NativePointer = o.e
            if(v2 is String) {
                val value2 = c.l(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value2), value2, v3)
            } else if(v2 is ByteArray) {
                val value3 = c.c(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value3), value3, v3)
            } else {
                val value4 = c.h(value)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v3)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Returns the stored day as is. A stored null throws through the !! below.
     */
    fun getDay(): Int {
        val value : Int
        val objectReference = objectReference
        if(objectReference == null) {
            value = day
        } else {
            val key = objectReference.e("day").key
            val r: NativePointer = objectReference.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * Stores any Int without validating it against year or month.
     */
    fun setDay(day: Int) {
        val objectReference = objectReference
        if(objectReference == null) {
            this.day = day
        } else {
            val value = day.toLong()
            objectReference.c()
            val key = objectReference.e("day").key
            val n = objectReference.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(objectReference.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v: Any = value
            val v2 = false
            val r: NativePointer = objectReference.e
            if(v is String) {
                val value2 = c.l(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value2), value2, v2)
            } else if(v is ByteArray) {
                val value3 = c.c(v)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value3), value3, v2)
            } else {
                val value4 = c.h(value)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v2)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Returns the stored hour with no range normalisation. A stored null throws.
     */
    fun getHour(): Int {
        val value : Int
        val objectReference = objectReference
        if(objectReference == null) {
            value = hour
        } else {
            val key = objectReference.e("hour").key
            val r: NativePointer = objectReference.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * Any Int is accepted, and values outside 0..23 are written unchanged.
     */
    fun setHour(hour: Int) {
        val o: o2_2? = objectReference
        if(o == null) {
            this.hour = hour
        } else {
            val value = hour.toLong()
            o.c()
            val key = o.e("hour").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v2: Any = value
            val v3 = false
            val r: NativePointer = o.e
            if(v2 is String) {
                val value2 = c.l(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value2), value2, v3)
            } else if(v2 is ByteArray) {
                val value3 = c.c(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value3), value3, v3)
            } else {
                val value4 = c.h(value)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v3)
            }
            val unit = Unit
            c.g()
        }
    }

    /**
     * Returns the stored minute. A null stored value makes the !! throw NullPointerException.
     */
    fun getMinute(): Int {
        val value : Int
        val objectReference = objectReference
        if(objectReference == null) {
            value = minute
        } else {
            val key = objectReference.e("minute").key
            val r: NativePointer = objectReference.e
            val realmValue = UserInfoProvider.allocateValue(r, "obj")
            val ptr = (r as LongPointerWrapper).ptr
            val nativeIndex = n0_2.a
            val type = UserInfoProvider.getType(realmValue, ptr, key, realmValue)
            val n = when(type == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            value = n?.f()?.toInt()!!
        }
        return value
    }

    /**
     * Any Int is accepted, and values outside 0..59 are written unchanged. Managed writes go
     * through c.h as a Long.
     */
    fun setMinute(minute: Int) {
        val o: o2_2? = objectReference
        if(o == null) {
            this.minute = minute
        } else {
            val value = minute.toLong()
            o.c()
            val key = o.e("minute").key
            val n = o.f
            val h = n.primaryKey
            val p = if(h == null) {
                null
            } else {
                r_2(h.key)
            }
            if(p != null && r_2.a(key, p)) {
                val y: PropertySchema? = n.findByKey(p.a)
                y!!
                throw IllegalArgumentException(StringBuilderHelper.appendAndBuild(StringBuilder("Cannot update primary key property '")
                    .append(o.a).append('.'), y.name, '\''))
            }
            val c = k_2()
            val v2: Any = value
            val v3 = false
            val r: NativePointer = o.e
            if(v2 is String) {
                val value2 = c.l(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value2), value2, v3)
            } else if(v2 is ByteArray) {
                val value3 = c.c(v2)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value3), value3, v3)
            } else {
                val value4 = c.h(value)
                p_2.n(r, "obj")
                val ptr = (r as LongPointerWrapper).ptr
                val nativeIndex = n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value4), value4, v3)
            }
            val unit = Unit
            c.g()
        }
    }
}
