// Stand-in for KRealmExtensions (com.vicpin.krealmextensions): the one-line save/query/delete helpers the app calls
// on realm-java beans, working over the default realm of the realm-java stand-in (io.realm.Realm). The app's
// compiled code calls them under short names: a/p = save, b = delete(query), c = deleteAll, j/query = query,
// k/n/queryAll = queryAll, l = queryFirst, m = queryFirst(query).
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.internal.ModelInfo

/** Marks the field whose value save() sets to the next free number when it is still unset (0 or null). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

private inline fun <R> withRealm(block: (Realm) -> R): R {
    val realm = Realm.getDefaultInstance()
    try {
        return block(realm)
    } finally {
        realm.close()
    }
}

private fun <R> write(block: (Realm) -> R): R = withRealm { realm ->
    var result: R? = null
    realm.executeTransaction { result = block(it) }
    @Suppress("UNCHECKED_CAST")
    result as R
}

@Suppress("UNCHECKED_CAST")
private fun <T : RealmModel> T.where(realm: Realm): RealmQuery<T> = realm.where(javaClass as Class<T>)

fun <T : RealmModel> T.queryAll(): List<T> = withRealm { where(it).findAll().toList() }

fun <T : RealmModel> T.query(query: (RealmQuery<T>) -> Unit): List<T> =
    withRealm { realm -> where(realm).also(query).findAll().toList() }

fun <T : RealmModel> T.queryFirst(): T? = withRealm { where(it).findFirst() }

fun <T : RealmModel> T.queryFirst(query: (RealmQuery<T>) -> Unit): T? =
    withRealm { realm -> where(realm).also(query).findFirst() }

fun <T : RealmModel> T.count(): Long = withRealm { where(it).count() }

/** Stores this bean (replacing the stored one with the same primary key). */
fun <T : RealmModel> T.save() {
    write { realm ->
        val info = ModelInfo.of(javaClass)
        info.fields.values.firstOrNull { it.isAnnotationPresent(AutoIncrementPK::class.java) }?.let { f ->
            val current = f.get(this) as? Number
            if (current == null || current.toLong() == 0L) {
                val max = where(realm).findAll().mapNotNull { f.get(it) as? Number }.maxOfOrNull { it.toLong() } ?: 0L
                f.set(this, if (f.type == java.lang.Long.TYPE || f.type == java.lang.Long::class.java) max + 1 else (max + 1).toInt())
            }
        }
        if (info.primaryKey != null) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

fun <T : RealmModel> Collection<T>.saveAll() = forEach { it.save() }

fun <T : RealmModel> T.delete(query: (RealmQuery<T>) -> Unit) {
    write { realm -> where(realm).also(query).findAll().deleteAllFromRealm() }
}

fun <T : RealmModel> T.deleteAll() {
    write { realm -> where(realm).findAll().deleteAllFromRealm() }
}

// ---- the short names
fun <T : RealmModel> T.a() = save()
@JvmName("a_") fun <T : RealmModel> a(obj: T) = obj.save()
fun <T : RealmModel> T.p() = save()
@JvmName("p_") fun <T : RealmModel> p(obj: T) = obj.save()
fun <T : RealmModel> T.b(query: (RealmQuery<T>) -> Unit) = delete(query)
fun <T : RealmModel> T.c() = deleteAll()
@JvmName("c_") fun <T : RealmModel> c(obj: T) = obj.deleteAll()
fun <T : RealmModel> j(obj: T, query: (RealmQuery<T>) -> Unit): List<T> = obj.query(query)
fun <T : RealmModel> T.k(): List<T> = queryAll()
@JvmName("k_") fun <T : RealmModel> k(obj: T): List<T> = obj.queryAll()
fun <T : RealmModel> T.l(): T? = queryFirst()
fun <T : RealmModel> T.m(query: (RealmQuery<T>) -> Unit): T? = queryFirst(query)
fun <T : RealmModel> T.n(): List<T> = queryAll()

/** Every row of this bean's class sorted by key: order 2 gives the largest key first, any other order the smallest. */
fun <T : RealmModel, K : Comparable<K>> T.o(order: Int, key: (T) -> K): List<T> {
    val all = queryAll()
    return if (order == 2) all.sortedByDescending(key) else all.sortedBy(key)
}
