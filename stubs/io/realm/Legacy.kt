// Stand-in for realm-java (io.realm, the older Realm SDK the app migrates from and still uses for the route
// planner's records): Realm, RealmObject, RealmQuery, RealmResults and RealmList over an in-memory store. A
// fresh install has an empty old store, so the migration finds nothing; what the app saves through it is kept
// in memory by the same store engine as the Kotlin SDK stand-in (io.realm.kotlin.internal.RealmStore).
package io.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Managed
import io.realm.kotlin.internal.ModelInfo
import io.realm.kotlin.internal.Rql
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.internal.WriteTransaction
import java.util.Date

/** Marker of the classes realm-java stores. */
interface RealmModel

/** Base class of the stored beans. */
abstract class RealmObject : RealmModel {
    fun isManaged(): Boolean = isManaged(this)
    fun isValid(): Boolean = isValid(this)
    fun deleteFromRealm() = deleteFromRealm(this)

    companion object {
        @JvmStatic
        fun isManaged(obj: RealmModel): Boolean = Managed.storeOf(obj) != null

        @JvmStatic
        fun isValid(obj: RealmModel): Boolean = !Managed.isDeleted(obj)

        @JvmStatic
        fun deleteFromRealm(obj: RealmModel) {
            val store = Managed.storeOf(obj) ?: throw IllegalArgumentException("Object not managed by Realm, so it cannot be removed.")
            val txn = store.currentTransaction ?: throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
            store.remove(txn, obj)
        }
    }
}

/** A list property of a bean. */
open class RealmList<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg items: E) : super(items.asList())

    /**
     * In this stub each element goes through RealmObject.deleteFromRealm, so an unmanaged element
     * or a call outside a transaction throws before clear() runs. In realm-java, calling this on
     * an unmanaged list throws UnsupportedOperationException.
     */
    fun deleteAllFromRealm() { toList().forEach { if (it is RealmModel) RealmObject.deleteFromRealm(it) }; clear() }
}

/** What a query found; deleteAllFromRealm() deletes those objects. */
class RealmResults<E> internal constructor(private val realm: Realm, private val items: List<E>) : java.util.AbstractList<E>() {
    /**
     * These results are a fixed list taken when the query ran, unlike realm-java's RealmResults,
     * which are live and follow later changes to the realm.
     */
    override val size: Int get() = items.size
    override fun get(index: Int): E = items[index]
    fun first(): E = items.first()
    fun last(): E = items.last()
    fun deleteAllFromRealm(): Boolean {
        if (items.isEmpty()) return false
        val txn = realm.requireTransaction()
        items.forEach { if (it != null) realm.store.remove(txn, it) }
        return true
    }
    fun isLoaded(): Boolean = true
    fun isValid(): Boolean = !realm.isClosed
}

/** The realm-java settings: the file name and schema version (there is no file). */
class RealmConfiguration private constructor(val realmFileName: String, val schemaVersion: Long) {
    class Builder {
        private var name = "default.realm"
        private var version = 0L
        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { this.version = version }
        /**
         * The migration argument is dropped and allowWritesOnUiThread, allowQueriesOnUiThread and
         * deleteRealmIfMigrationNeeded change nothing in this stub; in realm-java the first two
         * decide whether writes and queries on the UI thread are allowed, and the last deletes the
         * realm file when the schema would need a migration.
         */
        fun migration(migration: Any?) = this
        fun allowWritesOnUiThread(allow: Boolean) = this
        fun allowQueriesOnUiThread(allow: Boolean) = this
        fun deleteRealmIfMigrationNeeded() = this
        fun build() = RealmConfiguration(name, version)
    }
}

/** An open old realm. Writes go in transactions, as in realm-java. */
class Realm private constructor(internal val store: RealmStore) : java.io.Closeable {
    internal var txn: WriteTransaction? = null
    var isClosed: Boolean = false
        private set

    fun interface Transaction { fun execute(realm: Realm) }

    internal fun requireTransaction(): WriteTransaction =
        txn ?: throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")

    fun isInTransaction(): Boolean = txn != null

    /**
     * This stub makes no thread check, unlike realm-java, whose Realm instances throw
     * IllegalStateException when used from a thread other than the one that opened them.
     */
    fun beginTransaction() {
        check(!isClosed) { "This Realm instance has already been closed, making it unusable." }
        check(txn == null) { "The Realm is already in a write transaction" }
        txn = store.begin()
    }

    fun commitTransaction() {
        val t = requireTransaction()
        txn = null
        store.end(t, commit = true)
    }

    fun cancelTransaction() {
        val t = requireTransaction()
        txn = null
        store.end(t, commit = false)
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (txn != null) cancelTransaction()
            throw e
        }
    }

    fun <E : RealmModel> copyToRealm(obj: E): E {
        @Suppress("UNCHECKED_CAST")
        return store.insert(requireTransaction(), obj, UpdatePolicy.ERROR) as E
    }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        @Suppress("UNCHECKED_CAST")
        return store.insert(requireTransaction(), obj, UpdatePolicy.ALL) as E
    }

    fun insert(obj: RealmModel) { copyToRealm(obj) }
    fun insertOrUpdate(obj: RealmModel) { copyToRealmOrUpdate(obj) }
    fun insertOrUpdate(objects: Collection<RealmModel>) { objects.forEach { copyToRealmOrUpdate(it) } }

    fun <E : RealmModel> copyFromRealm(obj: E): E {
        @Suppress("UNCHECKED_CAST")
        return RealmStore.unmanagedCopy(obj, UInt.MAX_VALUE) as E
    }

    fun <E> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz, null)

    fun delete(clazz: Class<out RealmModel>) = store.removeAll(requireTransaction(), clazz)

    fun deleteAll() = store.removeAll(requireTransaction(), null)

    override fun close() {
        if (txn != null) cancelTransaction()
        isClosed = true
    }

    companion object {
        @Volatile
        private var configuration = RealmConfiguration.Builder().build()

        /** Kept for Realm.init(context); the old store needs nothing from the context. */
        @JvmStatic
        fun init(context: Any?) = Unit

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) { this.configuration = configuration }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration = configuration

        /**
         * Each call builds a new Realm object here, while realm-java hands out a reference-counted
         * instance cached per thread.
         */
        @JvmStatic
        fun getDefaultInstance(): Realm = Realm(RealmStore.open("realm-java:" + configuration.realmFileName))

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = Realm(RealmStore.open("realm-java:" + configuration.realmFileName))
    }
}

/**
 * A query being built: conditions joined by and()/or() with beginGroup()/endGroup(), then sort/limit and
 * findAll()/findFirst()/count(). The single-letter members are the names the app's compiled code uses:
 * b(field, Int) and c(field, String) = equalTo, d/g/h(date) = the "date" field ==, >=, <=, a() = and();
 * the fields b (the realm, c() checks it is open) and c (the table query, h() takes a raw descriptor).
 */
class RealmQuery<E> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val source: List<E>?,
) {
    private sealed class Node {
        class Cond(val test: (Any) -> Boolean) : Node()
        object Or : Node()
        object Not : Node()
        object Open : Node()
        object Close : Node()
    }

    private val nodes = ArrayList<Node>()
    private val descriptors = ArrayList<io.realm.kotlin.internal.RqlDescriptor>()

    /** The realm of the query; c() fails once it is closed. */
    @JvmField
    val b: RealmState = RealmState()

    /** The underlying table query; h(mapping, "SORT(..)/DISTINCT(..)/LIMIT(n)") adds a raw descriptor. */
    @JvmField
    val c: TableQuery = TableQuery()

    inner class RealmState {
        fun c() = check(!realm.isClosed) { "This Realm instance has already been closed, making it unusable." }
    }

    inner class TableQuery {
        fun h(mapping: Any?, descriptor: String) {
            descriptors.addAll(Rql.parse(clazz, "TRUEPREDICATE $descriptor", emptyArray()).descriptors)
        }
    }

    private fun add(field: String, test: (Any?) -> Boolean): RealmQuery<E> {
        ModelInfo.of(clazz).field(field.substringBefore('.'))
        nodes.add(Node.Cond { o -> test(Rql.path(o, field)) })
        return this
    }

    private fun cmp(a: Any?, b: Any?): Int? = if (a == null || b == null) null else Rql.compare(a, b, false)

    fun equalTo(field: String, value: Any?): RealmQuery<E> = add(field) { it == value || (it != null && value != null && cmp(it, value) == 0) }
    fun notEqualTo(field: String, value: Any?): RealmQuery<E> = add(field) { !(it == value || (it != null && value != null && cmp(it, value) == 0)) }
    fun greaterThan(field: String, value: Any): RealmQuery<E> = add(field) { (cmp(it, value) ?: 0) > 0 }
    fun greaterThanOrEqualTo(field: String, value: Any): RealmQuery<E> = add(field) { (cmp(it, value) ?: -1) >= 0 }
    fun lessThan(field: String, value: Any): RealmQuery<E> = add(field) { (cmp(it, value) ?: 0) < 0 }
    fun lessThanOrEqualTo(field: String, value: Any): RealmQuery<E> = add(field) { (cmp(it, value) ?: 1) <= 0 }
    fun between(field: String, from: Any, to: Any): RealmQuery<E> = add(field) { (cmp(it, from) ?: -1) >= 0 && (cmp(it, to) ?: 1) <= 0 }
    fun isNull(field: String): RealmQuery<E> = add(field) { it == null }
    fun isNotNull(field: String): RealmQuery<E> = add(field) { it != null }
    fun contains(field: String, value: String): RealmQuery<E> = add(field) { it is String && it.contains(value) }
    fun beginsWith(field: String, value: String): RealmQuery<E> = add(field) { it is String && it.startsWith(value) }
    fun `in`(field: String, values: Array<out Any?>): RealmQuery<E> = add(field) { v -> values.any { it == v } }
    fun and(): RealmQuery<E> = this
    fun or(): RealmQuery<E> = apply { nodes.add(Node.Or) }
    fun not(): RealmQuery<E> = apply { nodes.add(Node.Not) }
    fun beginGroup(): RealmQuery<E> = apply { nodes.add(Node.Open) }
    fun endGroup(): RealmQuery<E> = apply { nodes.add(Node.Close) }
    fun sort(field: String): RealmQuery<E> = sort(field, Sort.ASCENDING)
    fun sort(field: String, order: Sort): RealmQuery<E> = apply {
        descriptors.add(io.realm.kotlin.internal.RqlDescriptor.SortBy(listOf(field to
            if (order == Sort.ASCENDING) io.realm.kotlin.query.Sort.ASCENDING else io.realm.kotlin.query.Sort.DESCENDING)))
    }
    fun limit(limit: Long): RealmQuery<E> = apply { descriptors.add(io.realm.kotlin.internal.RqlDescriptor.Limit(limit.toInt())) }

    // the obfuscated names
    fun a(): RealmQuery<E> = and()
    fun b(field: String, value: Int?): RealmQuery<E> = equalTo(field, value)
    fun c(field: String, value: String?): RealmQuery<E> = equalTo(field, value)
    fun d(date: Date?): RealmQuery<E> = equalTo("date", date)
    fun g(date: Date): RealmQuery<E> = greaterThanOrEqualTo("date", date)
    fun h(date: Date): RealmQuery<E> = lessThanOrEqualTo("date", date)

    /** Evaluates the condition list (NOT binds tightest, then AND, then OR). */
    private fun matches(o: Any): Boolean {
        var i = 0
        fun expr(): Boolean {
            var result = false
            var term = true
            var first = true
            while (i < nodes.size) {
                when (val n = nodes[i]) {
                    is Node.Close -> { i++; break }
                    is Node.Or -> { result = result || term; term = true; i++ }
                    else -> {
                        var neg = false
                        while (i < nodes.size && nodes[i] is Node.Not) { neg = !neg; i++ }
                        val v = when (val m = nodes.getOrNull(i)) {
                            is Node.Open -> { i++; expr() }
                            is Node.Cond -> { i++; m.test(o) }
                            else -> true
                        }
                        term = term && (v != neg)
                    }
                }
                first = false
            }
            return result || term
        }
        return expr()
    }

    private fun run(): List<E> {
        b.c()
        @Suppress("UNCHECKED_CAST")
        val all = (source ?: realm.store.all(clazz)) as List<Any>
        @Suppress("UNCHECKED_CAST")
        return Rql.apply(all.filter { matches(it) }, descriptors) as List<E>
    }

    fun findAll(): RealmResults<E> = RealmResults(realm, run())
    fun findFirst(): E? = run().firstOrNull()
    fun count(): Long = run().size.toLong()
}

/** Ordering of the old SDK. */
enum class Sort { ASCENDING, DESCENDING }
