// Stand-in for realm-kotlin's internal implementation of MutableRealm (named for that use; the app's compiled code calls it m3_2): the
// receiver of a write transaction on the in-memory RealmStore. The app calls it directly under the short names
// u() = findLatest, w() = query, q() = delete and r() = deleteAll (declared on MutableRealm).
package io.realm.kotlin.internal

import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

open class MutableRealmImpl(val realm: RealmImpl, val txn: WriteTransaction) : MutableRealm {
    override val configuration get() = realm.configuration
    private val store get() = realm.store
    private val scope = QueryScope(realm, txn)

    override fun isClosed(): Boolean = realm.isClosed()

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        realm.query(scope, clazz, query, args)

    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T = realm.copyFromRealm(obj, depth)

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt): List<T> =
        realm.copyFromRealm(collection, depth)

    override fun <T : TypedRealmObject> findLatest(obj: T): T? {
        if (Managed.isDeleted(obj)) return null
        val owner = Managed.storeOf(obj)
        require(owner != null) {
            "Unmanaged objects must be part of the Realm, before they can be queried this way. Use `MutableRealm.copyToRealm()` to turn it into a managed object."
        }
        if (owner !== store) return null
        txn.snapshot(obj)
        return obj
    }

    override fun cancelWrite() = txn.rollback()

    override fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        realm.checkSchema(instance::class)
        @Suppress("UNCHECKED_CAST")
        return store.insert(txn, instance, updatePolicy) as T
    }

    override fun delete(deleteable: Deleteable) {
        when (deleteable) {
            is RealmQueryImpl<*> -> deleteable.matches().forEach { store.remove(txn, it) }
            is RealmResultsImpl<*> -> deleteable.toList().forEach { deleteObject(it) }
            is RealmSingleQueryImpl<*> -> deleteable.find()?.let { store.remove(txn, it) }
            is Collection<*> -> {
                // a managed list or set: its objects go, the collection is emptied
                val items = deleteable.toList()
                items.forEach { if (it is RealmObject) deleteObject(it) }
                (deleteable as? MutableCollection<*>)?.clear()
            }
            else -> deleteObject(deleteable)
        }
    }

    private fun deleteObject(obj: Any) {
        if (Managed.isDeleted(obj)) throw IllegalArgumentException("Cannot perform this operation on an invalid/deleted object")
        require(Managed.storeOf(obj) === store) { "Cannot delete unmanaged object" }
        store.remove(txn, obj)
    }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) {
        realm.checkSchema(schemaClass)
        store.removeAll(txn, schemaClass.java)
    }

    override fun deleteAll() = store.removeAll(txn, null)
}
