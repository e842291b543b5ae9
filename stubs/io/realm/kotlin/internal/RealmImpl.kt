// Stand-in for realm-kotlin's internal implementation of Realm (named for that use; the app's compiled code calls it d2_2): an open realm
// over the in-memory RealmStore of its configuration's path. The app calls it directly under the short names
// o() = writeBlocking, n() = write, j() = query and h() = close (declared on Realm).
package io.realm.kotlin.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

open class RealmImpl(override val configuration: RealmConfigurationImpl) : Realm {
    val store: RealmStore = RealmStore.open(configuration.path)
    @Volatile
    private var closed = false

    internal fun checkOpen() = check(!closed) { "Realm has been closed and is no longer accessible: ${configuration.path}" }

    internal fun checkSchema(clazz: KClass<*>) {
        val schema = configuration.schema
        // An empty schema accepts every class here, while realm-kotlin accepts only the classes
        // named in the schema.
        require(schema.isEmpty() || schema.any { it == clazz }) { "Schema does not contain a class named '${clazz.simpleName}'" }
    }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        query(QueryScope(this, null), clazz, query, args)

    internal fun <T : TypedRealmObject> query(scope: QueryScope, clazz: KClass<T>, query: String, args: Array<out Any?>): RealmQuery<T> {
        checkOpen()
        checkSchema(clazz)
        val parsed = Rql.parse(clazz.java, query, args)
        return RealmQueryImpl(scope, clazz.java, listOf(parsed), parsed.descriptors, query)
    }

    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T {
        require(Managed.storeOf(obj) != null) { "Unmanaged objects cannot be copied from the Realm" }
        @Suppress("UNCHECKED_CAST")
        return RealmStore.unmanagedCopy(obj, depth) as T
    }

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt): List<T> =
        collection.map { copyFromRealm(it, depth) }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        checkOpen()
        return store.transaction { txn -> MutableRealmImpl(this, txn).block() }
    }

    override suspend fun <R> write(block: MutableRealm.() -> R): R {
        val dispatcher = configuration.writeDispatcher
        // With no write dispatcher set, the block runs on the caller's thread and blocks it,
        // whereas realm-kotlin always runs writes on its own write dispatcher.
        return if (dispatcher != null) withContext(dispatcher) { writeBlocking(block) } else writeBlocking(block)
    }

    override fun close() {
        if (!closed) {
            closed = true
            RealmStore.close(store)
        }
    }

    override fun isClosed(): Boolean = closed

    override fun asFlow(): kotlinx.coroutines.flow.Flow<io.realm.kotlin.notifications.RealmChange<Realm>> {
        var first = true
        return store.version.map {
            val change: io.realm.kotlin.notifications.RealmChange<Realm> =
                if (first) io.realm.kotlin.notifications.InitialRealm(this) else io.realm.kotlin.notifications.UpdatedRealm(this)
            first = false
            change
        }
    }
}
