// Stand-in for realm-kotlin's platform helpers (io.realm.kotlin.internal.platform): the default directory,
// file checks, the single-thread dispatchers a realm writes and notifies on, and the check that a class is a model.
package io.realm.kotlin.internal.platform

import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.File
import java.util.concurrent.Executors
import kotlin.reflect.KClass

/** Where realms are kept when no directory is given: the app's files directory once it is known. */
@Volatile
var filesDirectory: String? = null

fun appFilesDirectory(): String =
    filesDirectory ?: io.realm.kotlin.internal.RealmInitializer.a?.absolutePath ?: System.getProperty("java.io.tmpdir")

val PATH_SEPARATOR: String = File.separator

fun fileExists(path: String): Boolean = File(path).exists()

/** A dispatcher running on one named daemon thread. */
fun singleThreadDispatcher(id: String): CoroutineDispatcher =
    Executors.newSingleThreadExecutor { r -> Thread(r, id).apply { isDaemon = true } }.asCoroutineDispatcher()

/** Non-null for a class the store can hold (the plugin's companion check). */
fun realmObjectCompanionOrNull(clazz: KClass<*>): Any? =
    if (BaseRealmObject::class.java.isAssignableFrom(clazz.java)) clazz else null
