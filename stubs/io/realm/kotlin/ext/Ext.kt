// Stand-in for realm-kotlin's extension functions (io.realm.kotlin.ext): query<T>(), realmListOf(), realmSetOf(),
// toRealmList(), isManaged(), isValid(), asFlow() on an object and copyFromRealm() on an object.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.Managed
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.notifications.DeletedObject
import io.realm.kotlin.notifications.InitialObject
import io.realm.kotlin.notifications.ObjectChange
import io.realm.kotlin.notifications.UpdatedObject
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmDictionaryImpl
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.RealmSetImpl
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformWhile

/** `realm.query<StepModel>("mac == $0", mac)` */
inline fun <reified T : TypedRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl(elements.asList())

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl(this.toList())

fun <T> realmSetOf(vararg elements: T): RealmSet<T> = RealmSetImpl(elements.asList())

fun <T> Iterable<T>.toRealmSet(): RealmSet<T> = RealmSetImpl(this.toList())

fun <V> realmDictionaryOf(vararg elements: Pair<String, V>): RealmDictionary<V> = RealmDictionaryImpl(elements.toMap())

/** True for an object kept by a realm (a copyToRealm result or a query result). */
fun BaseRealmObject.isManaged(): Boolean = Managed.storeOf(this) != null

/** False once the object was deleted from its realm; unmanaged objects are valid. */
fun BaseRealmObject.isValid(): Boolean = !Managed.isDeleted(this)

/** The in-memory store hands out its kept objects as read snapshots: a managed object counts as frozen. */
fun BaseRealmObject.isFrozen(): Boolean = isManaged()

/** An unmanaged copy of a stored object. */
fun <T : TypedRealmObject> T.copyFromRealm(depth: UInt = UInt.MAX_VALUE): T {
    require(isManaged()) { "Unmanaged objects cannot be copied from the Realm" }
    @Suppress("UNCHECKED_CAST")
    return RealmStore.unmanagedCopy(this, depth) as T
}

/** The object now, then after every write, until it is deleted. */
fun <T : RealmObject> T.asFlow(): Flow<ObjectChange<T>> {
    val store = Managed.storeOf(this) ?: return emptyFlow()
    val obj = this
    var first = true
    return store.version.transformWhile {
        if (Managed.isDeleted(obj)) {
            emit(DeletedObject())
            false
        } else {
            emit(if (first) InitialObject(obj) else UpdatedObject(obj))
            first = false
            true
        }
    }
}
