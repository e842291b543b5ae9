// Stand-in for the storage core of realm-kotlin (the native Realm Core database behind every realm): an
// in-memory store per realm path. It keeps the model objects themselves (managed copies made by copyToRealm),
// finds them by class and primary key, deletes them, undoes a failed write transaction and tells flows when a
// write committed. Model properties are read and written through their backing fields (Java reflection), the
// way the Realm compiler plugin would have read them through its generated accessors.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmDictionaryImpl
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.RealmSetImpl
import io.realm.kotlin.types.TypedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/** The persisted properties of one model class, read from its fields. */
class ModelInfo private constructor(val cls: Class<*>) {
    /** Persisted name -> backing field, in declaration order (superclass first). */
    val fields: Map<String, Field>
    val primaryKey: Field?
    val className: String get() = cls.simpleName

    init {
        val chain = generateSequence(cls) { it.superclass }.takeWhile { it != Any::class.java }.toList().reversed()
        val map = LinkedHashMap<String, Field>()
        var pk: Field? = null
        for (c in chain) for (f in c.declaredFields) {
            val m = f.modifiers
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic) continue
            if (f.isAnnotationPresent(Ignore::class.java) || f.isAnnotationPresent(io.realm.annotations.Ignore::class.java) || f.name.endsWith("\$delegate")) continue
            // the plugin's own bookkeeping (object reference, accessor) is not data
            if (f.type.name.startsWith("io.realm.kotlin.internal")) continue
            f.isAccessible = true
            val name = f.getAnnotation(PersistedName::class.java)?.name ?: f.name
            map[name] = f
            if (f.isAnnotationPresent(PrimaryKey::class.java) || f.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java)) pk = f
        }
        fields = map
        primaryKey = pk
    }

    fun field(name: String): Field = fields[name] ?: fields.values.firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("Illegal Argument: '${cls.simpleName}' has no property: '$name'")

    fun get(obj: Any, name: String): Any? = field(name).get(obj)

    fun newInstance(): Any = try {
        cls.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        throw IllegalStateException("${cls.name} needs a constructor without arguments to be stored", e)
    }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, ModelInfo>()
        fun of(cls: Class<*>): ModelInfo = cache.getOrPut(cls) { ModelInfo(cls) }
    }
}

/** One write transaction: the undo steps that cancelWrite() or a failing block play back. */
class WriteTransaction(val store: RealmStore) {
    private val undo = ArrayList<() -> Unit>()
    private val snapshotted: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())
    var changed = false
        private set

    fun onUndo(step: () -> Unit) { undo.add(step); changed = true }

    /** Remembers the field values of a stored object before the block can change them. */
    fun snapshot(obj: Any) {
        if (!snapshotted.add(obj)) return
        val info = ModelInfo.of(obj.javaClass)
        val saved = info.fields.values.map { f ->
            val v = f.get(obj)
            f to when (v) {
                is MutableList<*> -> ArrayList(v)
                is MutableSet<*> -> LinkedHashSet(v)
                is MutableMap<*, *> -> LinkedHashMap(v)
                else -> v
            }
        }
        // Rollback restores only objects this transaction snapshotted, that is those handed out by
        // its queries, findLatest or copyToRealm, so changes to any other object survive a failed
        // write, unlike realm-kotlin, which discards every change of the cancelled transaction.
        undo.add {
            for ((f, v) in saved) {
                val cur = f.get(obj)
                @Suppress("UNCHECKED_CAST")
                when {
                    cur is MutableList<*> && v is List<*> && cur !== v -> { (cur as MutableList<Any?>).clear(); cur.addAll(v) }
                    cur is MutableSet<*> && v is Set<*> && cur !== v -> { (cur as MutableSet<Any?>).clear(); cur.addAll(v) }
                    cur is MutableMap<*, *> && v is Map<*, *> && cur !== v -> { (cur as MutableMap<Any?, Any?>).clear(); cur.putAll(v) }
                    else -> f.set(obj, v)
                }
            }
        }
        changed = true // conservatively: the block may change what it was handed
    }

    fun rollback() {
        for (i in undo.indices.reversed()) undo[i]()
        undo.clear()
        snapshotted.clear()
        changed = false
    }
}

/** The data of one realm path. */
class RealmStore(val path: String) {
    private val tables = HashMap<Class<*>, ArrayList<Any>>()
    val writeLock = ReentrantLock()
    /** Bumped after every committed write; the flows of queries re-run on it. */
    val version = MutableStateFlow(0L)
    @Volatile
    var openCount = 0
    var currentTransaction: WriteTransaction? = null
        private set

    // ------------------------------------------------------------------ reading
    fun all(cls: Class<*>): List<Any> = synchronized(tables) { tables[cls]?.let { ArrayList(it) } ?: emptyList() }

    fun classes(): List<Class<*>> = synchronized(tables) { tables.keys.toList() }

    fun contains(obj: Any): Boolean = synchronized(tables) { tables[obj.javaClass]?.any { it === obj } == true }

    fun findByPrimaryKey(cls: Class<*>, pk: Any?): Any? {
        val f = ModelInfo.of(cls).primaryKey ?: return null
        return synchronized(tables) { tables[cls]?.firstOrNull { f.get(it) == pk } }
    }

    // ------------------------------------------------------------------ transactions
    fun <R> transaction(block: (WriteTransaction) -> R): R {
        val txn = begin()
        var ok = false
        try {
            val result = block(txn)
            ok = true
            return result
        } finally {
            end(txn, commit = ok)
        }
    }

    /** Starts a write transaction (one at a time per store; a second writer waits). */
    fun begin(): WriteTransaction {
        writeLock.lock()
        if (currentTransaction != null) {
            writeLock.unlock()
            throw IllegalStateException("The Realm is already in a write transaction")
        }
        return WriteTransaction(this).also { currentTransaction = it }
    }

    /** Commits (telling the flows) or rolls back [txn] and ends it. */
    fun end(txn: WriteTransaction, commit: Boolean) {
        try {
            if (!commit) txn.rollback() else if (txn.changed) version.value = version.value + 1
        } finally {
            currentTransaction = null
            writeLock.unlock()
        }
    }

    private fun add(txn: WriteTransaction, obj: Any) {
        synchronized(tables) { tables.getOrPut(obj.javaClass) { ArrayList() }.add(obj) }
        Managed.register(obj, this)
        txn.onUndo {
            synchronized(tables) { tables[obj.javaClass]?.removeIf { it === obj } }
            Managed.unregister(obj, deleted = true)
        }
    }

    fun remove(txn: WriteTransaction, obj: Any) {
        val index = synchronized(tables) {
            val list = tables[obj.javaClass] ?: return
            val i = list.indexOfFirst { it === obj }
            if (i < 0) return
            list.removeAt(i)
            i
        }
        Managed.unregister(obj, deleted = true)
        txn.onUndo {
            synchronized(tables) { tables.getOrPut(obj.javaClass) { ArrayList() }.add(index.coerceAtMost(tables[obj.javaClass]!!.size), obj) }
            Managed.register(obj, this)
        }
    }

    fun removeAll(txn: WriteTransaction, cls: Class<*>?) {
        val victims = if (cls == null) classes().flatMap { all(it) } else all(cls)
        victims.forEach { remove(txn, it) }
    }

    // ------------------------------------------------------------------ copying
    /** copyToRealm: stores a managed copy of [obj] (or updates the stored object with its primary key). */
    fun insert(txn: WriteTransaction, obj: Any, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any> = IdentityHashMap()): Any {
        if (Managed.storeOf(obj) === this) return obj
        seen[obj]?.let { return it }
        val info = ModelInfo.of(obj.javaClass)
        val pkField = info.primaryKey
        val existing = if (pkField != null) findByPrimaryKey(obj.javaClass, pkField.get(obj)) else null
        if (existing != null) {
            if (policy == UpdatePolicy.ERROR) {
                throw IllegalArgumentException(
                    "Attempting to create an object of type '${info.className}' with an existing primary key value '${pkField!!.get(obj)}'."
                )
            }
            txn.snapshot(existing)
            seen[obj] = existing
            copyFields(obj, existing, info) { toManaged(txn, it, policy, seen) }
            return existing
        }
        val target = info.newInstance()
        seen[obj] = target
        copyFields(obj, target, info) { toManaged(txn, it, policy, seen) }
        // The stored object is a plain instance whose fields can be set at any time, with no check
        // that a write transaction is running, unlike realm-kotlin, which throws when a managed
        // object is changed outside a write.
        add(txn, target)
        return target
    }

    private fun toManaged(txn: WriteTransaction, v: Any?, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any>): Any? = when (v) {
        null -> null
        is RealmObject -> insert(txn, v, policy, seen)
        is EmbeddedRealmObject -> {
            val info = ModelInfo.of(v.javaClass)
            info.newInstance().also { copy -> copyFields(v, copy, info) { toManaged(txn, it, policy, seen) } }
        }
        is RealmList<*> -> RealmListImpl(v.map { toManaged(txn, it, policy, seen) }).also { it.store = this }
        is RealmSet<*> -> RealmSetImpl(v.map { toManaged(txn, it, policy, seen) }).also { it.store = this }
        is RealmDictionary<*> -> RealmDictionaryImpl(v.mapValues { toManaged(txn, it.value, policy, seen) })
        is ByteArray -> v.copyOf()
        else -> v
    }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        /**
         * A store lives for the whole process and is keyed only by path, so the encryption key and
         * schema version of a configuration are never compared here, unlike realm-kotlin, which
         * refuses to open an existing realm with a different encryption key.
         */
        fun open(path: String): RealmStore = synchronized(stores) {
            stores.getOrPut(path) { RealmStore(path) }.also { it.openCount++ }
        }

        fun close(store: RealmStore) = synchronized(stores) { if (store.openCount > 0) store.openCount-- }

        fun exists(path: String): Boolean = synchronized(stores) { stores.containsKey(path) }

        /** Drops the data of a path; false while a realm on it is open. */
        fun delete(path: String): Boolean = synchronized(stores) {
            val s = stores[path] ?: return true
            if (s.openCount > 0) return false
            stores.remove(path)
            s.classes().flatMap { s.all(it) }.forEach { Managed.unregister(it, deleted = true) }
            true
        }

        /** copyFromRealm: an unmanaged deep copy, [depth] levels of links deep. */
        fun unmanagedCopy(obj: Any, depth: UInt, seen: IdentityHashMap<Any, Any> = IdentityHashMap()): Any {
            seen[obj]?.let { return it }
            val info = ModelInfo.of(obj.javaClass)
            val copy = info.newInstance()
            seen[obj] = copy
            copyFields(obj, copy, info) { unmanagedValue(it, depth, seen) }
            return copy
        }

        private fun unmanagedValue(v: Any?, depth: UInt, seen: IdentityHashMap<Any, Any>): Any? = when (v) {
            is RealmObject, is EmbeddedRealmObject -> if (depth == 0u) null else unmanagedCopy(v, depth - 1u, seen)
            is RealmList<*> -> RealmListImpl(v.map { unmanagedValue(it, depth, seen) })
            is RealmSet<*> -> RealmSetImpl(v.map { unmanagedValue(it, depth, seen) })
            is RealmDictionary<*> -> RealmDictionaryImpl(v.mapValues { unmanagedValue(it.value, depth, seen) })
            is ByteArray -> v.copyOf()
            else -> v
        }

        internal fun copyFields(from: Any, to: Any, info: ModelInfo, convert: (Any?) -> Any?) {
            for (f in info.fields.values) {
                if (f == info.primaryKey && Managed.storeOf(to) != null) continue // the stored key stays
                f.set(to, convert(f.get(from)))
            }
        }
    }
}

/** Which objects are managed by which store, and which were deleted (isManaged()/isValid()). */
object Managed {
    private val live = IdentityHashMap<Any, RealmStore>()
    private val deletedQueue = ReferenceQueue<Any>()
    private val deleted = HashMap<Int, MutableList<WeakReference<Any>>>()

    fun register(obj: Any, store: RealmStore) = synchronized(this) {
        live[obj] = store
        deleted[System.identityHashCode(obj)]?.removeIf { it.get() === obj }
    }

    fun unregister(obj: Any, deleted: Boolean) = synchronized(this) {
        live.remove(obj)
        if (deleted) {
            purge()
            this.deleted.getOrPut(System.identityHashCode(obj)) { ArrayList(1) }.add(WeakReference(obj, deletedQueue))
        }
    }

    fun storeOf(obj: Any): RealmStore? = synchronized(this) { live[obj] }

    fun isDeleted(obj: Any): Boolean = synchronized(this) {
        deleted[System.identityHashCode(obj)]?.any { it.get() === obj } == true
    }

    private fun purge() {
        while (deletedQueue.poll() != null) {
            val it = deleted.values.iterator()
            while (it.hasNext()) { val l = it.next(); l.removeIf { r -> r.get() == null }; if (l.isEmpty()) it.remove() }
        }
    }
}
