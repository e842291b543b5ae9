// Stand-in for realm-kotlin's model types (io.realm.kotlin.types): the marker interfaces the models implement,
// RealmList/RealmSet/RealmDictionary and RealmInstant/RealmUUID. Written from the calls the app makes; the
// objects stay plain Kotlin objects and the in-memory store (io.realm.kotlin.internal.RealmStore) keeps them.
package io.realm.kotlin.types

import io.realm.kotlin.Deleteable
import io.realm.kotlin.internal.RealmStore

/** Root of everything the store can hold. */
interface BaseRealmObject

/** Objects with a schema class of their own. */
interface TypedRealmObject : BaseRealmObject

/** A top-level model class: `class StepModel : RealmObject`. */
interface RealmObject : TypedRealmObject, Deleteable

/** An object that lives only inside its parent. */
interface EmbeddedRealmObject : TypedRealmObject, Deleteable

/** A list property of a model; unmanaged it is a plain list, managed it belongs to a store. */
interface RealmList<E> : MutableList<E>, Deleteable

/** A set property of a model. */
interface RealmSet<E> : MutableSet<E>, Deleteable

/** A map property of a model, keyed by String. */
interface RealmDictionary<V> : MutableMap<String, V>

/** A point in time: seconds since the epoch plus nanoseconds (may be negative before 1970). */
class RealmInstant private constructor(val epochSeconds: Long, val nanosecondsOfSecond: Int) : Comparable<RealmInstant> {
    override fun compareTo(other: RealmInstant): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })

    override fun equals(other: Any?): Boolean =
        other is RealmInstant && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode(): Int = 31 * epochSeconds.hashCode() + nanosecondsOfSecond

    override fun toString(): String = "RealmInstant(epochSeconds=$epochSeconds, nanosecondsOfSecond=$nanosecondsOfSecond)"

    companion object {
        val MIN: RealmInstant = RealmInstant(Long.MIN_VALUE, -999_999_999)
        val MAX: RealmInstant = RealmInstant(Long.MAX_VALUE, 999_999_999)

        fun from(epochSeconds: Long, nanosecondAdjustment: Int): RealmInstant {
            // normalise so that seconds and nanoseconds have the same sign
            var s = epochSeconds + nanosecondAdjustment / 1_000_000_000
            var n = nanosecondAdjustment % 1_000_000_000
            if (s > 0 && n < 0) { s -= 1; n += 1_000_000_000 }
            if (s < 0 && n > 0) { s += 1; n -= 1_000_000_000 }
            return RealmInstant(s, n)
        }

        fun now(): RealmInstant {
            val ms = System.currentTimeMillis()
            return from(ms / 1000, ((ms % 1000) * 1_000_000).toInt())
        }
    }
}

/** A 128-bit UUID value. */
class RealmUUID private constructor(private val uuid: java.util.UUID) : Comparable<RealmUUID> {
    val bytes: ByteArray
        get() = java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()

    override fun compareTo(other: RealmUUID): Int = uuid.compareTo(other.uuid)
    override fun equals(other: Any?): Boolean = other is RealmUUID && other.uuid == uuid
    override fun hashCode(): Int = uuid.hashCode()
    override fun toString(): String = uuid.toString()

    companion object {
        fun random(): RealmUUID = RealmUUID(java.util.UUID.randomUUID())
        fun from(uuidString: String): RealmUUID = RealmUUID(java.util.UUID.fromString(uuidString))
    }
}

/**
 * The list behind realmListOf() and behind every list property. [store] is set once the owning object is
 * copied into a realm; deleting a managed list deletes the objects it holds from that store.
 */
open class RealmListImpl<E>(initial: Collection<E> = emptyList()) : java.util.ArrayList<E>(initial), RealmList<E> {
    @Transient
    internal var store: RealmStore? = null
}

/** The set behind realmSetOf() and set properties. */
open class RealmSetImpl<E>(initial: Collection<E> = emptyList()) : java.util.LinkedHashSet<E>(initial), RealmSet<E> {
    @Transient
    internal var store: RealmStore? = null
}

/** The map behind realmDictionaryOf() and dictionary properties. */
open class RealmDictionaryImpl<V>(initial: Map<String, V> = emptyMap()) : java.util.LinkedHashMap<String, V>(initial), RealmDictionary<V>
