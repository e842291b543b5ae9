// Stand-in for realm-kotlin's query implementation (the internal classes behind RealmQuery, RealmResults,
// RealmSingleQuery and RealmScalarQuery): evaluates the parsed Realm Query Language over the objects of one
// class in an in-memory RealmStore. Inside a write transaction every object handed out is first remembered by the
// transaction, so a failing write block can be undone.
package io.realm.kotlin.internal

import io.realm.kotlin.notifications.DeletedObject
import io.realm.kotlin.notifications.InitialObject
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.PendingObject
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.notifications.UpdatedObject
import io.realm.kotlin.notifications.UpdatedResults
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmScalarNullableQuery
import io.realm.kotlin.query.RealmScalarQuery
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/** Where a query runs: the realm it came from (for the closed check) and the write transaction, if any. */
class QueryScope(val realm: RealmImpl, val txn: WriteTransaction?) {
    val store: RealmStore get() = realm.store
}

class RealmQueryImpl<T : BaseRealmObject>(
    internal val scope: QueryScope,
    internal val clazz: Class<T>,
    private val filters: List<RqlQuery>,
    private val descriptors: List<RqlDescriptor>,
    private val text: String,
) : RealmQuery<T> {

    internal fun matches(): List<T> {
        scope.realm.checkOpen()
        val found = scope.store.all(clazz).filter { o -> filters.all { it.predicate(o) } }
        @Suppress("UNCHECKED_CAST")
        val out = Rql.apply(found, descriptors) as List<T>
        // Results are worked out once and handed back as a fixed list, even inside a write
        // transaction, where realm-kotlin's results are live and show later changes made in that
        // transaction.
        scope.txn?.let { txn -> out.forEach { txn.snapshot(it) } }
        return out
    }

    private fun with(filter: RqlQuery? = null, descriptor: RqlDescriptor? = null, more: String = ""): RealmQueryImpl<T> =
        RealmQueryImpl(scope, clazz, if (filter != null) filters + filter else filters,
            descriptors + listOfNotNull(descriptor) + (filter?.descriptors ?: emptyList()), "$text $more".trim())

    override fun find(): RealmResults<T> = RealmResultsImpl(this, matches())

    override fun query(filter: String, vararg arguments: Any?): RealmQuery<T> =
        with(filter = Rql.parse(clazz, filter, arguments), more = "AND ($filter)")

    override fun distinct(property: String, vararg extraProperties: String): RealmQuery<T> {
        (listOf(property) + extraProperties).forEach { ModelInfo.of(clazz).field(it.substringBefore('.')) }
        return with(descriptor = RqlDescriptor.Distinct(listOf(property) + extraProperties), more = "DISTINCT($property)")
    }

    override fun sort(property: String, sortOrder: Sort): RealmQuery<T> {
        // As with distinct, only the segment before the first dot is checked here, not the rest of
        // a nested path as realm-kotlin does.
        ModelInfo.of(clazz).field(property.substringBefore('.'))
        return with(descriptor = RqlDescriptor.SortBy(listOf(property to sortOrder)), more = "SORT($property $sortOrder)")
    }

    override fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T> {
        val keys = listOf(propertyAndSortOrder) + additionalPropertiesAndOrders
        keys.forEach { ModelInfo.of(clazz).field(it.first.substringBefore('.')) }
        return with(descriptor = RqlDescriptor.SortBy(keys), more = "SORT(...)")
    }

    override fun limit(limit: Int): RealmQuery<T> {
        require(limit > 0) { "Limit must be a positive number: $limit" }
        return with(descriptor = RqlDescriptor.Limit(limit), more = "LIMIT($limit)")
    }

    override fun first(): RealmSingleQuery<T> = RealmSingleQueryImpl(this)

    override fun count(): RealmScalarQuery<Long> = ScalarQuery(this) { it.size.toLong() }

    override fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N> =
        NullableScalarQuery(this) { list -> list.mapNotNull { Rql.path(it, property) }.maxWithOrNull { a, b -> Rql.compareForSort(a, b) }?.let { convert(it, type) } }

    override fun <N : Any> min(property: String, type: KClass<N>): RealmScalarNullableQuery<N> =
        NullableScalarQuery(this) { list -> list.mapNotNull { Rql.path(it, property) }.minWithOrNull { a, b -> Rql.compareForSort(a, b) }?.let { convert(it, type) } }

    override fun <N : Any> sum(property: String, type: KClass<N>): RealmScalarQuery<N> = ScalarQuery(this) { list ->
        val values = list.mapNotNull { Rql.path(it, property) as? Number }
        val total: Number = if (values.any { it is Float || it is Double }) values.sumOf { it.toDouble() } else values.sumOf { it.toLong() }
        convert(total, type)
    }

    override fun asFlow(): Flow<ResultsChange<T>> = flow {
        var first = true
        // Every committed write that counts as changed re-runs the query and emits an update here,
        // even when no matching object changed, whereas realm-kotlin emits an update for results
        // only when they changed.
        scope.store.version.collect {
            val r = find()
            emit(if (first) InitialResults(r) else UpdatedResults(r))
            first = false
        }
    }

    override fun description(): String = text

    override fun toString(): String = "RealmQuery(${clazz.simpleName}: $text)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        internal fun <N : Any> convert(v: Any, type: KClass<N>): N = when (type) {
            Int::class -> (v as Number).toInt()
            Long::class -> (v as Number).toLong()
            Short::class -> (v as Number).toShort()
            Byte::class -> (v as Number).toByte()
            Float::class -> (v as Number).toFloat()
            Double::class -> (v as Number).toDouble()
            RealmInstant::class -> v
            else -> v
        } as N
    }
}

class RealmResultsImpl<T : BaseRealmObject>(
    private val source: RealmQueryImpl<T>,
    private val items: List<T>,
) : RealmResults<T>, List<T> by items {
    override fun query(query: String, vararg args: Any?): RealmQuery<T> = source.query(query, *args)
    override fun asFlow(): Flow<ResultsChange<T>> = source.asFlow()
    override fun toString(): String = items.toString()
    override fun equals(other: Any?): Boolean = other is List<*> && items == other
    override fun hashCode(): Int = items.hashCode()
}

class RealmSingleQueryImpl<T : BaseRealmObject>(internal val source: RealmQueryImpl<T>) : RealmSingleQuery<T> {
    override fun find(): T? = source.matches().firstOrNull()

    override fun asFlow(): Flow<SingleQueryChange<T>> = flow {
        var last: T? = null
        var first = true
        source.scope.store.version.collect {
            val now = find()
            val change: SingleQueryChange<T> = when {
                now == null && last != null -> DeletedObject()
                now == null -> PendingObject()
                first || now !== last -> InitialObject(now)
                else -> UpdatedObject(now)
            }
            emit(change)
            last = now
            first = false
        }
    }
}

class ScalarQuery<R>(private val source: RealmQueryImpl<*>, private val reduce: (List<Any>) -> R) : RealmScalarQuery<R> {
    override fun find(): R = reduce(source.matches())
    override fun asFlow(): Flow<R> = source.scope.store.version.map { find() }.distinctUntilChanged()
}

class NullableScalarQuery<R>(private val source: RealmQueryImpl<*>, private val reduce: (List<Any>) -> R?) : RealmScalarNullableQuery<R> {
    override fun find(): R? = reduce(source.matches())
    override fun asFlow(): Flow<R?> = source.scope.store.version.map { find() }.distinctUntilChanged()
}
