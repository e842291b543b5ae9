// Stand-in for realm-kotlin's query API (io.realm.kotlin.query): RealmQuery built from Realm Query Language
// strings, the results it finds and the single/scalar queries derived from it. The evaluation is done in memory
// by io.realm.kotlin.internal.RealmQueryImpl over the stored model objects.
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

const val TRUE_PREDICATE: String = "TRUEPREDICATE"

enum class Sort { ASCENDING, DESCENDING }

/** The objects a query found, in query order. A snapshot: later writes are seen by a new find(). */
interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable {
    fun query(query: String, vararg args: Any?): RealmQuery<T>
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmQuery<T : BaseRealmObject> : Deleteable {
    fun find(): RealmResults<T>
    fun <R> find(block: (RealmResults<T>) -> R): R = block(find())
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun distinct(property: String, vararg extraProperties: String): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun first(): RealmSingleQuery<T>
    fun count(): RealmScalarQuery<Long>
    fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N>
    fun <N : Any> min(property: String, type: KClass<N>): RealmScalarNullableQuery<N>
    fun <N : Any> sum(property: String, type: KClass<N>): RealmScalarQuery<N>
    fun asFlow(): Flow<ResultsChange<T>>
    fun description(): String

    // The members under the short names the app's compiled code calls them by: a() finds, b() is the
    // largest id (the next free id is b() + 1), c() narrows the query, e() orders by time.
    fun a(): RealmResults<T> = find()
    fun <N : Any> b(type: KClass<N>): RealmScalarNullableQuery<N> = max("id", type)
    fun c(filter: String, vararg arguments: Any?): RealmQuery<T> = query(filter, *arguments)
    fun e(sortOrder: Sort): RealmQuery<T> = sort("time", sortOrder)
}

/** The first object of a query, or null. */
interface RealmSingleQuery<T : BaseRealmObject> : Deleteable {
    fun find(): T?
    fun a(): T? = find()
    fun <R> find(block: (T?) -> R): R = block(find())
    fun asFlow(): Flow<SingleQueryChange<T>>
}

/** A count or sum. */
interface RealmScalarQuery<T> {
    fun find(): T
    fun asFlow(): Flow<T>
    fun a(): T = find()
}

/** A min or max, null when there is no row. */
interface RealmScalarNullableQuery<T> {
    fun find(): T?
    fun asFlow(): Flow<T?>
    fun a(): T? = find()
}
