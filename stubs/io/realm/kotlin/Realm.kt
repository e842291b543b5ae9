// Stand-in for realm-kotlin's public database API (io.realm.kotlin: Realm, MutableRealm, TypedRealm,
// RealmConfiguration, UpdatePolicy, Deleteable). Neither the native core nor the compiler plugin run on this
// host, so a realm here is an in-memory store (io.realm.kotlin.internal.RealmStore) holding the model objects
// themselves; files with the same path share one store for the life of the process.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/** Anything that MutableRealm.delete() takes: a managed object, list, set, results or query. */
interface Deleteable

/** What copyToRealm does when an object with the same primary key is already stored. */
enum class UpdatePolicy { ERROR, ALL }

/** The settings a realm is opened with. */
interface Configuration {
    val name: String
    val path: String
    val schemaVersion: Long
    val encryptionKey: ByteArray?
    val schema: Set<KClass<out TypedRealmObject>>
}

interface RealmConfiguration : Configuration {
    /**
     * `RealmConfiguration.Builder(schema = setOf(A::class, ...)).name(..).schemaVersion(..).encryptionKey(..).build()`.
     */
    class Builder(private val schema: Set<KClass<out TypedRealmObject>>) {
        private var name: String = Realm.DEFAULT_FILE_NAME
        private var directory: String? = null
        private var schemaVersion: Long = 0
        private var encryptionKey: ByteArray? = null
        private var inMemory = false

        fun name(name: String): Builder = apply {
            require(!name.contains(java.io.File.separator)) { "Name cannot contain path separator '${java.io.File.separator}': '$name'" }
            require(name != Realm.DEFAULT_FILE_EXTENSION) { "'${Realm.DEFAULT_FILE_EXTENSION}' is not a valid filename" }
            this.name = name
        }
        fun directory(directoryPath: String): Builder = apply { this.directory = directoryPath }
        fun schemaVersion(schemaVersion: Long): Builder = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }
        fun encryptionKey(encryptionKey: ByteArray): Builder = apply {
            require(encryptionKey.size == Realm.ENCRYPTION_KEY_LENGTH) {
                "The provided key must be ${Realm.ENCRYPTION_KEY_LENGTH} bytes. The provided key was ${encryptionKey.size} bytes."
            }
            this.encryptionKey = encryptionKey.copyOf()
        }
        fun deleteRealmIfMigrationNeeded(): Builder = this
        fun inMemory(): Builder = apply { inMemory = true }
        fun log(level: LogLevel): Builder = this

        fun build(): RealmConfiguration =
            RealmConfigurationImpl(directory ?: io.realm.kotlin.internal.platform.appFilesDirectory(), name, schema,
                schemaVersion = schemaVersion, encryptionKey = encryptionKey)
    }

    companion object {
        fun create(schema: Set<KClass<out TypedRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}

interface BaseRealm {
    val configuration: Configuration
    fun schemaVersion(): Long = configuration.schemaVersion
    fun isClosed(): Boolean
}

/** Reading: queries and unmanaged copies. */
interface TypedRealm : BaseRealm {
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
    fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt = UInt.MAX_VALUE): T
    fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T>
}

/** The receiver of a write transaction. */
interface MutableRealm : TypedRealm {
    /** The stored version of [obj] (null when it was deleted or never stored). */
    fun <T : TypedRealmObject> findLatest(obj: T): T?
    fun cancelWrite()
    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun delete(deleteable: Deleteable)
    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)
    fun deleteAll()

    // The same members under the short names the app's compiled code calls them by.
    fun <T : TypedRealmObject> u(obj: T): T? = findLatest(obj)
    fun <T : TypedRealmObject> w(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)
    fun q(deleteable: Deleteable) = delete(deleteable)
    fun r() = deleteAll()
    fun <T : RealmObject> p(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T = copyToRealm(instance, updatePolicy)
    fun <T : RealmObject> F(instance: T): T = copyToRealm(instance)
}

/** An open realm. */
interface Realm : TypedRealm {
    suspend fun <R> write(block: MutableRealm.() -> R): R
    fun <R> writeBlocking(block: MutableRealm.() -> R): R
    fun close()
    /** The realm now, then again after every committed write. */
    fun asFlow(): kotlinx.coroutines.flow.Flow<io.realm.kotlin.notifications.RealmChange<Realm>>

    // The same members under the short names the app's compiled code calls them by.
    fun <R> o(block: (MutableRealm) -> R): R = writeBlocking { block(this) }
    suspend fun <R> n(block: (MutableRealm) -> R): R = write { block(this) }
    fun <T : TypedRealmObject> j(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)
    fun h() = close()

    companion object {
        const val DEFAULT_FILE_NAME: String = "default.realm"
        const val DEFAULT_FILE_EXTENSION: String = ".realm"
        const val ENCRYPTION_KEY_LENGTH: Int = 64

        fun open(configuration: RealmConfiguration): Realm = RealmImpl(configuration as RealmConfigurationImpl)

        /** Drops the data kept under the configuration's path; refused while a realm on it is open. */
        fun deleteRealm(configuration: RealmConfiguration) {
            check(RealmStore.delete(configuration.path)) {
                "It's not allowed to delete the file associated with an open Realm. Remember to call 'close()' on the instances of the realm before deleting its file: ${configuration.path}"
            }
        }
    }
}
