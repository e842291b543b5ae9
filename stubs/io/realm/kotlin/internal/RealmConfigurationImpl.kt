// Stand-in for realm-kotlin's internal implementation of RealmConfiguration (named for that use; the app's compiled code
// calls it s1_2): what DatabaseHolder builds to open its realm; its path is directory + name.
package io.realm.kotlin.internal

import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.log.LogConfiguration
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLog
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.reflect.KClass

open class RealmConfigurationImpl(
    val directory: String,
    override val name: String,
    override val schema: Set<KClass<out TypedRealmObject>>,
    val log: LogConfiguration = LogConfiguration(RealmLog.level, RealmLog.loggers.toList()),
    val maxNumberOfActiveVersions: Long = Long.MAX_VALUE,
    val notificationDispatcher: CoroutineDispatcher? = null,
    val writeDispatcher: CoroutineDispatcher? = null,
    override val schemaVersion: Long = 0,
    override val encryptionKey: ByteArray? = null,
    val option: Any? = null,
) : RealmConfiguration {
    override val path: String = java.io.File(directory, name).path

    val logLevel: LogLevel get() = log.level
}
